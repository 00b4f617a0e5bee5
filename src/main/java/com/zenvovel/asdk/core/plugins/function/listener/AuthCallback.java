package com.zenvovel.asdk.core.plugins.function.listener;

import java.util.Map;

/**
 * The caller's answer to an authorization or an account binding: the account data on success, or
 * a failure with its type, code and message.
 */
public interface AuthCallback {
    void onSuccess(Map<String, Object> accountData);

    void onFail(int type, int code, String msg);
}
