/*
 * Declares the manager-side counterpart of IUnion on top of IPluginManager. It mirrors the
 * account, payment and mall calls and adds getUnionParam plus the notifyExitSuc and
 * notifyLogoutSuc hooks for reporting results. Signatures differ from IUnion in places: showMall
 * also takes an Activity, pay drops PreOrderResult, and the real-name query is named
 * isSupportEnterRealName.
 */
package com.zenvovel.asdk.core.plugins.union.api;

import android.app.Activity;

import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.RoleInfo;
import com.zenvovel.asdk.core.plugins.api.IPluginManager;
import com.zenvovel.asdk.core.plugins.union.callback.QueryRealNameInfoCallback;
import com.zenvovel.asdk.core.plugins.union.callback.ShowMallCallback;
import com.zenvovel.asdk.core.plugins.union.entity.BindUserInfo;
import com.zenvovel.asdk.core.plugins.union.entity.OrderInfo;

import org.json.JSONObject;

public interface IUnionManager extends IPluginManager {

    void bind(int bindType);

    /**
     * DefaultUnionManager returns null here, so callers cannot assume a JSON object comes back.
     */
    JSONObject getUnionParam();

    boolean isSupportBind();

    BindUserInfo[] getBindInfo();

    boolean isSupportFreeLogin();

    void freeLogin(Activity activity);

    boolean isSupportExitDialog();

    void exit(Activity activity);

    /**
     * The notify methods take no arguments, so they carry only the fact that the step succeeded,
     * not any details about it.
     */
    void notifyExitSuc();

    void logout(Activity activity);

    void notifyLogoutSuc();

    boolean isSupportUserCenter();

    void enterUserCenter(Activity activity);

    boolean isSupportEnterRealName();

    void enterRealName(Activity activity);

    boolean isSupportQueryRealNameInfo();

    void queryRealNameInfo(QueryRealNameInfoCallback callback);

    boolean isSupportMall();

    void showMall(Activity activity, ShowMallCallback callback);

    void login(Activity activity);

    void pay(Activity activity, OrderInfo info, RoleInfo roleInfo);

    void submitRoleInfoByEvent(EventData eventData);
}
