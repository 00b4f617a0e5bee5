package com.zenvovel.asdk.core.config;

import org.json.JSONObject;

/**
 * Keeps the init API's answer for the process. Before the answer arrives every value reads as
 * absent.
 */
public class CoreCacheHelper {

    private volatile JSONObject initData;

    private static final class CoreCacheHelperHolder {
        private static final CoreCacheHelper instance = new CoreCacheHelper();
    }

    public static CoreCacheHelper getInstance() {
        return CoreCacheHelperHolder.instance;
    }

    private CoreCacheHelper() {
    }

    public void setInitData(JSONObject data) {
        this.initData = data;
    }

    /**
     * True when the init answer says the app has a server data source.
     */
    public boolean hasServerDataSource() {
        JSONObject data = initData;
        return null != data && data.optBoolean("serverDataSource");
    }
}
