/*
 * Static entry point for analytics and user identifiers. Identifier setters go to the AppMsgHelper
 * singleton, while event, attribution and login reports go to the TrackerManager singleton, each
 * forwarding its arguments unchanged. No method here validates, buffers or returns anything. What
 * happens with null input or before setup is decided by those two singletons.
 */
package com.zenvovel.asdk;

import android.os.Bundle;

import com.zenvovel.asdk.analytics.AttributionSuccessListener;
import com.zenvovel.asdk.analytics.TrackerManager;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkUserInfo;
import com.zenvovel.asdk.core.util.AppMsgHelper;

import java.util.Map;

public class ZenvovelAnalytics {

    /**
     * key selects which identifier customerUserId is stored under. The three deprecated setters
     * below each call their own dedicated AppMsgHelper setter instead of taking a key.
     */
    public static void setCustomerId(String key, String customerUserId) {
        AppMsgHelper.getInstance().setCustomerId(key, customerUserId);
    }

    @Deprecated
    public static void setAppsFlyerUID(String customerUserId) {
        AppMsgHelper.getInstance().setAppsFlyerUID(customerUserId);
    }

    @Deprecated
    public static void setFireBaseAppInstanceId(String firebaseAppInstanceId) {
        AppMsgHelper.getInstance().setFirebaseAppInstanceId(firebaseAppInstanceId);
    }

    @Deprecated
    public static void setCustomerUserId(String customerUserId) {
        AppMsgHelper.getInstance().setCustomerUserId(customerUserId);
    }

    public static void setAttributionSuccessListener(AttributionSuccessListener listener) {
        TrackerManager.getInstance().setAttributionSuccessListener(listener);
    }

    public static void onGameRegistration(EventData eventData) {
        TrackerManager.getInstance().onGameRegistration(eventData);
    }

    public static void onEnterGame(EventData eventData) {
        TrackerManager.getInstance().onEnterGame(eventData);
    }

    public static void onLevelUp(EventData eventData) {
        TrackerManager.getInstance().onLevelUp(eventData);
    }

    public static void onTutorialCompleted(EventData eventData) {
        TrackerManager.getInstance().onTutorialCompleted(eventData);
    }

    public static void onAchievementUnlock(EventData eventData) {
        TrackerManager.getInstance().onAchievementUnlock(eventData);
    }

    public static void onPaySuccess(EventData eventData) {
        TrackerManager.getInstance().onPaySuccess(eventData);
    }

    public static void onPayRequest(EventData eventData) {
        TrackerManager.getInstance().onPayRequest(eventData);
    }

    /**
     * onEvent and onRealTimeEvent take the same EventData type and differ only in which
     * TrackerManager method receives it.
     */
    public static void onEvent(EventData eventData) {
        TrackerManager.getInstance().onEvent(eventData);
    }

    public static void onRealTimeEvent(EventData eventData) {
        TrackerManager.getInstance().onRealTimeEvent(eventData);
    }

    /**
     * SDK registration and login take SdkUserInfo rather than the EventData used by the game
     * events above.
     */
    public static void onSdkRegistration(SdkUserInfo userInfo) {
        TrackerManager.getInstance().onSdkRegistration(userInfo);
    }

    public static void onSdkLogin(SdkUserInfo userInfo) {
        TrackerManager.getInstance().onSdkLogin(userInfo);
    }

    /**
     * onAFEvent takes a raw event name with a map, and onFirebaseEvent takes a name with an
     * Android Bundle; each goes to its own TrackerManager method.
     */
    public static void onAFEvent(String eventName, Map<String, Object> map) {
        TrackerManager.getInstance().onAFEvent(eventName, map);
    }

    public static void onFirebaseEvent(String eventName, Bundle bundle) {
        TrackerManager.getInstance().onFirebaseEvent(eventName, bundle);
    }

    /**
     * 上报广告事件
     *
     * @param eventName
     * @param map
     */
    public static void onAdEvent(String eventName, Map<String, Object> map) {
        // eventName and map go to TrackerManager unchanged. The two reward-video methods below
        // take only a map, with no event name.
        TrackerManager.getInstance().onAdEvent(eventName, map);
    }

    /**
     * 上报激励视频展示
     *
     * @param map
     */
    public static void onRewardVideoAdShow(Map<String, Object> map) {
        TrackerManager.getInstance().onRewardVideoAdShow(map);
    }

    /**
     * 上报激励视频完成
     *
     * @param map
     */
    public static void onRewardVideoAdWatchComplete(Map<String, Object> map) {
        TrackerManager.getInstance().onRewardVideoAdWatchComplete(map);
    }

}
