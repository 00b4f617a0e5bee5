/*
 * Each call is logged and added to the calls list, and every new instance joins the static
 * instances list, so a run can find each plugin object and read what it was asked. An interstitial
 * or reward video shows once per load: the show clears the loaded flag, and a show with no load
 * before it fails through the listener instead. Splash dismisses, banner shows and native loads at
 * once with a placeholder view, with every listener called on the calling thread.
 */
package com.zenvovel.asdk.stub;

/*
 * Stand-in for an ad network plugin (no ad network is reachable here). A config names it by
 * className like a real plugin; it answers at once through the listeners and puts a placeholder
 * view into a given container. For tests and the example only.
 */

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.ad.api.DefaultAd;
import com.zenvovel.asdk.core.plugins.ad.entity.AAdInterstitialParam;
import com.zenvovel.asdk.core.plugins.ad.listener.ABannerListener;
import com.zenvovel.asdk.core.plugins.ad.listener.AInterstitialListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ANativeAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ARewardVideoAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ASplashAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StubAd extends DefaultAd {

    /**
     * Every call each instance received, as "method" or "method:argument", so a run can read it.
     */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    public static final List<StubAd> instances = Collections.synchronizedList(new ArrayList<StubAd>());

    private boolean interstitialLoaded;
    private boolean rewardVideoLoaded;

    public StubAd() {
        instances.add(this);
    }

    private void record(String call) {
        calls.add(call);
        LogUtils.printI(getClass().getSimpleName() + " " + call);
    }

    private static View placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    @Override
    public void setParam(JSONObject param) {
        record("setParam:" + param.optString("placement"));
    }

    @Override
    public void onCreate(Activity activity) {
        record("onCreate");
    }

    @Override
    public void onResume(Activity activity) {
        record("onResume");
    }

    @Override
    public void onInitApiSuc() {
        record("onInitApiSuc");
    }

    @Override
    public void showSplashAd(Activity activity, ViewGroup container, ASplashAdListener splashAdListener) {
        record("showSplashAd");
        container.addView(placeholder(activity, "SPLASH AD"));
        splashAdListener.onDismiss();
    }

    @Override
    public void showBannerAd(ViewGroup container, ABannerListener listener) {
        record("showBannerAd");
        container.addView(placeholder(container.getContext(), "BANNER AD"));
        listener.onShow();
    }

    @Override
    public void loadInterstitialAd() {
        record("loadInterstitialAd");
        interstitialLoaded = true;
    }

    private void showInterstitial(AInterstitialListener listener, String call) {
        record(call);
        if (!interstitialLoaded) {
            listener.onFail("interstitial not loaded");
            return;
        }
        interstitialLoaded = false;
        listener.onShow();
        listener.onClose();
    }

    @Override
    public void showInterstitialAd(AInterstitialListener listener) {
        showInterstitial(listener, "showInterstitialAd");
    }

    @Override
    public void showInterstitialAd(AInterstitialListener listener, boolean isSuperAd) {
        showInterstitial(listener, "showInterstitialAd:" + isSuperAd);
    }

    @Override
    public void showInterstitialAd(AInterstitialListener listener, String scenarioId) {
        showInterstitial(listener, "showInterstitialAd:" + scenarioId);
    }

    @Override
    public void showInterstitialAd(AInterstitialListener listener, String scenarioId, boolean isSuperAd) {
        showInterstitial(listener, "showInterstitialAd:" + scenarioId + "," + isSuperAd);
    }

    @Override
    public void showInterstitialAd(AAdInterstitialParam param) {
        showInterstitial(param.getListener(), "showInterstitialAd:" + param.getPlacement() + "," + param.isSuperAd());
    }

    @Override
    public void loadRewardVideoAd() {
        record("loadRewardVideoAd");
        rewardVideoLoaded = true;
    }

    @Override
    public void showRewardVideoAd(Activity activity, ARewardVideoAdListener listener, String scenarioId, String unified_order_id) {
        showRewardVideoAd(activity, listener, scenarioId, unified_order_id, null);
    }

    @Override
    public void showRewardVideoAd(Activity activity, ARewardVideoAdListener listener, String scenarioId, String unified_order_id, String userId) {
        record("showRewardVideoAd:" + scenarioId + "," + unified_order_id + "," + userId);
        if (!rewardVideoLoaded) {
            listener.onFail("reward video not loaded");
            return;
        }
        rewardVideoLoaded = false;
        listener.onReward();
        listener.onClose();
    }

    @Override
    public void loadNativeAd(Activity activity, int height, ANativeAdListener nativeAdListener) {
        loadNativeAd(activity, height, nativeAdListener, null);
    }

    @Override
    public void loadNativeAd(Activity activity, int height, ANativeAdListener nativeAdListener, Map<String, Object> transParams) {
        record("loadNativeAd:" + height + "," + transParams);
        nativeAdListener.onLoaded(placeholder(activity, "NATIVE AD"));
    }

    @Override
    public String versionName() {
        return "StubAd_1.0";
    }
}
