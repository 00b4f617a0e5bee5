/*
 * Collects the Chinese description texts attached to ad events, grouped into one nested class per
 * ad format plus one for strategy events. Every member is a static final String, so the values are
 * fixed at compile time and copied into calling code. Many texts repeat across formats, for
 * example LOADED and CLICK. A text alone therefore does not show which format raised an event, and
 * the format has to travel separately.
 */
package com.zenvovel.asdk.core.plugins.analytics.common;

/**
 * 各类广告事件的描述文案
 */
public class AAdEventDesc {

    /**
     * Interstitial texts, arranged in the order load, show start, video states, then render,
     * display, click, close and landing-page events.
     */
    public static final class InterstitialAd {
        public static final String START_LOAD = "插屏广告即将开始加载成功回调";
        /**
         * Same text as LOADED in the reward video, banner, native and splash groups.
         */
        public static final String LOADED = "加载成功";
        public static final String LOAD_FAIL = "加载失败";

        public final static String START_SHOW = "插屏广告即将开始展示回调";
        public final static String VIDEO_READY = "视频准备就绪";
        public final static String VIDEO_PAUSE = "视频暂停";
        public final static String VIDEO_DOWNLOAD = "视频下载完成";
        public final static String VIDEO_LOADING = "视频下载中";
        public final static String VIDEO_LOADED = "广告视频下载完成回调";
        /**
         * Some texts are whole sentences about callback data. VIDEO_INIT mentions a videoDuration
         * measured in milliseconds.
         */
        public final static String VIDEO_INIT = "视频播放器初始化完成准备好可以播放了videoDuration是视频素材的时间长度单位为ms";
        public final static String VIDEO_START = "视频广告开始播放";
        public final static String VIDEO_END = "视频广告播放结束";
        public final static String VIDEO_ERROR = "视频广告播放失败";

        public final static String RENDER = "插屏广告渲染成功回调";
        public final static String RENDER_FAILED = "插屏广告渲染失败回调";
        public final static String SHOW = "广告展示";
        public final static String CLICK = "广告被点击";
        public final static String CLOSE = "广告关闭";
        public final static String POP_FULLSCREEN = "点击插屏广告以后弹出全屏广告页";
        public final static String DOWNLOAD = "当点击下载应用时会调用系统程序打开其它App或者Appstore时回调";
        public final static String LEFT_LANDING_PAGE = "退出视频落地页";
        public final static String ENTER_LANDING_PAGE = "进入视频落地页";
        /**
         * WILL_SHOW and START_SHOW are different texts, so they can be told apart as separate
         * events.
         */
        public final static String WILL_SHOW = "插屏广告将要展示回调";
    }

    /**
     * Reward video texts, from load through play, reward, close and cache.
     */
    public static final class RewardVideoAd {
        public static final String START_LOAD = "激励视频开始加载视频";
        public static final String LOADED = "加载成功";
        /**
         * Covers general failure; playback failure has its own text in PLAY_FAILED.
         */
        public static final String FAILED = "失败";

        public static final String START_SHOW = "激励视频开始展示视频";
        public static final String WILL_PLAY = "激励视频将要播放";
        public static final String PLAY_START = "开始播放";
        public static final String PLAY_CLICK = "激励视频点击";
        /**
         * REWARD is the text for handing out the reward, separate from PLAY_END, which marks that
         * playback finished.
         */
        public static final String REWARD = "下发激励";
        public static final String PLAY_END = "播放完成";
        public static final String PLAY_FAILED = "播放失败";
        public static final String CLOSED = "关闭广告";
        public static final String CACHED = "数据加载完成";
    }


    /**
     * Banner texts. AUTO_REFRESH_FAIL is the only one tied to automatic refresh.
     */
    public static final class BannerAd {
        public static final String LOADED = "加载成功";
        public static final String FAILED = "加载失败";
        public static final String SHOW = "广告展示";
        public static final String CLICK = "广告被点击";
        public static final String CLOSE = "广告关闭";
        public static final String AUTO_REFRESH_FAIL = "广告自动刷新失败";
    }

    /**
     * Native template texts. It is the largest group, adding render, video and landing-page
     * states.
     */
    public static final class NativeAd {
        public static final String START_LOAD = "即将开始拉取平台模板广告成功";
        public static final String LOADED = "加载成功";
        public static final String LOAD_FAIL = "加载失败";
        public static final String RENDER_FAILED = "平台模板广告渲染失败";
        public static final String START_SHOW = "即将开始展示平台模板广告成功";
        public static final String RENDER_AD_VIEW = "渲染广告View回调";
        /**
         * SHOW and CLOSE describe the display as controlled by the CP side, while IMPRESSED
         * carries the plain "ad shown" text that other groups use for SHOW.
         */
        public final static String SHOW = "CP端展示原生广告";
        public final static String VIDEO_READY = "视频准备就绪";
        public final static String VIDEO_PAUSE = "视频暂停";
        public final static String VIDEO_DOWNLOAD = "视频下载完成";
        public final static String VIDEO_LOADING = "视频下载中";
        public final static String VIDEO_INIT = "视频播放器初始化完成准备好可以播放了videoDuration是视频素材的时间长度单位为ms";
        public final static String VIDEO_START = "视频播放开始";
        public final static String VIDEO_END = "视频播放结束";
        public final static String VIDEO_ERROR = "视频播放时出现错误error对象包含了错误码和错误信息错误码的详细内容";

        public final static String IMPRESSED = "广告展示";
        public final static String CLICK = "广告被点击";
        public final static String LEFT_LANDING_PAGE = "退出视频落地页";
        public final static String ENTER_LANDING_PAGE = "进入视频落地页";
        public final static String LEFT_APP = "当点击应用下载或者广告调用系统程序打开时调用";
        public final static String CLOSE = "CP端关闭展示原生广告";
        /**
         * DISLIKE_BTN_CLICK is the ad's own close button being clicked, which differs from CLOSE.
         */
        public final static String DISLIKE_BTN_CLICK = "广告的关闭按钮被点击";
    }

    /**
     * Splash texts, the smallest ad group. NO_AD_ERROR uses the same load-failure text as other
     * groups.
     */
    public static final class SplashAd {
        public final static String LOADED = "加载成功";
        public final static String NO_AD_ERROR = "加载失败";
        public final static String SHOW = "广告展示";
        public final static String CLICK = "广告被点击";
        public final static String DISMISS = "广告关闭";
    }

    /**
     * Strategy events that are not tied to one ad format.
     */
    public static final class StrategyAd {
        /**
         * The only camelCase constant name here, so it is referenced exactly as eCpmCompare.
         */
        public final static String eCpmCompare = "eCPM比较行为";
    }
}
