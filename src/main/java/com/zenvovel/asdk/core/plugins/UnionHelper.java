/*
 * Each call fetches the union manager from the PluginManager singleton anew and passes any event
 * data on unchanged, so this class keeps no reference of its own.
 */
package com.zenvovel.asdk.core.plugins;

import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;

/**
 * Static shortcuts to the union manager kept by PluginManager.
 */
public class UnionHelper {

    public static void submitRoleInfoByEvent(EventData eventData) {
        PluginManager.getInstance().getUnionManager().submitRoleInfoByEvent(eventData);
    }

    public static void notifyExitSuc() {
        PluginManager.getInstance().getUnionManager().notifyExitSuc();
    }

    public static void notifyLogoutSuc() {
        PluginManager.getInstance().getUnionManager().notifyLogoutSuc();
    }
}
