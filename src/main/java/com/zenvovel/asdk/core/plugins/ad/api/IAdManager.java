/*
 * Declares the manager-side ad API, layered on the IPluginManager contract. It mirrors IAd's load
 * and show methods for banner, native, interstitial, reward video and splash ads. Interstitial and
 * reward video loads carry no listener, and each show call takes a listener or parameter object.
 * DefaultAdManager is the shown implementation, and it does nothing for any of them.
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
import com.zenvovel.asdk.core.plugins.api.IPluginManager;

import java.util.Map;

public interface IAdManager extends IPluginManager {
    /**
     * Banner display needs a container ViewGroup to hold the ad along with the listener for its
     * events.
     */
    void showBannerAd(ViewGroup container, ABannerListener listener);

    /**
     * 加载原生模版广告
     *
     * @param transParams 透传参数
     */
    void loadNativeAd(Activity activity, int height, ANativeAdListener nativeAdListener, Map<String, Object> transParams);

    /**
     * Overload without pass-through parameters, for callers that have none to forward.
     */
    void loadNativeAd(Activity activity, int height, ANativeAdListener nativeAdListener);

    /**
     * No listener here, so load outcomes come through other channels.
     */
    void loadInterstitialAd();

    void loadRewardVideoAd();

    /**
     * Five overloads varying by scenarioId, the isSuperAd flag, or a single AAdInterstitialParam.
     */
    void showInterstitialAd(AInterstitialListener listener);

    void showInterstitialAd(AInterstitialListener listener, boolean isSuperAd);

    void showInterstitialAd(AInterstitialListener listener, String scenarioId);

    void showInterstitialAd(AInterstitialListener listener, String scenarioId, boolean isSuperAd);

    void showInterstitialAd(AAdInterstitialParam param);


    /**
     * 展示激励视频，不带 userId
     */
    void showRewardVideoAd(Activity activity, ARewardVideoAdListener videoAdListener, String scenarioId, String unified_order_id);

    /**
     * 展示激励视频、带 userId
     */
    void showRewardVideoAd(Activity activity, ARewardVideoAdListener videoAdListener, String scenarioId, String unified_order_id, String userId);


    /**
     * The splash ad needs both an Activity and a container to render into.
     */
    void showSplashAd(Activity activity, ViewGroup container, ASplashAdListener splashAdListener);
}
