/*
 * The IPlugin lifecycle and config hooks come from the interface, while the account, game,
 * payment, raw-event, attribution, ad and Firebase callbacks are public methods of this class
 * alone. A caller therefore needs a DefaultTracker reference, not an IPlugin one, to reach them.
 * No field is held, so hooks may come in any order and any number of times, and null arguments
 * pass because no body reads them.
 */
package com.zenvovel.asdk.core.plugins.analytics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkPaySuccess;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkUserInfo;
import com.zenvovel.asdk.core.plugins.api.IPlugin;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * No-op tracker: every hook and event returns without side effects. A tracker plugin extends this
 * and overrides what it reports; TrackerManager loads it by className.
 */
public class DefaultTracker implements IPlugin {
    @Override
    public String versionName() {
        // Returns an empty string rather than null, so a tracker that does not override this
        // reports no version.
        return "";
    }

    @Override
    public void onApplicationOnCreate(Application application) {

    }

    @Override
    public void onAttachBaseContext(Context context) {

    }

    @Override
    public void onTerminate(Application application) {

    }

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
    public void onInitApiSuc() {

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {

    }

    /**
     * Both setParam overloads drop their input; a tracker that needs its own config entry must
     * override the JSONObject one.
     */
    @Override
    public void setParam(JSONObject param) {

    }

    @Override
    public void setParam(JSONArray param) {

    }

    /**
     * The account callbacks take an SdkUserInfo, which holds only a user id; the game callbacks
     * below take EventData instead.
     */
    public void onSdkRegistration(SdkUserInfo userInfo) {

    }

    public void onSdkLogin(SdkUserInfo userInfo) {

    }

    public void onLogoutSuccess(SdkUserInfo userInfo) {

    }

    public void onGameRegistration(EventData eventData) {

    }

    public void onEnterGame(EventData eventData) {

    }

    public void onLevelUp(EventData eventData) {

    }

    public void onTutorialCompleted(EventData eventData) {

    }

    public void onAchievementUnlock(EventData eventData) {

    }

    public void onPayRequest(EventData eventData) {

    }

    public void onPaySuccess(EventData eventData) {

    }

    /**
     * The whole list of SDK payment results arrives in one call rather than one event at a time.
     */
    public void onPaySuccessForSdk(List<SdkPaySuccess> sdkPaySuccessList) {

    }

    public void onEvent(EventData eventData) {

    }

    public void onRealTimeEvent(EventData eventData) {

    }

    public void onDirectEvent(EventData eventData) {

    }

    /**
     * Takes the events as a raw JSONArray, unlike the EventData callbacks around it.
     */
    public void onServerEvent(JSONArray eventDataArr) {

    }

    public void onExit() {

    }

    /**
     * The key-and-map callbacks take an event key and a map of values; the map may be empty or
     * null here, since nothing reads it.
     */
    public void onAFEvent(String key, Map<String, Object> map) {

    }

    public void onAFConversionDataSuccess(String key, Map<String, Object> map) {

    }

    public void onAdEvent(String key, Map<String, Object> map) {

    }

    public void onRewardVideoAdShow(Map<String, Object> map) {

    }

    public void onRewardVideoAdWatchComplete(Map<String, Object> map) {

    }

    /**
     * Takes a Bundle instead of a map, and DefaultTrackerManager has no counterpart for this
     * callback.
     */
    public void onFirebaseEvent(String key, Bundle value) {

    }
}
