/*
 * Collects everything one anti-cheat check reports into a flat value object. The event and open ID
 * come from the given CheckStatusInfo, and the caller's map is stored as JSON text. Every other
 * field is read from the app and config singletons while the constructor runs, so later changes to
 * those values do not reach an existing instance.
 */
package com.zenvovel.asdk.function.antiwatcher;

import com.zenvovel.asdk.core.config.AppParamsHelper;
import com.zenvovel.asdk.core.plugins.function.entity.CheckStatusInfo;
import com.zenvovel.asdk.core.util.AppMsgHelper;
import com.zenvovel.asdk.core.util.GsonHelper;

import java.util.Map;

public class AgainstCheatParam {

    private String actionId;
    private String appVersion;
    private String data;
    private String deviceID;
    private String installID;
    private int stageAppId;
    private int stageSubAppId;
    private int stageChannelId;
    private int stagePackId;
    private String stageSubPackId;
    private String sdkVersion;
    private String androidId;
    private String oaid;

    /**
     * This field initializer runs before the constructor body, so the package name is filled even
     * though the constructor never sets it.
     */
    private String packageName = AppMsgHelper.getInstance().getPackageName();
    private String wechatOpenId;

    public AgainstCheatParam(CheckStatusInfo statusInfo, Map<String, Object> map) {

        this.actionId = statusInfo.getEvent();
        this.appVersion = AppMsgHelper.getInstance().getAppVersion();
        // The map is kept as a JSON string built by the custom Gson, not as a nested object.
        this.data = GsonHelper.createCustomGson().toJson(map);
        this.deviceID = AppMsgHelper.getInstance().getDeviceId();
        this.installID = AppMsgHelper.getInstance().getInstallId();
        this.stageAppId = AppParamsHelper.getInstance().getAppId();
        this.stageSubAppId = AppParamsHelper.getInstance().getSubAppId();
        this.stageChannelId = AppParamsHelper.getInstance().getChannel();
        this.stagePackId = AppParamsHelper.getInstance().getAnalyticChannel();
        this.stageSubPackId = AppParamsHelper.getInstance().getSubPackId();
        this.sdkVersion = AppMsgHelper.getInstance().getAsdkVersion();
        this.androidId = AppMsgHelper.getInstance().getAndroidId();
        this.oaid = AppMsgHelper.getInstance().getOaid();
        this.wechatOpenId = statusInfo.getOpenId();
    }
}
