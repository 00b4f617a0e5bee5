package com.zenvovel.asdk.stub;

/*
 * Stand-in for an analytics tracker plugin (no analytics service is reachable here). A config
 * names it by className like a real tracker; it keeps and logs what it receives. For tests and the
 * example only.
 */

import android.os.Bundle;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.analytics.api.DefaultTracker;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StubTracker extends DefaultTracker {

    /**
     * What every StubTracker received, as "method:name", in order.
     */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    private void keep(String method, String name) {
        received.add(method + ":" + name);
        LogUtils.printI("StubTracker " + method + ":" + name);
    }

    @Override
    public void onInitApiSuc() {
        keep("onInitApiSuc", "");
    }

    @Override
    public void onSdkLogin(SdkUserInfo userInfo) {
        keep("onSdkLogin", userInfo.getUserId());
    }

    @Override
    public void onGameRegistration(EventData eventData) {
        keep("onGameRegistration", eventData.getEventName());
    }

    @Override
    public void onEnterGame(EventData eventData) {
        keep("onEnterGame", eventData.getEventName());
    }

    @Override
    public void onLevelUp(EventData eventData) {
        keep("onLevelUp", eventData.getEventName());
    }

    @Override
    public void onPaySuccess(EventData eventData) {
        keep("onPaySuccess", eventData.getEventName());
    }

    @Override
    public void onEvent(EventData eventData) {
        keep("onEvent", eventData.getEventName());
    }

    @Override
    public void onRealTimeEvent(EventData eventData) {
        keep("onRealTimeEvent", eventData.getEventName());
    }

    @Override
    public void onAFEvent(String key, Map<String, Object> map) {
        keep("onAFEvent", key);
    }

    @Override
    public void onFirebaseEvent(String key, Bundle bundle) {
        keep("onFirebaseEvent", key);
    }

    @Override
    public void onAdEvent(String key, Map<String, Object> map) {
        keep("onAdEvent", key);
    }

    @Override
    public void onRewardVideoAdShow(Map<String, Object> map) {
        keep("onRewardVideoAdShow", String.valueOf(map));
    }

    @Override
    public String versionName() {
        return "StubTracker_1.0";
    }
}
