package com.zenvovel.asdk.example;

import android.app.Application;
import android.content.Context;

import com.zenvovel.asdk.core.plugins.PluginManager;

/**
 * A game's Application: hands its lifecycle to the SDK, which reads the config asset at the first call.
 */
public class ExampleApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        PluginManager.getInstance().onAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PluginManager.getInstance().onApplicationOnCreate(this);
    }
}
