package com.zenvovel.asdk.stub;

/*
 * Stand-in for a union (channel) plugin (no channel SDK is reachable here). A config's channelParams
 * name it by className like a real union; it keeps what it receives in StubTracker.received, as
 * "union.method:name", so the order against the trackers shows. For tests only.
 */

import android.app.Activity;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.union.api.DefaultUnion;

import org.json.JSONObject;

public class StubUnion extends DefaultUnion {

    private void keep(String method, String name) {
        StubTracker.received.add("union." + method + ":" + name);
        LogUtils.printI("StubUnion " + method + ":" + name);
    }

    @Override
    public void setParam(JSONObject param) {
        keep("setParam", param.toString());
    }

    @Override
    public void onInitApiSuc() {
        keep("onInitApiSuc", "");
    }

    @Override
    public void onCreate(Activity activity) {
        keep("onCreate", activity.getClass().getSimpleName());
    }

    @Override
    public void submitRoleInfoByEvent(EventData eventData) {
        keep("submitRoleInfoByEvent", eventData.getEventName());
    }

    @Override
    public String versionName() {
        return "StubUnion_1.0";
    }
}
