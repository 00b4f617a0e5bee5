/*
 * Implements IAd with no behaviour and no state. Every lifecycle, load, show and setParam method
 * returns at once, and versionName returns an empty string. No listener passed to a show or load
 * method is ever called, so a caller waiting for a loaded, shown, closed or failed callback gets
 * none from this class. Call order does not matter here, because no method depends on an earlier
 * one.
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
 * Has no fields, so one instance can serve any number of callers without setup.
 */
public class DefaultAd implements IAd {
    @Override
    public String versionName() {
        // Returns an empty string rather than null, so callers can compare or concatenate the
        // result without a null check.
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

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Lifecycle hooks such as onCreate do nothing, so skipping them or calling them out of order
     * changes nothing.
     */
    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void loadNativeAd(Activity activity, int height, ANativeAdListener nativeAdListener) {

    }

    /**
     * transParams is ignored along with the listener, and nothing is loaded.
     */
    @Override
    public void loadNativeAd(Activity activity, int height, ANativeAdListener nativeAdListener, Map<String, Object> transParams) {

    }

    /**
     * Neither load method starts a request, so a later show has nothing to display.
     */
    @Override
    public void loadInterstitialAd() {

    }

    @Override
    public void loadRewardVideoAd() {

    }

    @Override
    public void showBannerAd(ViewGroup container, ABannerListener listener) {

    }

    /**
     * The listener is neither stored nor invoked, and the same holds for all five
     * showInterstitialAd overloads.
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
     * No reward callback fires, so no reward is granted along this path with or without userId.
     */
    @Override
    public void showRewardVideoAd(Activity activity, ARewardVideoAdListener listener, String scenarioId, String unified_order_id) {

    }

    @Override
    public void showRewardVideoAd(Activity activity, ARewardVideoAdListener listener, String scenarioId, String unified_order_id, String userId) {

    }

    /**
     * The container is left untouched and splashAdListener is never called, so any splash flow
     * that waits for a dismiss or error must end by other means.
     */
    @Override
    public void showSplashAd(Activity activity, ViewGroup container, ASplashAdListener splashAdListener) {

    }

    @Override
    public void onInitApiSuc() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * Both setParam overloads discard the configuration they are given.
     */
    @Override
    public void setParam(JSONObject param) {

    }

    @Override
    public void setParam(JSONArray param) {

    }
}
