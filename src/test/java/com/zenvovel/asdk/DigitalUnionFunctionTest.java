/*
 * Checks the function plugins that config/game.json loads into FunctionManager, and the token that
 * DigitalUnionFunction gives. Each test starts the SDK with TestGame.start, so the bind,
 * authorize, share and anti-watcher item lists and WeChatFunction.appId all come from that config.
 * The token test drives a loaded plugin and a fresh instance through getToken and compares the
 * answers with ids that queryId computes for the same channels. The anti-watcher test sends a
 * check through FunctionManager and then reads the request that the test server recorded,
 * including its nested data JSON.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import com.zenvovel.asdk.core.net.RsaAuthHttpListener;
import com.zenvovel.asdk.core.plugins.function.entity.ShareItem;
import com.zenvovel.asdk.core.plugins.function.listener.TokenCallback;
import com.zenvovel.asdk.function.FunctionManager;
import com.zenvovel.asdk.functionsdk.digitalunion.DigitalUnionFunction;
import com.zenvovel.asdk.functionsdk.wechat.WeChatFunction;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DigitalUnionFunctionTest {

    private Activity activity;
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = TestGame.start("config/game.json");
    }

    /** The id the stand-in SDK derives for channel. */
    private String queryId(String channel) {
        // The one-element array lets the anonymous Listener hand the id back. id[0] is read right
        // after getQueryID returns, so this gives the id only if the listener has run by then;
        // otherwise it returns null.
        final String[] id = new String[1];
        Main.getQueryID(activity, channel, "m", 1, new Listener() {
            public void handler(String deviceId) { id[0] = deviceId; }
        });
        return id[0];
    }

    @Test
    public void bothPluginsLoadTheirItems() {
        FunctionManager manager = FunctionManager.getInstance();
        assertEquals("wx0123456789", WeChatFunction.appId);
        // The bind and authorize lists each hold a single item with scene 1.
        assertEquals(1, manager.getBindAccountItems().size());
        assertEquals(1, manager.getBindAccountItems().get(0).getScene());
        assertEquals(1, manager.getAuthorizeItems().size());
        assertEquals(1, manager.getAuthorizeItems().get(0).getScene());
        // Share items must come in scene order, 1 then 2, and each must carry a non-zero drawable
        // resource id.
        List<Integer> scenes = new ArrayList<>();
        for (ShareItem item : manager.getShareItems()) {
            scenes.add(item.getScene());
            assertNotEquals(0, item.getDrawableResId());
        }
        assertEquals(Arrays.asList(1, 2), scenes);
        assertEquals(1, manager.getAntiWatcherItems().size());
        assertEquals("shumeng", manager.getAntiWatcherItems().get(0).getConnectName());
    }

    @Test
    public void tokenIsTheQueryIdOfTheChannelAfterOnCreateOnly() throws Exception {
        // Each answer is recorded as "code:token", so one list shows the order, code and token of
        // all three calls.
        TokenCallback callback = new TokenCallback() {
            public void onResult(int code, String msg, String token) { events.add(code + ":" + token); }
        };
        // The loaded plugin, its channel empty in the config.
        FunctionManager.getInstance().getAntiWatcherItems().get(0).getEvent().doEvent(callback);
        // A separate instance with its own channel "c9". Its first getToken comes before onCreate
        // and is expected to answer code 1 with a null token.
        DigitalUnionFunction own = new DigitalUnionFunction();
        own.setParam(new JSONObject("{\"channel\":\"c9\",\"optMsg\":\"m\"}"));
        own.getToken(callback);
        own.onCreate(activity);
        own.getToken(callback);
        // The loaded plugin, whose configured channel is empty, answers with the query id of
        // "pack7", the same value the anti-watcher check sends as stageSubPackId. The fresh
        // instance answers code 0 with the id of "c9" only after onCreate.
        assertEquals(Arrays.asList("0:" + queryId("pack7"), "1:null", "0:" + queryId("c9")), events);
    }

    @Test
    public void antiWatcherCheckPostsTheTokenAndAppIdsAndAnswers() throws Exception {
        FunctionManager.getInstance().checkAntiWatcher("login", new RsaAuthHttpListener() {
            public void onSuccess(JSONObject data) { events.add(data.toString()); }
            public void onFailure(int code, String msg) { events.add("fail " + code); }
        });
        // Runs the looper until either listener method has recorded something; the server answers
        // {"risk":0}.
        TestGame.await(() -> !events.isEmpty());
        assertEquals(Arrays.asList("{\"risk\":0}"), events);
        List<JSONObject> received = TestGame.server.received("/api/antiWatcher/check");
        // Takes the last request on that path, because earlier tests in the same JVM share the
        // server and may have posted there too.
        JSONObject body = received.get(received.size() - 1);
        assertEquals("login", body.getString("actionId"));
        // data arrives as a JSON string inside the body, so it is parsed a second time.
        JSONObject data = new JSONObject(body.getString("data"));
        assertEquals(queryId("pack7"), data.getString("token"));
        assertEquals("android", data.getString("os"));
        // The stage ids must match the config: app 1001, sub app 2, channel 12 and sub pack
        // "pack7".
        assertEquals(Arrays.asList(1001, 2, 12, "pack7"), Arrays.asList(body.getInt("stageAppId"),
                body.getInt("stageSubAppId"), body.getInt("stageChannelId"), body.getString("stageSubPackId")));
    }
}
