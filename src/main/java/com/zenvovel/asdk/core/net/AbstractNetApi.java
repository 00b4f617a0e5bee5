package com.zenvovel.asdk.core.net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A request whose answer several callers wait for. Callbacks added before the answer wait for it;
 * a callback added after a success is answered at once. A failure answers and drops the waiting
 * callbacks, except TYPE_FAIL_RETAIN ones, which are not answered and wait for a later success.
 */
public abstract class AbstractNetApi {

    private final List<Callback> callbacks = new ArrayList<>();
    private boolean success = false;

    public void addCallback(Callback callback) {
        if (callback == null) {
            return;
        }
        synchronized (this) {
            if (!success) {
                callbacks.add(callback);
                return;
            }
        }
        // Already succeeded: answered at once, on the caller's thread.
        callback.onSuccess();
    }

    /**
     * The subclass reports a success. Every waiting callback is answered, in the order added, and
     * later ones are answered at once.
     */
    protected void notifySuccess() {
        List<Callback> list;
        synchronized (this) {
            success = true;
            list = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Callback callback : list) {
            callback.onSuccess();
        }
    }

    /**
     * The subclass reports a failure. TYPE_FAIL_RETAIN callbacks stay for a later success; the
     * others are answered and dropped.
     */
    protected void notifyFail(int code, String message) {
        List<Callback> list = new ArrayList<>();
        synchronized (this) {
            Iterator<Callback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                Callback callback = iterator.next();
                if (callback.type != Callback.TYPE_FAIL_RETAIN) {
                    list.add(callback);
                    iterator.remove();
                }
            }
        }
        for (Callback callback : list) {
            callback.onFail(code, message);
        }
    }

    public static abstract class Callback {
        /**
         * Answered and dropped by the first failure.
         */
        public static final int TYPE_DEFAULT = 0;
        /**
         * Kept through failures until a success.
         */
        public static final int TYPE_FAIL_RETAIN = 1;

        private int type = TYPE_DEFAULT;

        public void setType(int type) {
            this.type = type;
        }

        protected abstract void onSuccess();

        protected abstract void onFail(int code, String message);
    }
}
