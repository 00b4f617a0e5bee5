package com.zenvovel.asdk.core.net;

import com.zenvovel.asdk.core.config.AppParamsHelper;
import com.zenvovel.asdk.core.util.GsonHelper;
import com.zenvovel.asdk.privacy.PrivacyRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the framework server is and what authenticated requests carry. Values are read on every
 * call, so they follow AppParamsHelper.
 */
public class NetHelper {

    private static final class NetHelperHolder {
        private static final NetHelper instance = new NetHelper();
    }

    public static NetHelper getInstance() {
        return NetHelperHolder.instance;
    }

    private NetHelper() {
    }

    /**
     * The server's base URL, from the custom param frameworkBaseUrl of the config.
     */
    public String getFrameworkBaseUrl() {
        return AppParamsHelper.getInstance().getCustomParam("frameworkBaseUrl");
    }

    /**
     * The app's auth values. OkHttpUtil sends each one as an "X-Auth-" header.
     */
    public Map<String, String> getRsaAuthParam() {
        Map<String, String> map = new HashMap<>();
        map.put("appId", String.valueOf(AppParamsHelper.getInstance().getAppId()));
        map.put("appKey", AppParamsHelper.getInstance().getAppKey());
        return map;
    }

    /**
     * The app ids as a JSON body, the same as a PrivacyRequest without a type (Gson leaves the null
     * type out). Used by the init request and the heartbeat.
     */
    public String getAppIdsJson() {
        return GsonHelper.getGson().toJson(new PrivacyRequest(null));
    }
}
