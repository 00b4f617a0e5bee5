/*
 * Static entry point for ads: each method fetches the AdManager singleton and passes its arguments
 * on unchanged, so the ad plugin chosen in AdManager.init does the actual work. When AdManager has
 * no plugin configured, every call here returns without doing anything and no listener is called.
 * Callers should therefore not wait indefinitely on a callback in that state. Loading and showing
 * are separate calls for interstitial and reward video ads, and nothing shown here ties one to the
 * other.
 */
package com.zenvovel.asdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenvovel.asdk.ad.AdManager;
import com.zenvovel.asdk.core.plugins.ad.entity.AAdInterstitialParam;
import com.zenvovel.asdk.core.plugins.ad.listener.ABannerListener;
import com.zenvovel.asdk.core.plugins.ad.listener.AInterstitialListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ANativeAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ARewardVideoAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ASplashAdListener;

import java.util.Map;

/**
 * 广告模块
 *
 */
public class ZenvovelAd {

    /**
     * 显示开屏广告
     *
     * @param activity
     */
    public static void showSplashAd(Activity activity, ViewGroup container, ASplashAdListener adListener) {
        // The container is handed to the plugin as-is. Which view the splash is placed in, and
        // when adListener fires, is decided by the plugin's own showSplashAd.
        AdManager.getInstance().showSplashAd(activity, container, adListener);
    }
    /**
     * 加载插屏广告
     */
    public static void loadInterstitialAd() { AdManager.getInstance().loadInterstitialAd(); }

    /**
     * 显示插屏广告
     */
    public static void showInterstitialAd(AInterstitialListener listener) {
        // All five showInterstitialAd overloads reach the matching overload on the same active
        // plugin. They differ only in the extra data the plugin receives: a placement, a super-ad
        // flag, both, or a parameter object.
        AdManager.getInstance().showInterstitialAd(listener);
    }
    /**
     * 显示插屏广告 - 支持上报广告的位置
     */
    public static void showInterstitialAd(AInterstitialListener listener, String placement) { AdManager.getInstance().showInterstitialAd(listener, placement); }
    /**
     * 显示插屏广告 - 支持是否为超级广告
     */
    public static void showInterstitialAd(AInterstitialListener listener, boolean isSuperAd) {
        AdManager.getInstance().showInterstitialAd(listener, isSuperAd);
    }
    /**
     * 显示插屏广告 - 支持上报广告的位置以及是否为超级广告
     */
    public static void showInterstitialAd(AInterstitialListener listener, String placement, boolean isSuperAd) { AdManager.getInstance().showInterstitialAd(listener, placement, isSuperAd); }
    /**
     * 显示插屏广告 - 通过参数对象传参
     */
    public static void showInterstitialAd(AAdInterstitialParam param) { AdManager.getInstance().showInterstitialAd(param); }

    /**
     * 显示横幅广告
     *
     * @param container
     * @param bannerListener
     */
    public static void showBannerAd(ViewGroup container, ABannerListener bannerListener) {
        // Banners use the same single active plugin as every other ad type. There is no per-call
        // choice of ad network.
        AdManager.getInstance().showBannerAd(container, bannerListener);
    }

    /**
     * 加载激励视频
     */
    public static void loadRewardVideoAd() { AdManager.getInstance().loadRewardVideoAd(); }

    /**
     * 展示激励视频广告
     *
     * @param activity
     * @param adListener
     * @param placement
     * @param roleId
     */
    public static void showRewardVideoAd(Activity activity, ARewardVideoAdListener adListener, String placement, String roleId) {
        // placement and roleId are forwarded without checks, so null or empty values reach the
        // plugin unchanged.
        AdManager.getInstance().showRewardVideoAd(activity, adListener, placement, roleId);
    }

    /**
     * 展示激励视频广告 - 支持传参信息回传
     *
     * @param activity
     * @param adListener
     * @param placement
     * @param roleId
     * @param extra1 - 回调需要携带信息
     */
    public static void showRewardVideoAd(Activity activity, ARewardVideoAdListener adListener, String placement, String roleId, String extra1) {
        // Follows the same path as the four-argument overload, with extra1 appended as the last
        // argument to the plugin call.
        AdManager.getInstance().showRewardVideoAd(activity, adListener, placement, roleId, extra1);
    }

    /**
     * 加载原生广告
     */
    public static void loadNativeAd(Activity activity, int adSize, ANativeAdListener listener) {
        // adSize is an int passed straight to the plugin. Nothing here checks its range or gives
        // it meaning.
        AdManager.getInstance().loadNativeAd(activity, adSize, listener);
    }

    /**
     * 加载原生广告 - 支持传入扩展参数
     */
    public static void loadNativeAd(Activity activity, int adSize, ANativeAdListener listener, Map<String, Object> ext) {
        // Both this facade and AdManager pass the same ext map reference on to the plugin.
        AdManager.getInstance().loadNativeAd(activity, adSize, listener, ext);
    }
}
