package com.zenvovel.asdk.core.util;

import android.content.Context;

import com.zenvovel.asdk.core.plugins.PluginManager;

/**
 * Looks resources up by name, so the SDK does not depend on generated R ids.
 */
public class ResUtils {

    /**
     * Returns 0 when the resource is not found. Needs the context that PluginManager keeps at start.
     */
    public static int getIdentifier(String name, String type) {
        Context context = PluginManager.getInstance().getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
