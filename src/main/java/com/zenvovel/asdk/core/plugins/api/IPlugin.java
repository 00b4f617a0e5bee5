package com.zenvovel.asdk.core.plugins.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lifecycle and config hooks shared by every plugin and plugin manager. The game's Application and
 * Activity callbacks are forwarded here.
 */
public interface IPlugin {

    String versionName();

    void onApplicationOnCreate(Application application);

    void onAttachBaseContext(Context context);

    void onTerminate(Application application);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onNewIntent(Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    /**
     * Called once the init API request has succeeded.
     */
    void onInitApiSuc();

    void onConfigurationChanged(Configuration configuration);

    /**
     * A plugin receives its own config entry.
     */
    void setParam(JSONObject param);

    /**
     * A manager receives the array of its plugins' entries.
     */
    void setParam(JSONArray param);
}
