/*
 * Holds at most one union plugin, built by reflection from the className of a config object, and
 * forwards each lifecycle callback and role submission to it behind a null check. setParam can run
 * more than once: a later successful load replaces the plugin, while a failed load keeps the
 * previous one. Until a load succeeds every call is dropped without a log.
 */
package com.zenvovel.asdk.union;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.union.api.DefaultUnion;
import com.zenvovel.asdk.core.plugins.union.api.DefaultUnionManager;

import org.json.JSONObject;

/**
 * Loads the union plugin that the config's channelParams name. Lifecycle callbacks and role info go
 * on to it; with no plugin loaded, every call does nothing, as in DefaultUnionManager.
 */
public class UnionManager extends DefaultUnionManager {

    /**
     * The holder class is initialized once, on the first getInstance call, which creates the
     * single instance lazily.
     */
    private static final class UnionHolder {
        private static final UnionManager instance = new UnionManager();
    }

    public static UnionManager getInstance() {
        return UnionHolder.instance;
    }

    /**
     * Null until a load succeeds; the field is neither volatile nor locked, so it is written by
     * the setParam caller and read by whichever thread delivers callbacks.
     */
    private DefaultUnion union;

    private UnionManager() {}

    @Override
    public void setParam(JSONObject param) {
        // A null config leaves any loaded plugin in place.
        if (null == param) {
            return;
        }
        // A failure is printed and no union is loaded: a missing className, a class that cannot be
        // found or is not a DefaultUnion, or no public no-arg constructor.
        try {
            String className = param.getString("className");
            // An empty className loads nothing and prints nothing.
            if (!TextUtils.isEmpty(className)) {
                // The plugin's setParam and versionName run before the field is set, so if either
                // throws, the new plugin is never used.
                DefaultUnion defaultUnion = (DefaultUnion) Class.forName(className).newInstance();
                defaultUnion.setParam(param);
                LogUtils.printI("Plugin-Union-Vn:" + defaultUnion.versionName());
                union = defaultUnion;
            }
        } catch (Exception e) {
            // Failures go to the stack trace output, not through LogUtils.
            e.printStackTrace();
        }
    }

    /**
     * Role info is dropped silently when no union is loaded.
     */
    @Override
    public void submitRoleInfoByEvent(EventData eventData) {
        if (null != union) {
            union.submitRoleInfoByEvent(eventData);
        }
    }

    @Override
    public void onInitApiSuc() {
        if (null != union) {
            union.onInitApiSuc();
        }
    }

    @Override
    public void onCreate(Activity activity) {
        if (null != union) {
            union.onCreate(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        if (null != union) {
            union.onStart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (null != union) {
            union.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (null != union) {
            union.onPause(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        if (null != union) {
            union.onStop(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (null != union) {
            union.onDestroy(activity);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        if (null != union) {
            union.onRestart(activity);
        }
    }

    /**
     * Lifecycle methods forward only when a union is loaded; the Activity and Application
     * arguments pass through unchanged.
     */
    @Override
    public void onApplicationOnCreate(Application application) {
        if (null != union) {
            union.onApplicationOnCreate(application);
        }
    }

    @Override
    public void onAttachBaseContext(Context context) {
        if (null != union) {
            union.onAttachBaseContext(context);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (null != union) {
            union.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (null != union) {
            union.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (null != union) {
            union.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (null != union) {
            union.onConfigurationChanged(configuration);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (null != union) {
            union.onTerminate(application);
        }
    }
}
