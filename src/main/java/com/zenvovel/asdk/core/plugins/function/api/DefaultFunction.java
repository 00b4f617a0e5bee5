package com.zenvovel.asdk.core.plugins.function.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenvovel.asdk.core.plugins.api.IPlugin;
import com.zenvovel.asdk.core.plugins.function.listener.AuthCallback;
import com.zenvovel.asdk.core.plugins.function.listener.AuthorizeCallback;
import com.zenvovel.asdk.core.plugins.function.listener.TokenCallback;
import com.zenvovel.asdk.function.FunctionListenerHelper;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * No-op function plugin: every lifecycle hook returns without side effects, it adds no items and
 * never answers a token request. Plugins override what they offer.
 */
public class DefaultFunction implements IPlugin {

    /**
     * The item callback of both the bind and the authorize items: the caller's AuthCallback is
     * kept under a new request id, and the client authorization runs with that id.
     */
    private final AuthorizeCallback clientAuthorizeCallback = new AuthorizeCallback() {
        @Override
        public void onAuthorize(AuthCallback callback) {
            String reqId = FunctionListenerHelper.getInstance().addAuthCallback(callback);
            onClientAuthorize(reqId);
        }
    };

    @Override
    public String versionName() {
        // Empty rather than null, so callers can log or compare it without a null check.
        return "";
    }

    @Override
    public void onApplicationOnCreate(Application app) {

    }

    @Override
    public void onAttachBaseContext(Context base) {

    }

    @Override
    public void onTerminate(Application app) {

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
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void setParam(JSONObject param) {

    }

    @Override
    public void setParam(JSONArray param) {

    }

    /**
     * The add*Item methods are called once after setParam; a plugin adds its items to
     * FunctionManager there.
     */
    public void addBindAccountItem() {

    }

    public void addAuthorizeItem() {

    }

    public void addShareItem() {

    }

    public void addAntiWatcherItem() {

    }

    /**
     * Starts the client authorization whose answer goes to the AuthCallback kept under reqId in
     * FunctionListenerHelper.
     */
    public void onClientAuthorize(String reqId) {

    }

    /**
     * Asks host for the account of the client's authorization data.
     */
    public void reqAuthorizeInfo(Map<String, Object> authData, String host) {

    }

    /**
     * The callback is never called here, so a caller waiting for a token waits indefinitely.
     */
    public void getToken(TokenCallback callback) {

    }

    public AuthorizeCallback getAuthorizeCallback() {
        return clientAuthorizeCallback;
    }

    public AuthorizeCallback getBindAccountCallback() {
        return clientAuthorizeCallback;
    }
}
