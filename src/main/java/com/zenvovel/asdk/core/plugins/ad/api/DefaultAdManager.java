/*
 * Implements IAdManager, the manager-level ad interface, as an empty object. Each plugin-manager
 * lifecycle hook, load, show and setParam call returns immediately, and versionName gives an empty
 * string. Ad views, containers and listeners passed in are never touched or called back. As a
 * result, code holding this manager sees no ad and no event. Because no method reads state left by
 * another, the methods can be called in any order.
 */
package com.zenvovel.asdk.core.plugins.ad.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.zenvovel.asdk.core.plugins.ad.entity.AAdInterstitialParam;
import com.zenvovel.asdk.core.plugins.ad.listener.ABannerListener;
import com.zenvovel.asdk.core.plugins.ad.listener.AInterstitialListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ANativeAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ARewardVideoAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ASplashAdListener;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so every method's result depends only on its own call.
 */
public class DefaultAdManager implements IAdManager {
    @Override
    public String versionName() {
        // An empty string, never null, so version checks and log concatenation need no null guard.
        return "";
    }

    @Override
    public void onApplicationOnCreate(Application app) {

    }

    @Override
    public void onAttachBaseContext(Context base) {

    }

    @Override
    public void onTerminate(Application app) {

    }

    /**
     * onCreate through onRestart ignore the Activity they receive, so their calling order makes no
     * difference.
     */
    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    /**
     * The banner container stays empty and the listener is never called.
     */
    @Override
    public void showBannerAd(ViewGroup container, ABannerListener listener) {

    }

    @Override
    public void loadNativeAd(Activity activity, int height, ANativeAdListener nativeAdListener) {

    }

    /**
     * transParams is dropped together with the listener, and the native ad is never requested.
     */
    @Override
    public void loadNativeAd(Activity activity, int height, ANativeAdListener nativeAdListener, Map<String, Object> transParams) {

    }

    @Override
    public void loadInterstitialAd() {

    }

    /**
     * No interstitial or reward video is preloaded, so the matching show calls would have nothing
     * to show even if they acted.
     */
    @Override
    public void loadRewardVideoAd() {

    }

    /**
     * The listener is discarded. The overloads with isSuperAd, scenarioId or an
     * AAdInterstitialParam behave the same way.
     */
    @Override
    public void showInterstitialAd(AInterstitialListener listener) {

    }

    @Override
    public void showInterstitialAd(AInterstitialListener listener, boolean isSuperAd) {

    }

    @Override
    public void showInterstitialAd(AInterstitialListener listener, String scenarioId) {

    }

    @Override
    public void showInterstitialAd(AInterstitialListener listener, String scenarioId, boolean isSuperAd) {

    }

    @Override
    public void showInterstitialAd(AAdInterstitialParam param) {

    }

    /**
     * The reward listener never fires, so callers get no reward confirmation for the given
     * scenarioId or unified_order_id.
     */
    @Override
    public void showRewardVideoAd(Activity activity, ARewardVideoAdListener listener, String scenarioId, String unified_order_id) {

    }

    @Override
    public void showRewardVideoAd(Activity activity, ARewardVideoAdListener listener, String scenarioId, String unified_order_id, String userId) {

    }

    /**
     * The splash container is left empty and no splash event is reported.
     */
    @Override
    public void showSplashAd(Activity activity, ViewGroup container, ASplashAdListener splashAdListener) {

    }

    @Override
    public void onInitApiSuc() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * Both setParam forms throw away the configuration they are given.
     */
    @Override
    public void setParam(JSONObject param) {

    }

    @Override
    public void setParam(JSONArray param) {

    }
}
