/*
 * Holds the attribution data as a string-keyed map in memory and mirrors it as JSON under the
 * SpUtils key asdk_attribution_result_json. The constructor reloads that JSON through putAll, so a
 * new instance starts with the last saved result, and each accepted putAll writes the whole map
 * back.
 */
package com.zenvovel.asdk.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.sp.SpUtils;
import com.zenvovel.asdk.core.util.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AttributionResult {
    /**
     * media_source 归类：
     * Organic (自然量)
     * Non-organic (非自然量)
     */
    public static final String KEY_MEDIA_SOURCE = "media_source";
    public static final String MEDIA_SOURCE_ORGANIC = "Organic";
    public static final String MEDIA_SOURCE_NON_ORGANIC = "Non-organic";

    private final Map<String, Object> result = new ConcurrentHashMap<>();
    private final Context context;

    public AttributionResult(Context context) {
        this.context = context;
        loadFromSp();
    }

    /**
     * Replaces rather than merges, so old keys are dropped. Null or empty input is ignored and
     * keeps the previous result. Null values are dropped, as the map holds none.
     */
    public void putAll(Map<String, Object> data) {
        if (null == data || data.size() <= 0) {
            LogUtils.printE("data is null or size==0,return");
            return;
        }
        if (result.size() > 0) {
            result.clear();
            LogUtils.printW("override attribution result ");
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if (null != entry.getValue()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }

        // The whole map is saved after every replace, so storage matches result; loading from
        // storage also passes through here and rewrites the same JSON.
        String attributionResultJson = GsonHelper.getGson().toJson(result);
        SpUtils.put(context, "asdk_attribution_result_json", attributionResultJson);
    }

    /**
     * Returns a shallow copy, so callers may change it without touching the stored map.
     */
    public Map<String, Object> getAll() {
        return new HashMap<>(this.result);
    }

    private void loadFromSp() {
        String attributionResultJson = (String) SpUtils.get(context, "asdk_attribution_result_json", "");
        if (TextUtils.isEmpty(attributionResultJson)) {
            LogUtils.printI("attributionResultJson is empty");
            return;
        }
        // Gson maps JSON numbers to Double for Object values, so a saved 3 comes back as 3.0.
        Map<String, Object> data = GsonHelper.getGson().fromJson(attributionResultJson, new TypeToken<Map<String, Object>>() {
        }.getType());
        this.putAll(data);
    }
}
