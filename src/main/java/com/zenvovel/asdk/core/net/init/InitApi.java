/*
 * Sends the init request to the framework server and turns its answer into AbstractNetApi
 * notifications. Callers register a callback and then call request.
 */
package com.zenvovel.asdk.core.net.init;

import com.zenvovel.asdk.core.config.CoreCacheHelper;
import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.net.AbstractNetApi;
import com.zenvovel.asdk.core.net.NetHelper;
import com.zenvovel.asdk.core.net.OkHttpUtil;
import com.zenvovel.asdk.core.net.RsaAuthHttpListener;

import org.json.JSONObject;

/**
 * The init request that the start makes. Its answer is cached in CoreCacheHelper before the
 * callbacks run.
 */
public class InitApi extends AbstractNetApi {

    private static final class InitApiHolder {
        private static final InitApi instance = new InitApi();
    }

    public static InitApi getInstance() {
        return InitApiHolder.instance;
    }

    private InitApi() {
    }

    /**
     * Posts the app ids to /api/init. The callbacks run on OkHttp's thread.
     */
    public void request() {
        // The URL, body and auth headers are built from AppParamsHelper values at call time, so
        // the app params must be set before this runs.
        OkHttpUtil.postJsonAsyncRsaAuth(NetHelper.getInstance().getFrameworkBaseUrl() + "/api/init",
                NetHelper.getInstance().getAppIdsJson(), NetHelper.getInstance().getRsaAuthParam(), new RsaAuthHttpListener() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        LogUtils.d("init api success:" + data);
                        // Cached first so that callbacks, such as the one in PluginManager,
                        // already see the init data.
                        CoreCacheHelper.getInstance().setInitData(data);
                        notifySuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.printE("init api fail,code=" + code + ",msg=" + msg);
                        // Drops every waiting callback not marked TYPE_FAIL_RETAIN.
                        notifyFail(code, msg);
                    }
                });
    }
}
