/*
 * Immutable holder of one user id, stored exactly as given, for trackers' account callbacks.
 */
package com.zenvovel.asdk.core.plugins.analytics.entity;

public class SdkUserInfo {
    private final String userId;

    public SdkUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
