/*
 * Builds function plugins by reflection from an array of config entries and calls each plugin's
 * add hooks right after its setParam; the manager's own add methods are how items reach the four
 * lists. Requests for a scene are routed by a linear search of the matching list, while lifecycle
 * callbacks and WeChat answers fan out to every plugin in load order. checkAntiWatcher asks every
 * anti-watcher item for a token and posts each token with the event to the framework server. The
 * lists are plain ArrayLists without locking, and the getters hand out the lists themselves, not
 * copies. setParam(JSONArray) must run before routing or lifecycle calls, or they find nothing.
 */
package com.zenvovel.asdk.function;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.net.NetHelper;
import com.zenvovel.asdk.core.net.OkHttpUtil;
import com.zenvovel.asdk.core.net.RsaAuthHttpListener;
import com.zenvovel.asdk.core.plugins.api.IPluginManager;
import com.zenvovel.asdk.core.plugins.function.api.DefaultFunction;
import com.zenvovel.asdk.core.plugins.function.entity.AntiWatcherItem;
import com.zenvovel.asdk.core.plugins.function.entity.AuthorizeItem;
import com.zenvovel.asdk.core.plugins.function.entity.CheckStatusInfo;
import com.zenvovel.asdk.core.plugins.function.entity.FunctionItem;
import com.zenvovel.asdk.core.plugins.function.entity.GridItem;
import com.zenvovel.asdk.core.plugins.function.entity.ShareItem;
import com.zenvovel.asdk.core.plugins.function.entity.ShareParams;
import com.zenvovel.asdk.core.plugins.function.listener.AuthCallback;
import com.zenvovel.asdk.core.plugins.function.listener.TokenCallback;
import com.zenvovel.asdk.core.util.GsonHelper;
import com.zenvovel.asdk.function.antiwatcher.AgainstCheatParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads function plugins from config and keeps the items they add, in the order added. Lifecycle
 * callbacks go to every loaded plugin; authorize, bind and share go to the item of a scene.
 */
public class FunctionManager implements IPluginManager {

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the single
     * instance is created lazily without explicit locking.
     */
    private static final class FunctionHolder {
        private static final FunctionManager instance = new FunctionManager();
    }

    public static FunctionManager getInstance() {
        return FunctionHolder.instance;
    }

    /**
     * Failure type of authorize and bindAccount when no item has the scene (1: on the client).
     */
    private static final int FAIL_TYPE_CLIENT = 1;

    /**
     * Plugins in config order; every lifecycle method walks this list in that order.
     */
    private final List<DefaultFunction> functionList = new ArrayList<>();
    /**
     * Items are matched by scene only through findItem, so when two items share a scene both are
     * kept but only the one added first is ever used.
     */
    private final List<GridItem> bindAccountItems = new ArrayList<>();
    private final List<AuthorizeItem> authorizeItems = new ArrayList<>();
    private final List<ShareItem> shareItems = new ArrayList<>();
    private final List<AntiWatcherItem> antiWatcherItems = new ArrayList<>();

    private FunctionManager() {}

    @Override
    public void setParam(JSONArray arr) {
        if (null == arr) {
            return;
        }
        // Entries are handled in array order, which fixes plugin order for lifecycle calls and
        // item order for scene matching.
        for (int i = 0; i < arr.length(); i++) {
            // Stays null unless the class was instantiated, which decides below whether the entry
            // is kept.
            DefaultFunction function = null;
            // A failure in one entry is printed and only that entry is skipped.
            try {
                JSONObject jsonObject = arr.getJSONObject(i);
                // getString throws when className is missing; the catch below logs it and the
                // entry is not added.
                String className = jsonObject.getString("className");
                // An empty className is skipped with nothing logged.
                if (!TextUtils.isEmpty(className)) {
                    // Needs a public no-arg constructor; the entry's whole JSON object goes to
                    // setParam, then the plugin adds its items.
                    function = (DefaultFunction) Class.forName(className).newInstance();
                    function.setParam(jsonObject);
                    // setParam runs before versionName and the add hooks, so the plugin already
                    // has its config when it builds its items.
                    LogUtils.printI("Plugin-Function-Vn:" + function.versionName());
                    function.addBindAccountItem();
                    function.addAuthorizeItem();
                    function.addShareItem();
                    function.addAntiWatcherItem();
                }
            } catch (Exception e) {
                LogUtils.printE("function plugin " + i + " not loaded", e);
            }
            // function is null when className is empty or the class cannot be loaded, cast or
            // instantiated, so such an entry is left out; a plugin whose setParam or add hooks
            // throw was already assigned and is still added.
            if (null != function) {
                functionList.add(function);
            }
        }
    }

