package com.zenvovel.asdk.core.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.PluginManager;
import com.zenvovel.asdk.core.sp.SpUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * App and device identifiers, plus the customer ids a game hands over. Reads the context that
 * PluginManager keeps, so the device values need the SDK started.
 */
public class AppMsgHelper {

    public static final String KEY_APPSFLYER_UID = "appsflyer_uid";
    public static final String KEY_FIREBASE_APP_INSTANCE_ID = "firebase_app_instance_id";
    public static final String KEY_CUSTOMER_USER_ID = "customer_user_id";

    private static final String ASDK_VERSION = "2.8.0";
    private static final String SP_KEY_INSTALL_ID = "zenvovel_asdk_install_id";

    /**
     * Kept in memory only. HashMap accepts the null keys and values callers may pass.
     */
    private final Map<String, String> customerIds = Collections.synchronizedMap(new HashMap<String, String>());
    private String installId;

    private AppMsgHelper() {
    }

    private static final class AppMsgHelperHolder {
        private static final AppMsgHelper instance = new AppMsgHelper();
    }

    public static AppMsgHelper getInstance() {
        return AppMsgHelperHolder.instance;
    }

    public void setCustomerId(String key, String value) {
        customerIds.put(key, value);
    }

    public String getCustomerId(String key) {
        return customerIds.get(key);
    }

    public void setAppsFlyerUID(String appsFlyerUID) {
        setCustomerId(KEY_APPSFLYER_UID, appsFlyerUID);
    }

    public void setFirebaseAppInstanceId(String firebaseAppInstanceId) {
        setCustomerId(KEY_FIREBASE_APP_INSTANCE_ID, firebaseAppInstanceId);
    }

    public void setCustomerUserId(String customerUserId) {
        setCustomerId(KEY_CUSTOMER_USER_ID, customerUserId);
    }

    public String getPackageName() {
        return getContext().getPackageName();
    }

    /**
     * versionName from PackageManager, "" when it cannot be read.
     */
    public String getAppVersion() {
        Context context = getContext();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception e) {
            LogUtils.printE("getAppVersion fail:" + e.getMessage());
            return "";
        }
    }

    public String getAndroidId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A random UUID made on first use and kept in preferences, so it stays the same across
     * restarts until the app data is cleared.
     */
    public synchronized String getInstallId() {
        if (!TextUtils.isEmpty(installId)) {
            return installId;
        }
        Context context = getContext();
        String stored = (String) SpUtils.get(context, SP_KEY_INSTALL_ID, "");
        if (TextUtils.isEmpty(stored)) {
            stored = UUID.randomUUID().toString();
            SpUtils.put(context, SP_KEY_INSTALL_ID, stored);
        }
        installId = stored;
        return installId;
    }

    /**
     * No outside device-id SDK here: the platform's android id stands for the device id.
     */
    public String getDeviceId() {
        return getAndroidId();
    }

    /**
     * An OAID needs an outside SDK, which this project does not include, so it is always "".
     */
    public String getOaid() {
        return "";
    }

    public String getAsdkVersion() {
        return ASDK_VERSION;
    }

    private Context getContext() {
        return PluginManager.getInstance().getContext();
    }
}
