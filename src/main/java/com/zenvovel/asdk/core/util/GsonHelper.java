package com.zenvovel.asdk.core.util;

import com.google.gson.Gson;

public class GsonHelper {
    /**
     * Gson is thread-safe, so one instance is shared.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    /**
     * A new instance with the default configuration on every call.
     */
    public static Gson createCustomGson() {
        return new Gson();
    }
}
