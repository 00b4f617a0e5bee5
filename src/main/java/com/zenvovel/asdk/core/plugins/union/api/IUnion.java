/*
 * Declares, on top of IPlugin, the operations an account channel plugin provides: binding, free
 * login, exit, logout, user center, real-name checks, mall, login, payment and role reporting.
 * Most actions come paired with an isSupport query that callers can test first. DefaultUnion
 * answers false to every such query.
 */
package com.zenvovel.asdk.core.plugins.union.api;

import android.app.Activity;

import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.RoleInfo;
import com.zenvovel.asdk.core.plugins.api.IPlugin;
import com.zenvovel.asdk.core.plugins.union.callback.QueryRealNameInfoCallback;
import com.zenvovel.asdk.core.plugins.union.callback.ShowMallCallback;
import com.zenvovel.asdk.core.plugins.union.entity.BindUserInfo;
import com.zenvovel.asdk.core.plugins.union.entity.OrderInfo;
import com.zenvovel.asdk.core.plugins.union.entity.PreOrderResult;

public interface IUnion extends IPlugin {

    void bind(int bindType);

    boolean isSupportBind();

    BindUserInfo[] getBindInfo();

    boolean isSupportFreeLogin();

    void freeLogin(Activity activity);

    boolean isSupportExitDialog();

    void exit(Activity activity);

    void logout(Activity activity);

    boolean isSupportUserCenter();

    void enterUserCenter(Activity activity);

    boolean isSupportRealName();

    void enterRealName(Activity activity);

    boolean isSupportQueryRealNameInfo();

    void queryRealNameInfo(QueryRealNameInfoCallback callback);

    boolean isSupportMall();

    void showMall(ShowMallCallback callback);

    void login(Activity activity);

    /**
     * This pay also receives a PreOrderResult alongside the order and role, which
     * IUnionManager.pay does not take.
     */
    void pay(Activity activity, OrderInfo info, RoleInfo roleInfo, PreOrderResult preOrderResult);

    void submitRoleInfoByEvent(EventData eventData);
}
