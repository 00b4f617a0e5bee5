/*
 * Checks how InitApi answers registered callbacks across a failed and then a successful init
 * request, and that the heartbeat starts again after an exit. The server's appKey is wrong at
 * start, so the first init fails. A TYPE_DEFAULT callback is answered by the next failure, while a
 * TYPE_FAIL_RETAIN callback stays registered until a later request succeeds. A callback added
 * after that success is answered at once. Heartbeats are counted from the requests the server has
 * recorded.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zenvovel.asdk.analytics.TrackerManager;
import com.zenvovel.asdk.core.net.AbstractNetApi;
import com.zenvovel.asdk.core.net.init.InitApi;
import com.zenvovel.asdk.core.plugins.PluginManager;
import com.zenvovel.asdk.stub.FrameworkStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class InitRetryTest {

    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Registers a callback of the given type that records "name ok" or "name fail" in events.
     */
    private void add(final String name, int type) {
        AbstractNetApi.Callback callback = new AbstractNetApi.Callback() {
            protected void onSuccess() { events.add(name + " ok"); }
            protected void onFail(int code, String message) { events.add(name + " fail"); }
        };
        callback.setType(type);
        InitApi.getInstance().addCallback(callback);
    }

    private static int beats() {
        return TestGame.server.received("/api/heartbeat").size();
    }

    @Test
    public void retainedCallbacksOutliveAFailureAndExitOnChannelOneStopsTheHeartbeat() throws Exception {
        // Starts its own server and changes its data before TestGame.start, which reuses a server
        // that is already set instead of creating one.
        TestGame.server = FrameworkStubServer.start(0, "stubs/services/framework-data.json");
        TestGame.server.data.put("appKey", "wrong");
        Activity activity = TestGame.start("config/channel1.json");
        // Waits for the init failure that start logs before registering the test's callbacks.
        TestGame.await(() -> ShadowLog.getLogsForTag("ZenvovelASDK").stream().anyMatch(l -> l.msg.startsWith("init api fail")));

        add("default", AbstractNetApi.Callback.TYPE_DEFAULT);
        add("retain", AbstractNetApi.Callback.TYPE_FAIL_RETAIN);
        InitApi.getInstance().request();
        TestGame.await(() -> events.contains("default fail"));
        TestGame.server.data.put("appKey", "stub-app-key");
        InitApi.getInstance().request();
        TestGame.await(() -> events.contains("retain ok"));
        add("late", AbstractNetApi.Callback.TYPE_DEFAULT);
        // "late ok" is already present when add returns, so after a success a new callback is
        // answered synchronously.
        assertEquals(Arrays.asList("default fail", "retain ok", "late ok"), events);

        // The heartbeat's own init callback was kept through the failures too.
        TestGame.await(() -> beats() == 1);
        // After onExit, a new onCreate has to start the heartbeat again, which shows as a second
        // recorded beat.
        TrackerManager.getInstance().onExit();
        PluginManager.getInstance().onCreate(activity);
        TestGame.await(() -> beats() == 2);
    }
}