    /**
     * This overload is a deliberate no-op, so a single JSON object configures nothing here.
     */
    @Override
    public void setParam(JSONObject param) {
        // Function config is an array of plugin entries; see setParam(JSONArray).
    }

    /**
     * Each add method appends without a duplicate check, so adding the same scene twice leaves the
     * later item unreachable through findItem.
     */
    public void addBindAccountItem(GridItem item) {
        bindAccountItems.add(item);
    }

    public void addAuthorizeItem(AuthorizeItem item) {
        authorizeItems.add(item);
    }

    public void addShareItem(ShareItem item) {
        shareItems.add(item);
    }

    public void addAntiWatcherItem(AntiWatcherItem item) {
        antiWatcherItems.add(item);
    }

    /**
     * Changes a caller makes to a returned list change what authorize, bindAccount, share and
     * checkAntiWatcher see.
     */
    public List<GridItem> getBindAccountItems() {
        return bindAccountItems;
    }

    public List<AuthorizeItem> getAuthorizeItems() {
        return authorizeItems;
    }

    public List<ShareItem> getShareItems() {
        return shareItems;
    }

    public List<AntiWatcherItem> getAntiWatcherItems() {
        return antiWatcherItems;
    }

    /**
     * Authorizes with the authorize item of scene; the answer goes to callback.
     */
    public void authorize(int scene, AuthCallback callback) {
        // authorize and bindAccount share one path and differ only in which list is searched.
        authorizeWith(findItem(authorizeItems, scene), scene, callback);
    }

    /**
     * Binds an account with the bind item of scene; the answer goes to callback.
     */
    public void bindAccount(int scene, AuthCallback callback) {
        authorizeWith(findItem(bindAccountItems, scene), scene, callback);
    }

    /**
     * With no item, the caller's callback fails at once on the calling thread; for scene 5 that is
     * onFail(1, -1, "no item for scene 5"). callback must not be null on either path.
     */
    private void authorizeWith(GridItem item, int scene, AuthCallback callback) {
        if (null == item) {
            LogUtils.printE("no item for scene " + scene);
            callback.onFail(FAIL_TYPE_CLIENT, -1, "no item for scene " + scene);
            return;
        }
        // The caller's callback goes to the item, which answers whenever its own flow ends;
        // nothing here waits for that answer.
        item.getCallback().onAuthorize(callback);
    }

    /**
     * Shares params through the share item of scene, with the params' scene set to it.
     */
    public void share(int scene, ShareParams params) {
        // With no share item the request is only logged; the caller gets no failure.
        ShareItem item = findItem(shareItems, scene);
        if (null == item) {
            LogUtils.printE("no share item for scene " + scene);
            return;
        }
        // The caller's params are changed in place before the hand-off, so the item's share code
        // can read which scene was asked for.
        params.setScene(scene);
        item.getShareCallback().onShare(params);
    }

