package com.zenvovel.asdk.core.util;

import android.content.Context;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.PluginManager;

/**
 * Looks resources up by name, so the SDK does not depend on generated R ids.
 */
public class ResUtils {

    /**
     * Returns 0 when the resource is not found or the SDK has not kept its context yet.
     */
    public static int getIdentifier(String name, String type) {
        Context context = PluginManager.getInstance().getContext();
        if (context == null) {
            LogUtils.printE("context is null,getIdentifier fail:" + name);
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
