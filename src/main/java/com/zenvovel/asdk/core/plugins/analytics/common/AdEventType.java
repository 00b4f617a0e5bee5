/*
 * Collects the string keys that ad analytics events are reported under, grouped into one nested
 * holder class per ad format (banner, splash, interstitial, native, rewarded video) plus one for
 * ad selection strategy. The classes hold only public static final String constants, with no
 * methods or state, so callers pick a key by format and event, as in AdEventType.BannerAd.CLICK.
 * Every value begins with ad_, and most continue with a prefix for their format.
 */
package com.zenvovel.asdk.core.plugins.analytics.common;

/**
 * Each constant is static final and set from a literal, so the compiler copies its text into every
 * class that reads it. A changed value only reaches callers once they are recompiled.
 */
public class AdEventType {

    /**
     * Failure of automatic refresh has its own key rather than being reported under FAILED.
     */
    public static final class BannerAd {
        public static final String SHOW = "ad_banner_show";
        public static final String CLICK = "ad_banner_click";
        public static final String FAILED = "ad_banner_failed";
        public static final String LOADED = "ad_banner_loaded";
        public static final String CLOSE = "ad_banner_close";
        public static final String AUTO_REFRESH_FAIL = "ad_banner_auto_refresh_failed";
    }

    /**
     * Constant names here don't always echo their values: DISMISS is sent as ad_splash_close and
     * NO_AD_ERROR as ad_splash_failed. When matching reported events against code, search by
     * value.
     */
    public static final class SplashAd {
        public static final String SHOW = "ad_splash_show";
        public static final String CLICK = "ad_splash_click";
        public static final String DISMISS = "ad_splash_close";
        public static final String LOADED = "ad_splash_loaded";
        public static final String NO_AD_ERROR = "ad_splash_failed";
    }

    /**
     * Most interstitial keys use the ad_insert_ prefix. The video loading and playback-state keys
     * and the landing-page and leave-app keys instead carry ad_native_ text identical to the
     * matching NativeAd constants, so a report keyed on those values alone holds events of both
     * formats.
     */
    public static final class InterstitialAd {
        public static final String START_LOAD = "ad_insert_start_load";
        public static final String LOAD_FAIL = "ad_insert_failed";
        public static final String LOADED = "ad_insert_loaded";
        public static final String VIDEO_LOADED = "ad_insert_video_loaded";
        public static final String VIDEO_DOWNLOAD = "ad_native_play_loaded";
        public static final String WILL_SHOW = "ad_insert_will_show";
        public static final String SHOW = "ad_insert_show";
        public static final String RENDER = "ad_insert_render";
        public static final String RENDER_FAILED = "ad_insert_render_failed";
        public static final String CLICK = "ad_insert_click";
        public static final String DOWNLOAD = "ad_insert_download";
        public static final String CLOSE = "ad_insert_close";
        public static final String POP_FULLSCREEN = "ad_insert_pop_fullscreen";
        public static final String ENTER_LANDING_PAGE = "ad_native_enter_landing_page";
        public static final String LEFT_LANDING_PAGE = "ad_native_left_landing_page";
        public static final String LEFT_APP = "ad_native_left_app";
        public static final String VIDEO_START = "ad_insert_play_start";
        public static final String VIDEO_END = "ad_insert_play_end";
        public static final String VIDEO_ERROR = "ad_insert_play_failed";
        public static final String START_SHOW = "ad_insert_start_show";
        public static final String VIDEO_LOADING = "ad_native_play_loading";
        public static final String VIDEO_READY = "ad_native_play_ready";
        public static final String VIDEO_INIT = "ad_native_play_init";
        public static final String VIDEO_PAUSE = "ad_native_play_pause";

    }

    /**
     * IMPRESSED and SHOW are separate keys: IMPRESSED is sent as ad_native_show and SHOW as
     * ad_native_show_cp, and CLOSE also ends in _cp. The names alone don't tell which text a
     * handler emits.
     */
    public static final class NativeAd {
        public static final String START_LOAD = "ad_native_start_load";
        public static final String LOAD_FAIL = "ad_native_failed";
        public static final String LOADED = "ad_native_loaded";
        public static final String IMPRESSED = "ad_native_show";
        public static final String RENDER_AD_VIEW = "ad_native_render";
        public static final String RENDER_FAILED = "ad_native_render_failed";
        public static final String CLICK = "ad_native_click";
        public static final String CLOSE = "ad_native_close_cp";
        public static final String DISLIKE_BTN_CLICK = "ad_native_dislike_btn_click";
        public static final String ENTER_LANDING_PAGE = "ad_native_enter_landing_page";
        public static final String LEFT_LANDING_PAGE = "ad_native_left_landing_page";
        public static final String SHOW = "ad_native_show_cp";
        public static final String LEFT_APP = "ad_native_left_app";
        public static final String VIDEO_START = "ad_native_play_start";
        public static final String VIDEO_DOWNLOAD = "ad_native_play_loaded";
        public static final String VIDEO_LOADING = "ad_native_play_loading";
        public static final String VIDEO_ERROR = "ad_native_play_error";
        public static final String VIDEO_END = "ad_native_play_end";
        public static final String START_SHOW = "ad_native_start_show";
        public static final String VIDEO_READY = "ad_native_play_ready";
        public static final String VIDEO_INIT = "ad_native_play_init";
        public static final String VIDEO_PAUSE = "ad_native_play_pause";
    }

    /**
     * Rewarded keys keep distinct values for LOADED, CACHED (sent as ad_reward_data_load) and
     * REWARD. PLAY_CLICK is sent as ad_reward_click, without the play_ part of its name.
     */
    public static final class RewardVideoAd {
        public static final String START_LOAD = "ad_reward_start_load";
        public static final String LOADED = "ad_reward_loaded";
        public static final String CACHED = "ad_reward_data_load";
        public static final String FAILED = "ad_reward_failed";
        public static final String START_SHOW = "ad_reward_start_show";
        public static final String WILL_PLAY = "ad_reward_will_play";
        public static final String PLAY_START = "ad_reward_play_start";
        public static final String PLAY_END = "ad_reward_play_end";
        public static final String PLAY_CLICK = "ad_reward_click";
        public static final String CLOSED = "ad_reward_close";
        public static final String REWARD = "ad_reward_reward";
        public static final String PLAY_FAILED = "ad_reward_play_failed";
    }

    /**
     * Unlike the upper-case names elsewhere, this constant is written in camel case, so it must be
     * referenced exactly as eCpmCompare.
     */
    public static final class StrategyAd {
        public static final String eCpmCompare = "ad_ecpm_compare";
    }
}