    /**
     * Checks event with each anti-watcher item: its token and data are posted to the server, and
     * each answer (or token failure) goes to listener, on a background thread.
     */
    public void checkAntiWatcher(final String event, final RsaAuthHttpListener listener) {
        // With no items the listener fails at once with -1 on the calling thread.
        if (antiWatcherItems.isEmpty()) {
            listener.onFailure(-1, "no anti-watcher item");
            return;
        }
        // Each item answers separately, so with two items the listener is called twice, once per
        // item, in any mix of success and failure.
        for (AntiWatcherItem item : antiWatcherItems) {
            final AntiWatcherItem.AntiWatcherEvent watcherEvent = item.getEvent();
            watcherEvent.doEvent(new TokenCallback() {
                @Override
                public void onResult(int code, String msg, String token) {
                    // A non-zero token code goes to the listener as a failure, and that item posts
                    // nothing.
                    if (code != 0) {
                        listener.onFailure(code, msg);
                        return;
                    }
                    CheckStatusInfo info = new CheckStatusInfo(event, token, null);
                    // The item adds its own fields to the request data through combine.
                    Map<String, Object> map = watcherEvent.combine(info);
                    String body = GsonHelper.getGson().toJson(new AgainstCheatParam(info, map));
                    // The URL is the framework base URL with "/api/antiWatcher/check" appended,
                    // and the listener receives the server's answer.
                    OkHttpUtil.postJsonAsyncRsaAuth(NetHelper.getInstance().getFrameworkBaseUrl() + "/api/antiWatcher/check",
                            body, NetHelper.getInstance().getRsaAuthParam(), listener);
                }
            });
        }
    }

    /**
     * Hands WeChat's answer (from the game's WXEntryActivity) on to every loaded plugin.
     */
    public void reqAuthorizeInfo(Map<String, Object> authData, String host) {
        // Every plugin gets the data with no filtering here; each plugin decides whether the
        // answer is its own.
        for (DefaultFunction function : functionList) {
            function.reqAuthorizeInfo(authData, host);
        }
    }

    /**
     * Returns the first item whose scene matches, or null; the generic type lets callers get
     * AuthorizeItem, GridItem or ShareItem back without a cast.
     */
    private static <T extends FunctionItem> T findItem(List<T> items, int scene) {
        for (T item : items) {
            if (item.getScene() == scene) {
                return item;
            }
        }
        return null;
    }

    /**
     * Each lifecycle method below forwards its arguments to every loaded plugin in load order;
     * with no plugins loaded it does nothing.
     */
    @Override
    public void onApplicationOnCreate(Application application) {
        for (DefaultFunction function : functionList) {
            function.onApplicationOnCreate(application);
        }
    }

    @Override
    public void onAttachBaseContext(Context context) {
        for (DefaultFunction function : functionList) {
            function.onAttachBaseContext(context);
        }
    }

    @Override
    public void onTerminate(Application application) {
        for (DefaultFunction function : functionList) {
            function.onTerminate(application);
        }
    }

    @Override
    public void onCreate(Activity activity) {
        for (DefaultFunction function : functionList) {
            function.onCreate(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        for (DefaultFunction function : functionList) {
            function.onStart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        for (DefaultFunction function : functionList) {
            function.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        for (DefaultFunction function : functionList) {
            function.onPause(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        for (DefaultFunction function : functionList) {
            function.onStop(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        for (DefaultFunction function : functionList) {
            function.onDestroy(activity);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        for (DefaultFunction function : functionList) {
            function.onRestart(activity);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        for (DefaultFunction function : functionList) {
            function.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (DefaultFunction function : functionList) {
            function.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (DefaultFunction function : functionList) {
            function.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs on every plugin, including one whose setup threw after it was instantiated.
     */
    @Override
    public void onInitApiSuc() {
        for (DefaultFunction function : functionList) {
            function.onInitApiSuc();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (DefaultFunction function : functionList) {
            function.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public String versionName() {
        // Version of this manager, not of the plugins; plugin versions are logged in setParam.
        return "ZenvovelFunction_1.0.0";
    }
}
