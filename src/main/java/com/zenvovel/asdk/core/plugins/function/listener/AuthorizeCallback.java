package com.zenvovel.asdk.core.plugins.function.listener;

/**
 * The callback of a GridItem or AuthorizeItem: choosing the item starts its authorization, whose
 * answer goes to the given AuthCallback.
 */
public interface AuthorizeCallback {
    void onAuthorize(AuthCallback callback);
}
