package com.zenvovel.asdk.core.plugins.function.listener;

/**
 * Answer of a token request. Code 0 means success and carries the token; any other code carries
 * the reason in msg and a null token.
 */
public interface TokenCallback {
    void onResult(int code, String msg, String token);
}
