/*
 * Callback that receives the attribution data map once attribution succeeds.
 */
package com.zenvovel.asdk.analytics;

import java.util.Map;

public interface AttributionSuccessListener {
    void onSuccess(Map<String, Object> data);
}
