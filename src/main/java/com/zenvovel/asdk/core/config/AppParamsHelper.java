/*
 * Holds the app-wide launch parameters in one lazily created instance. A caller fills an
 * AppParamsCreator through its chained setters, then passes it to initAppParams, which copies each
 * value into the singleton; the getters read those copies afterwards. The channel returned can be
 * extended by a sub-channel set later, and custom parameters are looked up by key in the copied
 * JSON object.
 */
package com.zenvovel.asdk.core.config;

import android.text.TextUtils;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.util.NumberUtil;

import org.json.JSONObject;

public class AppParamsHelper {
    /**
     * Kept as text so getChannel can append it to the channel's digits. Empty means no
     * sub-channel, and initAppParams does not reset it.
     */
    private String subChannel = "";

    private int appId;
    private int subAppId;
    /**
     * 渠道id
     */
    private int channel;
    private String appKey;

    private int analyticChannel;
    private boolean debug = false;
    private boolean logDebug = false;
    private boolean oversea = false;
    private String subPackId;

    private JSONObject customParams;


    /**
     * Builder with no validation. create returns the same object, so fields left unset keep Java
     * defaults (0, false, null).
     */
    public static final class AppParamsCreator {
        private int appId;
        private int subAppId;
        private int channel;
        private String appKey;
        private int analyticChannel;
        private boolean debug;

        private boolean logDebug;
        private boolean oversea;
        private String subPackId;

        private JSONObject customParams;

        public AppParamsCreator appId(int appId) {
            this.appId = appId;
            return this;
        }

        public AppParamsCreator subAppId(int subAppId) {
            this.subAppId = subAppId;
            return this;
        }

        public AppParamsCreator channel(int channel) {
            this.channel = channel;
            return this;
        }

        public AppParamsCreator appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public AppParamsCreator analyticChannel(int analyticChannel) {
            this.analyticChannel = analyticChannel;
            return this;
        }

        public AppParamsCreator debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AppParamsCreator logDebug(boolean logDebug) {
            this.logDebug = logDebug;
            return this;
        }

        public AppParamsCreator oversea(boolean oversea) {
            this.oversea = oversea;
            return this;
        }

        public AppParamsCreator subPackId(String subPackId) {
            this.subPackId = subPackId;
            return this;
        }

        public AppParamsCreator customParams(JSONObject customParams) {
            this.customParams = customParams;
            return this;
        }

        public AppParamsCreator create() {
            return this;
        }
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and the JVM
     * runs class initialisation once, so only one instance exists.
     */
    private static class AppParamsHelperHolder {
        private static final AppParamsHelper instance = new AppParamsHelper();
    }

    private AppParamsHelper() {

    }

    public static AppParamsHelper getInstance() {
        return AppParamsHelperHolder.instance;
    }

    /**
     * Overwrites every field except subChannel each time it is called, so a second call replaces
     * earlier values wholesale.
     */
    public void initAppParams(AppParamsCreator creator) {
        this.appId = creator.appId;
        this.subAppId = creator.subAppId;
        this.channel = creator.channel;
        this.appKey = creator.appKey;

        this.analyticChannel = creator.analyticChannel;
        // -1 means use the main channel. The creator's own default is 0, so a caller must pass -1
        // explicitly to get this fallback.
        if (this.analyticChannel == -1) {
            this.analyticChannel = this.channel;
        }

        this.debug = creator.debug;
        this.logDebug = creator.logDebug;
        this.subPackId = creator.subPackId;
        this.oversea = creator.oversea;
        this.customParams = creator.customParams;
    }

    public int getAppId() {
        return appId;
    }

    public int getSubAppId() {
        return subAppId;
    }

    public int getChannel() {
        if (TextUtils.isEmpty(subChannel)) {
            return channel;
        }

        // Joins the decimal digits rather than adding them: channel 12 with subChannel 3 gives
        // "123", parsed to 123.
        return NumberUtil.parseInteger(channel + subChannel);
    }

    public void setSubChannel(int subChannel) {
        LogUtils.d("subChannel=" + subChannel);
        // Any int, including 0, makes the string non-empty, so from then on getChannel combines
        // the two; setSubChannel(0) with channel 12 yields 120.
        this.subChannel = subChannel + "";
    }

    public int getAnalyticChannel() {
        return analyticChannel;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogDebug() {
        return logDebug;
    }

    public boolean isOversea() {
        return oversea;
    }

    public String getSubPackId() {
        return subPackId;
    }

    public void setSubPackId(String subPackId) {
        this.subPackId = subPackId;
    }

    /**
     * 读取自定义参数
     */
    public String getCustomParam(String key) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.printE("key不能为空");
            return null;
        }

        // optString returns an empty string for a missing key, so absent keys, empty values and a
        // null customParams all end in null.
        if (customParams != null && !TextUtils.isEmpty(customParams.optString(key))) {
            return customParams.optString(key);
        }

        LogUtils.d("自定义参数不存在：" + key);
        return null;
    }
}
