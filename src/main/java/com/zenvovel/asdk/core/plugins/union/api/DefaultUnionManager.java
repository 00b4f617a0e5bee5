/*
 * Implements IUnionManager with methods that do nothing beyond returning fixed answers. Capability
 * queries give false, getBindInfo gives a new empty array, and getUnionParam gives null. Unlike
 * DefaultUnion, exit and logout report nothing here, and the notifyExitSuc and notifyLogoutSuc
 * hooks are themselves empty, so no success signal comes out of this class. It holds no state, so
 * its methods can be called in any order.
 */
package com.zenvovel.asdk.core.plugins.union.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.RoleInfo;
import com.zenvovel.asdk.core.plugins.union.callback.QueryRealNameInfoCallback;
import com.zenvovel.asdk.core.plugins.union.callback.ShowMallCallback;
import com.zenvovel.asdk.core.plugins.union.entity.BindUserInfo;
import com.zenvovel.asdk.core.plugins.union.entity.OrderInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultUnionManager implements IUnionManager {

    @Override
    public void onInitApiSuc() {

    }

    @Override
    public BindUserInfo[] getBindInfo() {
        // Returns a fresh zero-length array rather than null, so a loop over the result simply
        // runs zero times.
        return new BindUserInfo[0];
    }

    @Override
    public void bind(int bindType) {

    }

    /**
     * exit and logout neither act nor call the notify methods below. A caller waiting for an exit
     * or logout result gets none from this manager.
     */
    @Override
    public void exit(Activity activity) {
    }

    @Override
    public void logout(Activity activity) {
    }

    /**
     * Both notify hooks are empty, so a success report passed into this manager is dropped.
     */
    @Override
    public void notifyLogoutSuc() {
    }

    @Override
    public void notifyExitSuc() {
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
     * Unlike IUnion.pay, this pay takes no pre-order result, and it does nothing with the order or
     * role passed in.
     */
    @Override
    public void pay(Activity activity, OrderInfo info, RoleInfo roleInfo) {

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

    /**
     * The real-name query is named isSupportEnterRealName here but isSupportRealName in IUnion.
     * Both default implementations return false.
     */
    @Override
    public boolean isSupportEnterRealName() {
        return false;
    }

    @Override
    public boolean isSupportMall() {
        return false;
    }

    /**
     * The callback is never invoked, so code waiting on it for a mall result is not resumed by
     * this class.
     */
    @Override
    public void showMall(Activity activity, ShowMallCallback callback) {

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
     * Returns null instead of an empty object, so any caller reading the union parameters must
     * check for null before use.
     */
    @Override
    public JSONObject getUnionParam() {
        return null;
    }

    /**
     * Every lifecycle hook below is empty, so forwarding activity or application events to this
     * manager changes nothing.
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
