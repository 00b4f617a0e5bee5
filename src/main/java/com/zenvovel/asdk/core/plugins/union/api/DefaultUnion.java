/*
 * Implements IUnion with methods that mostly do nothing. Every capability query answers false, the
 * action and lifecycle hooks return without effect, and getBindInfo hands back a fresh empty
 * array. exit and logout are the exceptions: each reports success through UnionHelper at once, so
 * a flow waiting on those results is not left hanging. The class keeps no fields, so its methods
 * need no particular call order.
 */
package com.zenvovel.asdk.core.plugins.union.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenvovel.asdk.core.plugins.UnionHelper;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.RoleInfo;
import com.zenvovel.asdk.core.plugins.union.callback.QueryRealNameInfoCallback;
import com.zenvovel.asdk.core.plugins.union.callback.ShowMallCallback;
import com.zenvovel.asdk.core.plugins.union.entity.BindUserInfo;
import com.zenvovel.asdk.core.plugins.union.entity.OrderInfo;
import com.zenvovel.asdk.core.plugins.union.entity.PreOrderResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultUnion implements IUnion {

    @Override
    public void onInitApiSuc() {

    }

    @Override
    public BindUserInfo[] getBindInfo() {
        // A new zero-length array is returned on each call, never null, so callers can loop over
        // the result without a null check.
        return new BindUserInfo[0];
    }

    @Override
    public void bind(int bindType) {

    }

    /**
     * This class offers no exit dialog (isSupportExitDialog is false), so exit goes straight to
     * reporting success through UnionHelper. The activity argument is unused.
     */
    @Override
    public void exit(Activity activity) {
        UnionHelper.notifyExitSuc();
    }

    @Override
    public void logout(Activity activity) {
        // Logout likewise reports success immediately, with no session state to clear because this
        // class keeps none.
        UnionHelper.notifyLogoutSuc();
    }

    @Override
    public void freeLogin(Activity activity) {

    }

    @Override
    public void enterUserCenter(Activity activity) {

    }

    @Override
    public void enterRealName(Activity activity) {

    }

    /**
     * Every isSupport method here returns false, so callers that test capability first will skip
     * the matching empty action method.
     */
    @Override
    public boolean isSupportQueryRealNameInfo() {
        return false;
    }

    @Override
    public void queryRealNameInfo(QueryRealNameInfoCallback callback) {

    }

    @Override
    public void login(Activity activity) {

    }

    /**
     * pay returns without doing anything, and this method sends no completion or failure notice
     * for the order.
     */
    @Override
    public void pay(Activity activity, OrderInfo info, RoleInfo roleInfo, PreOrderResult preOrderResult) {

    }

    @Override
    public void submitRoleInfoByEvent(EventData eventData) {

    }

    @Override
    public boolean isSupportBind() {
        return false;
    }

    @Override
    public boolean isSupportFreeLogin() {
        return false;
    }

    @Override
    public boolean isSupportExitDialog() {
        return false;
    }

    @Override
    public boolean isSupportUserCenter() {
        return false;
    }

    @Override
    public boolean isSupportRealName() {
        return false;
    }

    @Override
    public boolean isSupportMall() {
        return false;
    }

    /**
     * The callback is never invoked, so any code waiting on it gets no result from this class.
     */
    @Override
    public void showMall(ShowMallCallback callback) {

    }

    @Override
    public String versionName() {
        return "";
    }

    @Override
    public void setParam(JSONArray param) {

    }

    @Override
    public void setParam(JSONObject param) {

    }

    /**
     * The lifecycle hooks from onCreate through onTerminate are all empty, so forwarding activity
     * or application events here has no effect.
     */
    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onApplicationOnCreate(Application application) {
    }

    @Override
    public void onAttachBaseContext(Context context) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onTerminate(Application application) {
    }
}
