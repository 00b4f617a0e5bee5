/*
 * Connects the WeChat open SDK to the plugin framework for account binding, authorization and
 * sharing. setParam has to run first, because onCreate builds and registers the IWXAPI client from
 * appId. Every later method relies on that client or on the stored activity. The add methods build
 * entries and hand them to FunctionManager. onClientAuthorize sends the login request out, and
 * reqAuthorizeInfo passes the returned code to the network helper.
 */
package com.zenvovel.asdk.functionsdk.wechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.function.api.DefaultFunction;
import com.zenvovel.asdk.core.plugins.function.entity.AuthorizeItem;
import com.zenvovel.asdk.core.plugins.function.entity.GridItem;
import com.zenvovel.asdk.core.plugins.function.entity.ShareItem;
import com.zenvovel.asdk.core.plugins.function.entity.ShareParams;
import com.zenvovel.asdk.core.plugins.function.listener.ShareCallback;
import com.zenvovel.asdk.core.util.MapWrapper;
import com.zenvovel.asdk.core.util.ResUtils;
import com.zenvovel.asdk.function.FunctionListenerHelper;
import com.zenvovel.asdk.function.FunctionManager;
import com.zenvovel.asdk.function.auth.entity.SocialLoginReqInfo;
import com.zenvovel.asdk.function.common.FunctionNetHelper;
import com.zenvovel.asdk.function.common.Platform;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONObject;

public class WeChatFunction extends DefaultFunction {

    /**
     * It is static and public, so the last setParam call on any instance sets it for all instances
     * and for any other class that reads it.
     */
    public static String appId;
    private IWXAPI api;
    private Activity activity;
    private BroadcastReceiver broadcastReceiver;


    @Override
    public void setParam(JSONObject param) {
        appId = param.optString("appId");
        super.setParam(param);
    }

    @Override
    public void onCreate(final Activity activity) {
        this.activity = activity;
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(appId);
            }
        };

        // The receiver is registered on this activity, so onDestroy must be given the same
        // activity to unregister it.
        activity.registerReceiver(broadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        super.onCreate(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        if (broadcastReceiver != null) {
            activity.unregisterReceiver(broadcastReceiver);
            // Clearing the field makes a second onDestroy skip unregistering, which Android would
            // reject for a receiver that is no longer registered.
            broadcastReceiver = null;
        }
        super.onDestroy(activity);
    }

    /**
     * 添加绑定账号
     */
    @Override
    public void addBindAccountItem() {
        // 绑定账号列表项目
        GridItem item = new GridItem.Builder()
                .content("微信")
                .drawableResId(ResUtils.getIdentifier("zenvovel_asdk_plugin_channel_wechat_login", "drawable"))
                .scene(Platform.SCENE_WECHAT)
                .gridCallback(getBindAccountCallback())
                .build();
        // The entry reuses the login drawable and the WeChat scene, and its callback comes from
        // the base class.
        FunctionManager.getInstance().addBindAccountItem(item);
    }

    /**
     * 添加授权账号
     */
    @Override
    public void addAuthorizeItem() {
        AuthorizeItem item = new AuthorizeItem.Builder()
                .content("微信")
                .drawableResId(ResUtils.getIdentifier("zenvovel_asdk_plugin_channel_wechat_login", "drawable"))
                .scene(Platform.SCENE_WECHAT)
                .authorizeCallback(getAuthorizeCallback())
                .build();

        FunctionManager.getInstance().addAuthorizeItem(item);
    }

    @Override
    public void onClientAuthorize(String reqId) {
        // When WeChat is missing it fails at once: the callback registered for this reqId gets
        // codes 1 and 3, and no request is sent.
        if (!api.isWXAppInstalled()) {
            FunctionListenerHelper.getInstance().getAuthCallback(reqId).onFail(1, 3, "微信未安装，授权失败");
            LogUtils.e("微信未安装，授权失败");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The reqId goes into state, which WeChat returns with the reply, and it is also kept in
        // WeChatAuthHelper.authTag.
        req.state = reqId;
        WeChatAuthHelper.authTag = reqId;
        api.sendReq(req);

    }

    @Override
    public void reqAuthorizeInfo(Map<String, Object> authData, String host) {
        // The auth_code entry is paired with the social channel for the WeChat scene and sent to
        // host, using the activity saved in onCreate.
        String authCode = MapWrapper.getStr("auth_code", authData);
        SocialLoginReqInfo loginReqInfo = new SocialLoginReqInfo(authCode, Platform.getSocialChannel(Platform.SCENE_WECHAT));
        FunctionNetHelper.reqAuthorizeInfo(activity, host, loginReqInfo);
    }

    @Override
    public void addShareItem() {
        // One callback serves both entries. It passes only the params and the shared client, so
        // the callback itself adds nothing that tells chat and timeline apart.
        ShareCallback defaultCallback = new ShareCallback() {
            @Override
            public void onShare(ShareParams params) {
                WeChatShareHelper.share(params, api);
            }
        };
        ShareItem weChatShareItem = new ShareItem.Builder()
                .shareTypeList(WeChatShareHelper.getWeChatShareType())
                .content("微信")
                .scene(WeChatShareHelper.SCENE_SESSION)
                .drawableResId(ResUtils.getIdentifier("zenvovel_asdk_plugin_channel_wechat_share_session", "drawable"))
                .shareCallback(defaultCallback)
                .build();

        // The timeline entry differs from the chat entry only in its share types, label, scene and
        // drawable.
        ShareItem weChatTimelineShareItem = new ShareItem.Builder()
                .shareTypeList(WeChatShareHelper.getWeChatTimelineShareType())
                .content("朋友圈")
                .scene(WeChatShareHelper.SCENE_TIMELINE)
                .drawableResId(ResUtils.getIdentifier("zenvovel_asdk_plugin_channel_wechat_share_timeline", "drawable"))
                .shareCallback(defaultCallback)
                .build();

        FunctionManager.getInstance().addShareItem(weChatShareItem);
        FunctionManager.getInstance().addShareItem(weChatTimelineShareItem);
    }

    @Override
    public String versionName() {
        return "WeChatFuncton_6.6.4_R1";
    }
}
