/*
 * Lazy-holder singleton whose one Handler is bound to the main Looper, so code on any thread can
 * post work to the main thread through it.
 */
package com.zenvovel.asdk.core.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerHelper {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HandlerHelper() {
    }

    private static final class HandlerHelperHolder {
        private static final HandlerHelper instance = new HandlerHelper();
    }

    public static HandlerHelper getInstance() {
        return HandlerHelperHolder.instance;
    }

    /**
     * Runnables posted here run on the main thread.
     */
    public Handler getMainHandler() {
        return mainHandler;
    }
}
