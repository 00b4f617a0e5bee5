/*
 * Checks WeChatFunction as loaded from config/game.json, with no WeChat app present. onCreate
 * registers a receiver for the refresh action and onDestroy removes it. authorize and bindAccount
 * fail for their own request, and share uses each item's scene. An answer fetched with
 * reqAuthorizeInfo goes to the callback of the authorization that was under way when the request
 * was made. Callbacks record their data as a TreeMap, sorted by key, so the text compares the same
 * on every run.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.zenvovel.asdk.core.plugins.PluginManager;
import com.zenvovel.asdk.core.plugins.function.entity.ShareParams;
import com.zenvovel.asdk.core.plugins.function.listener.AuthCallback;
import com.zenvovel.asdk.function.FunctionManager;
import com.zenvovel.asdk.functionsdk.wechat.WeChatFunction;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No WeChat app is installed here, so the OpenSDK answers as it does without one.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatFunctionTest {

    /**
     * The action that refreshReceivers looks for in registered intent filters.
     */
    private static final String REFRESH = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP";
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionManager manager = FunctionManager.getInstance();
    private final List<String> events = new CopyOnWriteArrayList<>();

    private AuthCallback record(final String name) {
        return new AuthCallback() {
            public void onSuccess(Map<String, Object> data) { events.add(name + " " + new TreeMap<>(data)); }
            public void onFail(int type, int code, String msg) { events.add(name + " fail " + type + "," + code); }
        };
    }

    /**
     * Counts every registered receiver whose filter has the refresh action, so a receiver
     * registered twice would count as 2.
     */
    private int refreshReceivers() {
        int n = 0;
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            n += receiver.intentFilter.hasAction(REFRESH) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void onCreateRegistersTheRefreshReceiverUntilOnDestroy() throws Exception {
        Activity activity = TestGame.start("config/game.json");
        assertEquals("wx0123456789", WeChatFunction.appId);
        assertEquals(1, refreshReceivers());
        PluginManager.getInstance().onDestroy(activity);
        assertEquals(0, refreshReceivers());
    }

    @Test
    public void authorizeAndBindFailWithoutWeChatForTheirOwnRequest() throws Exception {
        TestGame.start("config/game.json");
        manager.authorize(1, record("a"));
        manager.bindAccount(1, record("b"));
        manager.authorize(7, record("c"));
        // The scene-1 items fail with type 1 and code 3 when no WeChat app is present. No
        // authorize item has scene 7, so that call fails with code -1.
        assertEquals(Arrays.asList("a fail 1,3", "b fail 1,3", "c fail 1,-1"), events);
    }

    @Test
    public void chatAndTimelineItemsShareWithTheirScene() throws Exception {
        TestGame.start("config/game.json");
        ShareParams params = new ShareParams();
        params.setContent("hi");
        // Both calls share one params object and each share sets its scene, so it holds 2 after
        // the second call.
        manager.share(1, params);
        manager.share(2, params);
        assertEquals(2, params.getScene());
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ZenvovelASDK")) {
            logs.add(item.msg);
        }
        // Without WeChat, WeChatShareHelper.share builds each request but the OpenSDK does not send it.
        assertTrue(logs.containsAll(Arrays.asList("wechat share not sent, scene:1", "wechat share not sent, scene:2")));
    }

    @Test
    public void authorizeInfoAnswerGoesToTheAuthorizationUnderWayAtTheRequest() throws Exception {
        TestGame.start("config/game.json");
        String base = TestGame.server.getBaseUrl();
        manager.authorize(1, record("a"));
        // Sent while authorization "a" is under way, so its answer has to reach a.
        manager.reqAuthorizeInfo(Collections.<String, Object>singletonMap("auth_code", "code1"), base + "/api/social/authorize");
        manager.bindAccount(1, record("b"));
        // Sent while bind "b" is under way. The path does not exist on the server, so b should
        // fail with type 2 and code 404.
        manager.reqAuthorizeInfo(Collections.<String, Object>singletonMap("auth_code", "code2"), base + "/api/none");
        TestGame.await(() -> events.size() == 4);
        assertEquals(Arrays.asList("a fail 1,3", "b fail 1,3"), events.subList(0, 2));
        // The two HTTP answers can arrive in either order, so they are compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("a {openId=stub-open-id, token=stub-token}", "b fail 2,404")),
                new HashSet<>(events.subList(2, 4)));
        JSONObject body = TestGame.server.received("/api/social/authorize").get(0);
        assertEquals("code1", body.getString("auth_code"));
        // The server must receive the auth code together with social_channel 1, the scene that was
        // authorized.
        assertEquals(1, body.getInt("social_channel"));
    }
}
