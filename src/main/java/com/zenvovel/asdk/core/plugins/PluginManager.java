/*
 * Entry point that the game's Application and Activity forward their lifecycle to. The first
 * Application call loads the config asset and copies the app info into AppParamsHelper. It then
 * gives each config section to its manager, registers for the init answer and sends the init
 * request. Every lifecycle method calls the same method on the union, tracker, ad and function
 * managers, in that order, and the init answer is fanned out the same way through onInitApiSuc.
 */
package com.zenvovel.asdk.core.plugins;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.zenvovel.asdk.ad.AdManager;
import com.zenvovel.asdk.analytics.TrackerManager;
import com.zenvovel.asdk.core.config.AppConfigInfo;
import com.zenvovel.asdk.core.config.AppConfigUtils;
import com.zenvovel.asdk.core.config.AppInfo;
import com.zenvovel.asdk.core.config.AppParamsHelper;
import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.net.AbstractNetApi;
import com.zenvovel.asdk.core.net.init.InitApi;
import com.zenvovel.asdk.core.plugins.api.IPluginManager;
import com.zenvovel.asdk.core.plugins.union.api.IUnionManager;
import com.zenvovel.asdk.function.FunctionManager;
import com.zenvovel.asdk.union.UnionManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The start of the SDK. A game forwards its Application and Activity lifecycle here. The first call
 * from the Application reads the config asset, hands each section to its manager and requests the
 * init API; every lifecycle call then goes to every manager.
 */
public class PluginManager implements IPluginManager {

    private static final class PluginHolder {
        private static final PluginManager instance = new PluginManager();
    }

    public static PluginManager getInstance() {
        return PluginHolder.instance;
    }

    private final IUnionManager unionManager = UnionManager.getInstance();
    /**
     * A fixed-size list whose order is the call order for every fan-out below: union first,
     * functions last.
     */
    private final List<IPluginManager> managers = Arrays.asList(unionManager, TrackerManager.getInstance(),
            AdManager.getInstance(), FunctionManager.getInstance());
    /**
     * Also serves as the run-once flag for init.
     */
    private Context context;
    private AppConfigInfo configInfo;

    private PluginManager() {
    }

    /**
     * Runs once, on whichever Application call comes first.
     */
    private void init(Context context) {
        if (null != this.context) {
            return;
        }
        // Set before the config is read, so a missing config still marks init as done and later
        // calls do not retry it.
        this.context = context;
        configInfo = AppConfigUtils.getAppConfig(context);
        // With no config, no manager gets its params and no init request is sent, yet lifecycle
        // calls still reach every manager.
        if (null == configInfo) {
            LogUtils.printE("config is null, no plugin loaded");
            return;
        }
        AppInfo appInfo = configInfo.getAppInfo();
        // Must come before the request, because NetHelper builds the init URL and auth headers
        // from these params and LogUtils decides what to print from them.
        AppParamsHelper.getInstance().initAppParams(new AppParamsHelper.AppParamsCreator()
                .appId(appInfo.getAppId())
                .subAppId(appInfo.getSubAppId())
                .channel(appInfo.getChannel())
                .appKey(appInfo.getAppKey())
                .analyticChannel(appInfo.getAnalyticChannel())
                .debug(appInfo.isDebug())
                .logDebug(appInfo.isLogDebug())
                .oversea(appInfo.isOversea())
                .subPackId(appInfo.getSubPackId())
                .customParams(configInfo.getCustomParams())
                .create());
        // Sections absent from the file are passed on as null.
        unionManager.setParam(configInfo.getChannelParams());
        TrackerManager.getInstance().setParam(configInfo.getTrackerParams());
        AdManager.getInstance().setParam(configInfo.getAdParams());
        FunctionManager.getInstance().setParam(configInfo.getFunctionParams());

        // A default-type callback registered before the request, so it waits for the answer; a
        // failure answers it once and removes it.
        InitApi.getInstance().addCallback(new AbstractNetApi.Callback() {
            @Override
            protected void onSuccess() {
                // Runs on OkHttp's thread, after InitApi has cached the init data.
                onInitApiSuc();
            }

            @Override
            protected void onFail(int code, String message) {
                LogUtils.printE("init api fail,code=" + code + ",msg=" + message);
            }
        });
        InitApi.getInstance().request();
    }

    /**
     * The context kept by the first Application call.
     */
    public Context getContext() {
        return context;
    }

    public IUnionManager getUnionManager() {
        return unionManager;
    }

    /**
     * True when the config's channelParams name a union plugin.
     */
    public boolean isExistUnion() {
        // False before init, without a config, without channelParams, or when className is absent
        // or empty, since optString then gives an empty string.
        return null != configInfo && null != configInfo.getChannelParams()
                && !TextUtils.isEmpty(configInfo.getChannelParams().optString("className"));
    }

    @Override
    public void onAttachBaseContext(Context base) {
        // attachBaseContext comes before onCreate, so init normally runs here with the base
        // context, and the call in onApplicationOnCreate returns at once.
        init(base);
        for (IPluginManager manager : managers) {
            manager.onAttachBaseContext(base);
        }
    }

    @Override
    public void onApplicationOnCreate(Application app) {
        init(app);
        for (IPluginManager manager : managers) {
            manager.onApplicationOnCreate(app);
        }
    }

    @Override
    public void onTerminate(Application app) {
        // Unlike the two calls above, this one does not run init.
        for (IPluginManager manager : managers) {
            manager.onTerminate(app);
        }
    }

    @Override
    public void onInitApiSuc() {
        // Reached from the init callback on OkHttp's thread, so each manager's onInitApiSuc runs
        // there too.
        for (IPluginManager manager : managers) {
            manager.onInitApiSuc();
        }
    }

    @Override
    public void onCreate(Activity activity) {
        // Activity calls forward without checking that init ran; they rely on the Application
        // calls having come first.
        for (IPluginManager manager : managers) {
            manager.onCreate(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        for (IPluginManager manager : managers) {
            manager.onStart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        for (IPluginManager manager : managers) {
            manager.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        for (IPluginManager manager : managers) {
            manager.onPause(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        for (IPluginManager manager : managers) {
            manager.onStop(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        for (IPluginManager manager : managers) {
            manager.onDestroy(activity);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        for (IPluginManager manager : managers) {
            manager.onRestart(activity);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        for (IPluginManager manager : managers) {
            manager.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (IPluginManager manager : managers) {
            manager.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (IPluginManager manager : managers) {
            manager.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (IPluginManager manager : managers) {
            manager.onConfigurationChanged(newConfig);
        }
    }

    /**
     * The sections are read from the config asset in init, so both setParam overloads do nothing.
     */
    @Override
    public void setParam(JSONObject param) {

    }

    @Override
    public void setParam(JSONArray param) {

    }

    @Override
    public String versionName() {
        // No version of its own: an empty string.
        return "";
    }
}
