/*
 * Declares the ad operations a single ad plugin exposes on top of the IPlugin contract. It covers
 * native templates, interstitials, reward videos, banners and splash screens. Loading and showing
 * are separate calls, and interstitial and reward video preloads take no listener, so load results
 * are reported elsewhere. Show methods receive a listener for their events. DefaultAd is the shown
 * implementation that performs none of these.
 */
package com.zenvovel.asdk.core.plugins.ad.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenvovel.asdk.core.plugins.ad.entity.AAdInterstitialParam;
import com.zenvovel.asdk.core.plugins.ad.listener.ABannerListener;
import com.zenvovel.asdk.core.plugins.ad.listener.AInterstitialListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ANativeAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ARewardVideoAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ASplashAdListener;
import com.zenvovel.asdk.core.plugins.api.IPlugin;

import java.util.Map;

public interface IAd extends IPlugin {
    /**
     * 加载原生模版广告
     *
     * @param transParams 透传参数
     */
    void loadNativeAd(Activity activity, int height, ANativeAdListener listener, Map<String, Object> transParams);

    /**
     * Same as the four-argument form but without pass-through parameters.
     */
    void loadNativeAd(Activity activity, int height, ANativeAdListener listener);

    /**
     * Takes no listener, so success or failure of the preload is not reported through this call.
     */
    void loadInterstitialAd();

    void loadRewardVideoAd();

    /**
     * 展示 BannerAd
     */
    void showBannerAd(ViewGroup container, ABannerListener listener);


    /**
     * The overloads add, in turn, an isSuperAd flag, a scenarioId, or both; the last overload
     * takes everything as one AAdInterstitialParam.
     */
    void showInterstitialAd(AInterstitialListener listener);

    void showInterstitialAd(AInterstitialListener listener, boolean isSuperAd);

    void showInterstitialAd(AInterstitialListener listener, String scenarioId);

    void showInterstitialAd(AInterstitialListener listener, String scenarioId, boolean isSuperAd);

    void showInterstitialAd(AAdInterstitialParam param);


    /**
     * 展示激励视频、不带 userId
     */
    void showRewardVideoAd(Activity activity, ARewardVideoAdListener videoAdListener, String scenarioId, String unified_order_id);

    /**
     * 展示激励视频、带 userId
     */
    void showRewardVideoAd(Activity activity, ARewardVideoAdListener videoAdListener, String scenarioId, String unified_order_id, String userId);

    /**
     * 展示开屏 SplashAd
     */
    void showSplashAd(Activity activity, ViewGroup container, ASplashAdListener splashAdListener);
}
