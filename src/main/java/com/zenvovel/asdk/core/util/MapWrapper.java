package com.zenvovel.asdk.core.util;

import java.util.Map;

public class MapWrapper {

    /**
     * The value's text, or "" when the map is null or the key is absent or null.
     */
    public static String getStr(String key, Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
