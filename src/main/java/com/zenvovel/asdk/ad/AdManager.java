/*
 * Holds the configured ad plugins and routes calls to them. init reads a JSON array of plugin
 * configs, builds each class named under "className" by reflection, and hands it its config. It
 * then stores the plugin in adMap keyed by that class name, and the first plugin built becomes
 * currentAd. Lifecycle and app callbacks are broadcast to every plugin in adMap, while ad requests
 * go only to currentAd and are dropped when it is null. init must run before lifecycle or ad calls
 * for them to reach any plugin.
 */
package com.zenvovel.asdk.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.ad.api.DefaultAd;
import com.zenvovel.asdk.core.plugins.ad.api.DefaultAdManager;
import com.zenvovel.asdk.core.plugins.ad.api.IAd;
import com.zenvovel.asdk.core.plugins.ad.entity.AAdInterstitialParam;
import com.zenvovel.asdk.core.plugins.ad.listener.ABannerListener;
import com.zenvovel.asdk.core.plugins.ad.listener.AInterstitialListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ANativeAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ARewardVideoAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ASplashAdListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager extends DefaultAdManager {

    /**
     * Initialization-on-demand holder: the JVM creates the single AdManager the first time
     * getInstance touches this class, with no explicit locking.
     */
    private static final class AdManagerHolder {
        private static final AdManager instance = new AdManager();
    }

    public static AdManager getInstance() {
        return AdManagerHolder.instance;
    }

    /**
     * Keyed by plugin class name. As a HashMap, it gives no fixed broadcast order across plugins,
     * and a repeated className replaces the earlier map entry.
     */
    private Map<String, DefaultAd> adMap = new HashMap<>();
    /**
     * Assigned only in init and only while still null, so once set it is never replaced by later
     * init calls.
     */
    private DefaultAd currentAd;

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private AdManager() {}

    /**
     * A null array leaves the manager empty. Example: entries for classes A and B give adMap {A,
     * B} and currentAd A. If A fails to load, the entry is skipped, and B becomes currentAd.
     */
    public void init(JSONArray arr) {
        if (null != arr) {
            for (int i = 0; i < arr.length(); i++) {
                DefaultAd defaultAd = null;
                String className = null;
                try {
                    JSONObject jsonObject = arr.getJSONObject(i);
                    // getString throws when "className" is missing, and the catch below turns that
                    // into a skipped entry.
                    className = jsonObject.getString("className");
                    if (!TextUtils.isEmpty(className)) {
                        // The named class needs a public no-argument constructor and must extend
                        // DefaultAd. Otherwise forName, newInstance or the cast throws, and the
                        // entry is skipped.
                        defaultAd = (DefaultAd) Class.forName(className).newInstance();
                        // If setParam or versionName throws, defaultAd is already assigned. The
                        // check after the catch still registers this plugin.
                        defaultAd.setParam(jsonObject);
                        LogUtils.printI("Plugin-Ad-Vn:" + defaultAd.versionName());
                    }
                } catch (Exception e) {
                    // Failures are only printed, so one bad entry does not stop the loop over the
                    // remaining entries.
                    e.printStackTrace();
                }
                if (null != defaultAd && !TextUtils.isEmpty(className)) {
                    adMap.put(className, defaultAd);
                    if (null == currentAd) {
                        currentAd = defaultAd;
                    }
                }
            }
        }
    }

    @Override
    public void setParam(JSONArray arr) {
        // Goes through init, which adds to adMap rather than clearing it. currentAd keeps its
        // first value.
        init(arr);
    }

    @Override
    public void onApplicationOnCreate(Application application) {
        // Iterates the live map values. Adding a new class name to adMap while this loop runs
        // would throw ConcurrentModificationException.
        for (IAd iAd : adMap.values()) {
            iAd.onApplicationOnCreate(application);
        }
    }

    @Override
    public void onAttachBaseContext(Context context) {
        for (IAd iAd : adMap.values()) {
            iAd.onAttachBaseContext(context);
        }
    }

    @Override
    public void onResume(Activity activity) {
        for (IAd iAd : adMap.values()) {
            iAd.onResume(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        for (IAd iAd : adMap.values()) {
            iAd.onStop(activity);
        }
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (IAd iAd : adMap.values()) {
            iAd.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (IAd iAd : adMap.values()) {
            iAd.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Activity activity) {
        for (IAd iAd : adMap.values()) {
            iAd.onCreate(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        for (IAd iAd : adMap.values()) {
            iAd.onDestroy(activity);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        for (IAd iAd : adMap.values()) {
            iAd.onNewIntent(intent);
        }
    }

    @Override
    public void onPause(Activity activity) {
        for (IAd iAd : adMap.values()) {
            iAd.onPause(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        for (IAd iAd : adMap.values()) {
            iAd.onStart(activity);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        for (IAd iAd : adMap.values()) {
            iAd.onRestart(activity);
        }
    }

    /**
     * Sent to every registered plugin as well, so plugins other than currentAd also receive the
     * API-init signal.
     */
    @Override
    public void onInitApiSuc() {
        for (IAd iAd : adMap.values()) {
            iAd.onInitApiSuc();
        }
    }

    @Override
    public void showSplashAd(Activity activity, ViewGroup container, ASplashAdListener adListener) {
        // With no plugin configured, the request is dropped and adListener gets no call from here.
        // Every ad method below uses the same null check.
        if (null != currentAd) {
            currentAd.showSplashAd(activity, container, adListener);
        }
    }
    @Override
    public void loadInterstitialAd() {
        if (null != currentAd) {
            currentAd.loadInterstitialAd();
        }
    }

    @Override
    public void showInterstitialAd(AInterstitialListener listener) {
        if (null != currentAd) {
            currentAd.showInterstitialAd(listener);
        }
    }
    @Override
    public void showInterstitialAd(AInterstitialListener listener, String placement) {
        if (null != currentAd) {
            currentAd.showInterstitialAd(listener, placement);
        }
    }
    @Override
    public void showInterstitialAd(AInterstitialListener listener, boolean isSuperAd) {
        if (null != currentAd) {
            currentAd.showInterstitialAd(listener, isSuperAd);
        }
    }
    @Override
    public void showInterstitialAd(AInterstitialListener listener, String placement, boolean isSuperAd) {
        if (null != currentAd) {
            currentAd.showInterstitialAd(listener, placement, isSuperAd);
        }
    }

    @Override
    public void showInterstitialAd(AAdInterstitialParam param) {
        if (null != currentAd) {
            currentAd.showInterstitialAd(param);
        }
    }

    @Override
    public void showBannerAd(ViewGroup parent, ABannerListener listener) {
        if (null != currentAd) {
            currentAd.showBannerAd(parent, listener);
        }
    }

    @Override
    public void loadRewardVideoAd() {
        if (null != currentAd) {
            currentAd.loadRewardVideoAd();
        }
    }

    @Override
    public void showRewardVideoAd(Activity activity, ARewardVideoAdListener adListener, String placement, String roleId) {
        if (null != currentAd) {
            currentAd.showRewardVideoAd(activity, adListener, placement, roleId);
        }
    }

    @Override
    public void showRewardVideoAd(Activity activity, ARewardVideoAdListener adListener, String placement, String roleId, String extra1) {
        if (null != currentAd) {
            currentAd.showRewardVideoAd(activity, adListener, placement, roleId, extra1);
        }
    }

    @Override
    public void loadNativeAd(final Activity activity, final int adSize, final ANativeAdListener listener) {
        if (null != currentAd) {
            currentAd.loadNativeAd(activity, adSize, listener);
        }
    }

    @Override
    public void loadNativeAd(final Activity activity, final int adSize, final ANativeAdListener listener, final Map<String, Object> ext) {
        if (null != currentAd) {
            currentAd.loadNativeAd(activity, adSize, listener, ext);
        }
    }

    @Override
    public String versionName() {
        // The manager's own version string, separate from each plugin's versionName that init
        // logs.
        return "ZenvovelAd_2.4.0";
    }
}
