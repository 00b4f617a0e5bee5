package com.zenvovel.asdk.core.net;

import android.text.TextUtils;

import com.zenvovel.asdk.core.config.AppParamsHelper;
import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.util.GsonHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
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
     * The server's base URL, from the custom param frameworkBaseUrl of the config. "" when it is
     * not set, so requests to it fail.
     */
    public String getFrameworkBaseUrl() {
        String url = AppParamsHelper.getInstance().getCustomParam("frameworkBaseUrl");
        if (TextUtils.isEmpty(url)) {
            LogUtils.printE("frameworkBaseUrl is not set");
            return "";
        }
        return url;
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
     * The app ids as a JSON body, with the same keys as PrivacyRequest. Used by the init request
     * and the heartbeat.
     */
    public String getAppIdsJson() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("app_id", AppParamsHelper.getInstance().getAppId());
        map.put("sub_app_id", AppParamsHelper.getInstance().getSubAppId());
        map.put("channel", AppParamsHelper.getInstance().getChannel());
        map.put("analytic_channel", AppParamsHelper.getInstance().getAnalyticChannel());
        return GsonHelper.getGson().toJson(map);
    }
}
