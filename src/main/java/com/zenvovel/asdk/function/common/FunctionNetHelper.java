package com.zenvovel.asdk.function.common;

import android.app.Activity;

import com.zenvovel.asdk.core.dialog.LoadingDialog;
import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.net.NetHelper;
import com.zenvovel.asdk.core.net.OkHttpUtil;
import com.zenvovel.asdk.core.net.RsaAuthHttpListener;
import com.zenvovel.asdk.core.plugins.function.listener.AuthCallback;
import com.zenvovel.asdk.core.util.GsonHelper;
import com.zenvovel.asdk.core.util.HandlerHelper;
import com.zenvovel.asdk.function.FunctionListenerHelper;
import com.zenvovel.asdk.function.auth.entity.SocialLoginReqInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Server requests of the function plugins.
 */
public class FunctionNetHelper {

    /**
     * Failure type of a social authorize request to the server (1 is a failure on the client, as
     * when WeChat is not installed).
     */
    public static final int FAIL_TYPE_SERVER = 2;

    private FunctionNetHelper() {}

    /**
     * Posts reqInfo as JSON to host behind a loading dialog. The answer goes, on the main thread,
     * to the auth callback of the authorization under way: the data object's top-level values as
     * the account data, or a failure of type FAIL_TYPE_SERVER.
     */
    public static void reqAuthorizeInfo(Activity activity, String host, SocialLoginReqInfo reqInfo) {
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        // Read now: a later authorization must not take this answer.
        final String reqId = FunctionListenerHelper.getInstance().getCurrentReqId();
        OkHttpUtil.postJsonAsyncRsaAuth(host, GsonHelper.getGson().toJson(reqInfo),
                NetHelper.getInstance().getRsaAuthParam(), new RsaAuthHttpListener() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        loadingDialog.dismiss();
                        answer(reqId, toMap(data), 0, null);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingDialog.dismiss();
                        answer(reqId, null, code, msg);
                    }
                });
    }

    /**
     * Success when accountData is not null, else a failure with code and msg.
     */
    private static void answer(final String reqId, final Map<String, Object> accountData, final int code, final String msg) {
        HandlerHelper.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                AuthCallback callback = FunctionListenerHelper.getInstance().getAuthCallback(reqId);
                if (null == callback) {
                    LogUtils.printE("no auth callback for " + reqId);
                    return;
                }
                if (null != accountData) {
                    callback.onSuccess(accountData);
                } else {
                    callback.onFail(FAIL_TYPE_SERVER, code, msg);
                }
            }
        });
    }

    private static Map<String, Object> toMap(JSONObject data) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, data.isNull(key) ? null : data.opt(key));
        }
        return map;
    }
}
