package com.zenvovel.asdk.function;

import com.zenvovel.asdk.core.plugins.function.listener.AuthCallback;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the callers' auth callbacks by request id, so an answer that arrives later (from WeChat or
 * the server) reaches the caller that asked.
 */
public class FunctionListenerHelper {

    private static final class FunctionListenerHolder {
        private static final FunctionListenerHelper instance = new FunctionListenerHelper();
    }

    public static FunctionListenerHelper getInstance() {
        return FunctionListenerHolder.instance;
    }

    private final Map<String, AuthCallback> authCallbackMap = new ConcurrentHashMap<>();
    private volatile String currentReqId;

    private FunctionListenerHelper() {}

    /**
     * Keeps the callback under a new request id, which also becomes the authorization under way.
     */
    public String addAuthCallback(AuthCallback callback) {
        String reqId = UUID.randomUUID().toString();
        authCallbackMap.put(reqId, callback);
        currentReqId = reqId;
        return reqId;
    }

    /**
     * Null for an unknown request id.
     */
    public AuthCallback getAuthCallback(String reqId) {
        return reqId == null ? null : authCallbackMap.get(reqId);
    }

    /**
     * The request id added last; null before any.
     */
    public String getCurrentReqId() {
        return currentReqId;
    }
}
