/*
 * Defines the string keys used for parameters in common events. Almost every value carries an "a_"
 * prefix, except the three eCPM comparison keys eCPM_list, is_timeout and max_eCPM. After the
 * prefix, the values mix camelCase and snake_case. Since any receiver matches the exact text,
 * changing a value renames the field it sees.
 */
package com.zenvovel.asdk.core.plugins.analytics.common;

/**
 * 通用事件中使用的 key
 */
public class AAdParamKey {

    /**
     * 广告类型
     */
    public static final String AD_TYPE = "a_adType";
    /**
     * Value uses camelCase after the prefix, unlike snake_case keys such as a_network_name.
     */
    public static final String AD_SOURCE_INDEX = "a_adSourceIndex";

    /**
     * 广告渠道 id
     */
    public static final String AD_SOURCE_ID = "a_adSourceId";
    /**
     * The key names a header-bidding ad source, stored apart from AD_SOURCE_ID.
     */
    public static final String HEADER_BIDDING_AD_SOURCE = "a_headerBiddingAdSource";
    public static final String ECPM = "a_ecpm";
    /**
     * Carries the currency under its own key, separate from the ECPM value.
     */
    public static final String CURRENCY = "a_currency";
    /**
     * 平台的广告位 id
     */
    public static final String PLACEMENT_ID = "a_placementId";
    public static final String SEGMENT_ID = "a_segmentId";
    public static final String SCENARIO_REWARD_NAME = "a_scenarioRewardName";
    public static final String SCENARIO_REWARD_NUMBER = "a_scenarioRewardNumber";
    public static final String SCENARIO_ID = "a_scenarioId";
    /**
     * Revenue gets its own key, distinct from ECPM.
     */
    public static final String PUBLISHER_REVENUE = "a_publisherRevenue";
    /**
     * 某次展示的showId
     */
    public static final String SHOW_ID = "a_showId";
    /**
     * Channel, sub-channel and country each have a separate key.
     */
    public static final String CHANNEL = "a_channel";
    public static final String SUB_CHANNEL = "a_subChannel";
    public static final String COUNTRY = "a_country";
    /**
     * Two keys are tied to TopOn: one for its placement id and one for its ad format.
     */
    public static final String TOP_ON_PLACEMENT_ID = "a_topOnPlacementId";
    public static final String TOP_ON_AD_FORMAT = "a_topOnAdFormat";
    /**
     * Snake_case value, like a_dsp_name and a_platform_name.
     */
    public static final String NETWORK_NAME = "a_network_name";

    /**
     * 广告平台对应的广告位配置 id
     */
    public static final String NETWORK_PLACEMENT_ID = "a_networkPlacementId";
    /**
     * 广告平台对应的 id
     */
    public static final String NETWORK_FIRM_ID = "a_networkFirmId";
    public static final String DSP_NAME = "a_dsp_name";
    public static final String PLATFORM_NAME = "a_platform_name";
    public static final String AD_NETWORK_TYPE = "a_adNetworkType";
    public static final String INSERT_TYPE = "a_insert_type";
    /**
     * EVENT_DESC is a key, while the description texts themselves sit in AAdEventDesc.
     */
    public static final String EVENT_DESC = "a_eventDesc";
    public static final String PLATFORM_MSG = "a_platformMSG";
    public static final String PLATFORM = "a_platform";
    public static final String PLATFORM_CODE = "a_platformCode";
    /**
     * The value is spelled a_video_during, and consumers match that exact spelling.
     */
    public static final String VIDEO_DURING = "a_video_during";
    public static final String FULL_ERROR_INFO = "a_full_error_info";
    public static final String DESC = "a_desc";
    public static final String CODE = "a_code";
    /**
     * A general key for extra information, alongside DESC and CODE.
     */
    public static final String EXTRA_INFO = "a_extra_info";

    /**
     * 广告被命中规则
     */
    public static final String CUSTOM_RULE = "a_customRule";

    /**
     * eCPM 档次
     */
    public static final String ECPM_LEVEL = "a_ecpmLevel";

    /**
     * eCPM 精度
     */
    public static final String ECPM_PRECISION = "a_ecpmPrecision";
    /**
     * 本次瀑布流 eCPM 比较
     */
    public static final String ECPM_COMPARE = "eCPM_list";
    //eCPM比较行为中是否超时
    public static final String IS_TIMEOUT = "is_timeout";
    //eCPM比较行为中的当前最高eCPM
    public static final String MAX_ECPM = "max_eCPM";

}
