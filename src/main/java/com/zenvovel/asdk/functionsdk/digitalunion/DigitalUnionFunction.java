/*
 * Wraps a device-identification SDK as a pluggable function. setParam stores the config, onCreate
 * initializes the SDK and may run a first query, and getToken later asks the SDK for a device ID
 * and hands it to a TokenCallback. addAntiWatcherItem registers an entry named "shumeng" whose
 * event calls getToken and whose combine step builds the extra map for a check. The activity is
 * held only weakly, so token requests fail once it has been collected.
 */
package com.zenvovel.asdk.functionsdk.digitalunion;

import android.app.Activity;
import android.text.TextUtils;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.zenvovel.asdk.core.config.AppParamsHelper;
import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.function.api.DefaultFunction;
import com.zenvovel.asdk.core.plugins.function.entity.AntiWatcherItem;
import com.zenvovel.asdk.core.plugins.function.entity.CheckStatusInfo;
import com.zenvovel.asdk.core.plugins.function.listener.TokenCallback;
import com.zenvovel.asdk.function.FunctionManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DigitalUnionFunction extends DefaultFunction {

    private String apiKey;
    private String channel;
    private String optMsg;
    private String integrationMethod;
    private WeakReference<Activity> activityWeakReference;

    @Override
    public void setParam(JSONObject param) {
        apiKey = param.optString("apiKey");
        channel = param.optString("channel");
        optMsg = param.optString("optMsg");
        // Absent keys give empty strings, except integrationMethod, which falls back to "2" so a
        // query runs by default.
        integrationMethod = param.optString("integrationMethod","2");
    }

    @Override
    public void onCreate(final Activity activity) {
        super.onCreate(activity);

        // The channel falls back to the sub pack ID when config leaves it empty or holds the
        // literal text "null".
        if (TextUtils.isEmpty(channel) || "null".equals(channel)){
            channel = AppParamsHelper.getInstance().getSubPackId();
            LogUtils.d("channel is empty or null,set subPackId:"+channel);
        }

        activityWeakReference = new WeakReference<Activity>(activity);

        Main.init(activity, apiKey);
        LogUtils.d("Main.init");
        try {
            // "1" calls Main.go and "2" runs a query that only logs the ID; any other value runs
            // neither, leaving only the init.
            if ("1".equals(integrationMethod)){
                Main.go(activity, channel, optMsg);
            }else if ("2".equals(integrationMethod)){
                Main.getQueryID(activity, channel, optMsg, 1, new Listener() {
                    @Override
                    public void handler(String deviceId) {
                        LogUtils.printI("digital union,query id:"+deviceId);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getToken(final TokenCallback callback) {
        try {
            LogUtils.d("getToken");
            // If onCreate has not run, the reference field is still null; the exception this
            // causes is caught below and reported as failure code 1.
            Activity activity = activityWeakReference.get();

            if (activity == null) {
                callback.onResult(1, "activity is null", null);
                return;
            }
            Main.getQueryID(activity, channel, optMsg, 1, new Listener() {
                @Override
                public void handler(String deviceId) {
                    // Success is code 0 with an empty message and the ID as the value, delivered
                    // through the SDK listener rather than on return from getToken.
                    callback.onResult(0, "", deviceId);
                }
            });

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            callback.onResult(1, "activity is null", null);
        }
    }

    @Override
    public void addAntiWatcherItem() {
        AntiWatcherItem item = new AntiWatcherItem.Builder()
                                .connectName("shumeng")
                                .event(new AntiWatcherItem.AntiWatcherEvent() {
                                    @Override
                                    public void doEvent(TokenCallback callback) {
                                        getToken(callback);
                                    }

                                    @Override
                                    public Map<String, Object> combine(CheckStatusInfo statusInfo) {
                                        Map<String, Object> extra = new HashMap<>();
                                        // Only the token from the status info and a fixed os value
                                        // go out. The result is a Map<String, Object>, the same
                                        // type AgainstCheatParam turns into its data string.
                                        extra.put("token", statusInfo.getToken());
                                        extra.put("os", "android");
                                        return extra;
                                    }
                                }).build();
        FunctionManager.getInstance().addAntiWatcherItem(item);
    }

    @Override
    public String versionName() {
        return "DigitalUnionFunction_7.5.1_R4";
    }
}
