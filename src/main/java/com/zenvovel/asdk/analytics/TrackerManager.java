/*
 * Fans lifecycle, account, game, payment, ad and analytics callbacks out to tracker plugins that
 * setParam builds by reflection from a JSON array, and keeps the attribution result. Each
 * forwarding method loops over trackerMap and calls the same method on every tracker; six first
 * submit role info through UnionHelper, and three wrap each tracker call in a try/catch.
 * onApplicationOnCreate must run before onAttributionSuccess, as it creates the AttributionResult
 * that method writes to. Activity onCreate also registers an InitApi callback that may start
 * ControlBeat, and onExit may stop it.
 */
package com.zenvovel.asdk.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvovel.asdk.analytics.control.beat.ControlBeat;
import com.zenvovel.asdk.core.config.AppParamsHelper;
import com.zenvovel.asdk.core.config.CoreCacheHelper;
import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.net.AbstractNetApi;
import com.zenvovel.asdk.core.net.init.InitApi;
import com.zenvovel.asdk.core.plugins.PluginManager;
import com.zenvovel.asdk.core.plugins.UnionHelper;
import com.zenvovel.asdk.core.plugins.analytics.api.DefaultTracker;
import com.zenvovel.asdk.core.plugins.analytics.api.DefaultTrackerManager;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkPaySuccess;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackerManager extends DefaultTrackerManager {

    /**
     * Null until onApplicationOnCreate runs; before that, setAttributionSuccessListener only
     * stores the listener, and onAttributionSuccess needs this set.
     */
    private AttributionResult attributionResult;

    /**
     * Holds a single listener; a later setAttributionSuccessListener call replaces the earlier
     * one.
     */
    private AttributionSuccessListener attributionSuccessListener;

    private TrackerManager() {
    }

    /**
     * Holder idiom: the instance is created once, when getInstance first touches this class, and
     * class initialization makes that thread-safe.
     */
    private static final class TrackerHolder {
        private final static TrackerManager instance = new TrackerManager();
    }

    public static TrackerManager getInstance() {
        return TrackerHolder.instance;
    }

    /**
     * Keyed by tracker class name, so listing the same className twice keeps only the last
     * instance. Being a HashMap, the order trackers are called in need not follow the JSON order.
     */
    Map<String, DefaultTracker> trackerMap = new HashMap<>();

    @Override
    public void setParam(JSONArray jsonArray) {
        // A null array leaves the current trackers as they are; setParam only adds to trackerMap,
        // so calling it again accumulates trackers.
        if (jsonArray == null) {
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            DefaultTracker defaultTracker = null;
            String className = null;
            // Each element is handled on its own: a bad element, a missing className, an unknown
            // class, or a class that is not a DefaultTracker or can't be built with a no-arg
            // constructor is printed via printStackTrace and skipped without stopping the loop.
            try {
                JSONObject trackerParams = jsonArray.getJSONObject(i);
                className = trackerParams.getString("className");
                if (!TextUtils.isEmpty(className)) {
                    defaultTracker = (DefaultTracker) Class.forName(className).newInstance();
                    defaultTracker.setParam(trackerParams);

                    LogUtils.printI("Plugin-Tracker-Vn:" + defaultTracker.versionName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The instance is assigned before its setParam runs, so a tracker whose setParam or
            // versionName throws is still registered here under its className.
            if (defaultTracker != null && !TextUtils.isEmpty(className)) {
                trackerMap.put(className, defaultTracker);
            }
        }
    }

    /**
     * Replays the stored result at once when one exists, so a listener set after attribution still
     * gets it; e.g. a persisted result of two keys triggers onSuccess with a copy of those two
     * entries. Called before onApplicationOnCreate, the listener is kept but nothing is replayed.
     */
    public void setAttributionSuccessListener(AttributionSuccessListener attributionSuccessListener) {
        this.attributionSuccessListener = attributionSuccessListener;
        if (null == attributionResult) {
            LogUtils.printE("attributionResult is null return");
            return;
        }
        Map<String, Object> data = attributionResult.getAll();
        if (data.size() > 0) {
            attributionSuccessListener.onSuccess(data);
        }
    }

    /**
     * Needs onApplicationOnCreate to have run first. The listener gets the caller's map as passed,
     * not the stored copy, so it also sees null-valued entries, and an empty map that putAll
     * ignored is still delivered.
     */
    public void onAttributionSuccess(Map<String, Object> data) {
        attributionResult.putAll(data);
        if (null != attributionSuccessListener) {
            attributionSuccessListener.onSuccess(data);
        }
    }

    @Override
    public void onInitApiSuc() {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onInitApiSuc();
        }
    }

    @Override
    public void onApplicationOnCreate(Application application) {
        // Built before trackers are notified, so the result persisted by an earlier run is loaded
        // back from SpUtils here.
        attributionResult = new AttributionResult(application);
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onApplicationOnCreate(application);
        }
    }

    @Override
    public void onAttachBaseContext(Context context) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onAttachBaseContext(context);
        }
    }

    @Override
    public void onSdkRegistration(SdkUserInfo userInfo) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onSdkRegistration(userInfo);
        }
    }

    @Override
    public void onSdkLogin(SdkUserInfo userInfo) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onSdkLogin(userInfo);
        }
    }

    /**
     * Role info goes to UnionHelper before any tracker sees the event; onEnterGame, onLevelUp,
     * onTutorialCompleted, onAchievementUnlock and onPayRequest keep the same order.
     */
    @Override
    public void onGameRegistration(EventData eventData) {
        UnionHelper.submitRoleInfoByEvent(eventData);
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onGameRegistration(eventData);
        }
    }

    @Override
    public void onLogoutSuccess(SdkUserInfo userInfo) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onLogoutSuccess(userInfo);
        }
    }

    @Override
    public void onEnterGame(EventData eventData) {
        UnionHelper.submitRoleInfoByEvent(eventData);
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onEnterGame(eventData);
        }
    }

    @Override
    public void onLevelUp(EventData eventData) {
        UnionHelper.submitRoleInfoByEvent(eventData);
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onLevelUp(eventData);
        }
    }

    @Override
    public void onTutorialCompleted(EventData eventData) {
        UnionHelper.submitRoleInfoByEvent(eventData);
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onTutorialCompleted(eventData);
        }
    }

    @Override
    public void onAchievementUnlock(EventData eventData) {
        UnionHelper.submitRoleInfoByEvent(eventData);
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onAchievementUnlock(eventData);
        }
    }

    @Override
    public void onPayRequest(EventData eventData) {
        UnionHelper.submitRoleInfoByEvent(eventData);
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onPayRequest(eventData);
        }
    }

    @Override
    public void onPaySuccess(EventData eventData) {
        // When isExistUnion is true the method returns before any tracker receives the payment.
        if (PluginManager.getInstance().isExistUnion()) {
            return;
        }

        // Each tracker call sits in its own try/catch so one failing tracker doesn't stop the
        // rest; onPaySuccessForSdk and onServerEvent do the same. In the other forwarding methods
        // an exception from one tracker propagates and the trackers after it in the loop are not
        // called.
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            try {
                defaultTracker.onPaySuccess(eventData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPaySuccessForSdk(List<SdkPaySuccess> sdkPaySuccessList) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            try {
                defaultTracker.onPaySuccessForSdk(sdkPaySuccessList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onEvent(EventData eventData) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onEvent(eventData);
        }
    }

    @Override
    public void onRealTimeEvent(EventData eventData) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onRealTimeEvent(eventData);
        }
    }

    @Override
    public void onServerEvent(JSONArray eventDataArr) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            try {
                defaultTracker.onServerEvent(eventDataArr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onExit() {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onExit();
        }
        // ControlBeat is stopped only when getChannel returns 1; for any other channel a heartbeat
        // started from onCreate keeps running.
        if (AppParamsHelper.getInstance().getChannel() == 1) {
            ControlBeat.getInstance().stop();
        }
    }

    @Override
    public void onAFEvent(String key, Map<String, Object> map) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onAFEvent(key, map);
        }
    }


    public void onFirebaseEvent(String key, Bundle value) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onFirebaseEvent(key, value);
        }
    }


    @Override
    public void onAFConversionDataSuccess(String key, Map<String, Object> map) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onAFConversionDataSuccess(key, map);
        }
    }

    @Override
    public void onAdEvent(String key, Map<String, Object> map) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onAdEvent(key, map);
        }
    }

    @Override
    public void onRewardVideoAdShow(Map<String, Object> map) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onRewardVideoAdShow(map);
        }
    }

    @Override
    public void onRewardVideoAdWatchComplete(Map<String, Object> map) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onRewardVideoAdWatchComplete(map);
        }
    }

    @Override
    public void onDirectEvent(EventData eventData) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onDirectEvent(eventData);
        }
    }

    @Override
    public void onResume(Activity activity) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onResume(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onStop(activity);
        }
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Activity activity) {
        // Trackers are notified before the init callback is registered.
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onCreate(activity);
        }

        // Each call registers a new callback on InitApi, so every activity created adds one more;
        // whether the heartbeat starts is decided when the init request succeeds, not here.
        AbstractNetApi.Callback initCallback = new AbstractNetApi.Callback() {
            @Override
            protected void onSuccess() {
                // ControlBeat starts only when CoreCacheHelper reports a server data source at the
                // moment of success.
                if (CoreCacheHelper.getInstance().hasServerDataSource()) {
                    ControlBeat.getInstance().start();
                    LogUtils.d("有服务器数据源，开启服务器控制信息心跳");
                } else {
                    LogUtils.d("无服务器数据源，不开启服务器控制信息心跳");
                }
            }

            // A failed init request does nothing here, so the heartbeat is not started on that
            // path.
            @Override
            protected void onFail(int code, String message) {

            }
        };//接口请求成功回调，看请求结果开启服务器控制信息心跳
        // The type is set before addCallback, so the callback already carries TYPE_FAIL_RETAIN
        // when InitApi receives it.
        initCallback.setType(AbstractNetApi.Callback.TYPE_FAIL_RETAIN);
        InitApi.getInstance().addCallback(initCallback);

    }

    @Override
    public void onDestroy(Activity activity) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onDestroy(activity);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onNewIntent(intent);
        }
    }

    @Override
    public void onPause(Activity activity) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onPause(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onStart(activity);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        for (DefaultTracker defaultTracker : trackerMap.values()) {
            defaultTracker.onRestart(activity);
        }
    }

    @Override
    public String versionName() {
        // Fixed value for this manager, independent of the trackers loaded through setParam, whose
        // own versionName is only logged.
        return "ZenvovelAnalytics_2.8.0";
    }
}
