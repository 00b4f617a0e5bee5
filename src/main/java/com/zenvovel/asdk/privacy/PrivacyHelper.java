/*
 * Fetches privacy protocols from the server and routes the reply to either the consent dialog or
 * the single-agreement page. check returns at once when consent is stored; otherwise it requests
 * the "index" protocol with retry on, and shows PrivacyDialog on the main thread or records
 * consent when the server turns protocols off. showAgreement requests one type without retry and
 * opens AgreementActivity. requestProtocol shows a loading dialog, posts the request and sorts the
 * reply; handleFail either shows a retry alert that calls requestProtocol again or reports onFail.
 */
package com.zenvovel.asdk.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.zenvovel.asdk.core.dialog.LoadingDialog;
import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.net.NetHelper;
import com.zenvovel.asdk.core.net.OkHttpUtil;
import com.zenvovel.asdk.core.net.RsaAuthHttpListener;
import com.zenvovel.asdk.core.sp.SpUtils;
import com.zenvovel.asdk.core.util.GsonHelper;
import com.zenvovel.asdk.core.util.HandlerHelper;

import org.json.JSONObject;

/**
 * Privacy helper
 */

public class PrivacyHelper {

    /**
     * Key sent for the consent dialog's protocol in check.
     */
    private static final String PROTOCOL_TYPE_INDEX = "index";
    private final Activity activity;

    public PrivacyHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * privacy Check
     *
     * @param callback PrivacyCallback
     */
    public void check(final PrivacyCallback callback) {
        // Consent flag written by PrivacyDialog's agree button and by onProtocolClose below; when
        // it is true, the callback runs synchronously with no request made.
        boolean isAgree = (boolean) SpUtils.get(activity, "zenvovel_asdk_privacy_agree", false);
        if (isAgree) {
            callback.onAgree();
            return;
        }
        requestProtocol(new ProtocolRequestCallback() {
            @Override
            public void onProtocolClose() {
                LogUtils.printI("check onProtocolClose");
                SpUtils.put(activity, "zenvovel_asdk_privacy_agree", true);
                callback.onAgree();
            }

            @Override
            public void onCallbackProtocolResult(final ProtocolResult result) {
                // The dialog is posted to the main handler before it is built and shown.
                HandlerHelper.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        new PrivacyDialog.Builder().activity(activity)
                                .protocolResult(result)
                                .callback(callback)
                                .build()
                                .show();
                    }
                });
            }

            @Override
            public String getProtocolKey() {
                return PROTOCOL_TYPE_INDEX;
            }

            // Retry is on for this request, so failures reach the retry alert in handleFail
            // instead of this method.
            @Override
            public void onFail(int code, String msg) {
            }

        }, true);
    }

    /**
     * Display the agreement of the given type
     *
     */
    public void showAgreement(final String type) {
        requestProtocol(new ProtocolRequestCallback() {
            @Override
            public void onProtocolClose() {
                LogUtils.printI("showAgreement onProtocolClose");
            }

            @Override
            public void onCallbackProtocolResult(ProtocolResult result) {
                // Missing content only logs, so nothing opens on screen.
                if (result == null || TextUtils.isEmpty(result.getContent())) {
                    LogUtils.printE("无对应类型的协议:" + type);
                    return;
                }
                Intent intent = new Intent(activity, AgreementActivity.class);
                intent.putExtra(AgreementActivity.EXTRA_TITLE, result.getName());
                intent.putExtra(AgreementActivity.EXTRA_CONTENT, result.getContent());
                activity.startActivity(intent);
            }

            @Override
            public String getProtocolKey() {
                return type;
            }

            @Override
            public void onFail(int code, String msg) {
                // Without retry, failures end here as a log line.
                LogUtils.printE("showAgreement fail,code=" + code + ",msg:" + msg);

            }
        }, false);
    }

    /**
     * Request Privacy Agreement interface
     *
     * @param callback  privacy request callback.
     * @param failRetry if fail whether to retry.
     */
    private void requestProtocol(final ProtocolRequestCallback callback, boolean failRetry) {
        // The loading dialog is dismissed on both success and failure before any callback runs.
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        // Gson serializes PrivacyRequest's field names as the JSON keys of the body.
        String data = GsonHelper.getGson().toJson(new PrivacyRequest(callback.getProtocolKey()));
        OkHttpUtil.postJsonAsyncRsaAuth(NetHelper.getInstance().getFrameworkBaseUrl() + "/api/protocolV3", data, NetHelper.getInstance().getRsaAuthParam(), new RsaAuthHttpListener() {
            @Override
            public void onSuccess(JSONObject res) {
                loadingDialog.dismiss();
                // Any exception here, including one thrown by the callback, goes to handleFail
                // with its message.
                try {
                    ProtocolResult result = GsonHelper.getGson().fromJson(res.toString(), ProtocolResult.class);
                    if (!result.isProtocolSwitch()) {//true为接着原有的逻辑，false没有协议内容，直接进入游戏流程
                        callback.onProtocolClose();
                        return;
                    }
                    if (TextUtils.isEmpty(result.getContent())) {
                        LogUtils.printE("content is empty");
                        // A response with protocols on but no content counts as a failure.
                        handleFail(callback, "content is empty", failRetry);
                        return;
                    }
                    callback.onCallbackProtocolResult(result);
                } catch (Exception e) {
                    LogUtils.printE("请求协议接口解析失败", e);
                    handleFail(callback, e.getMessage(), failRetry);
                }
            }

            @Override
            public void onFailure(final int code, final String msg) {
                LogUtils.printE("privacy fail:code=" + code + ",msg=" + msg);
                loadingDialog.dismiss();
                if (failRetry) {
                    handleFail(callback, msg,true);
                } else {
                    // Passes the server's code through; handleFail uses -1 for failures found
                    // while handling a response.
                    callback.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Request Privacy Agreement interface error handling
     *
     * @param callback ProtocolRequestCallback
     * @param msg      error msg
     * @param failRetry if fail whether to retry.
     */
    private void handleFail(final ProtocolRequestCallback callback, final String msg, final boolean failRetry) {
        // With retry, a non-cancelable alert on the main thread shows the message, and its only
        // button repeats the same request, so the user stays in this loop until a request succeeds
        // or the server turns protocols off.
        if (failRetry) {
            HandlerHelper.getInstance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                            .setTitle("提示")
                            .setMessage(msg)
                            .setCancelable(false)
                            .setNegativeButton("重试", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestProtocol(callback, failRetry);
                                }
                            })
                            .show();
                }
            });
        } else {
            callback.onFail(-1, msg);
        }
    }
}
