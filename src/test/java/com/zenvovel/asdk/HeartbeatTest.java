/*
 * Starts the SDK with config/game.json and waits until init success has reached StubTracker and
 * both StubAd plugins, then until the server has recorded a heartbeat. The first beat must carry
 * app id 1001 and channel 12.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;

import com.zenvovel.asdk.stub.StubAd;
import com.zenvovel.asdk.stub.StubTracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    @Test
    public void initSuccessReachesThePluginsAndStartsTheHeartbeat() throws Exception {
        TestGame.start("config/game.json");
        TestGame.await(() -> StubTracker.received.contains("onInitApiSuc:")
                && StubAd.instances.get(0).calls.contains("onInitApiSuc")
                && StubAd.instances.get(1).calls.contains("onInitApiSuc"));
        TestGame.await(() -> !TestGame.server.received("/api/heartbeat").isEmpty());
        JSONObject beat = TestGame.server.received("/api/heartbeat").get(0);
        // Both ints are joined into one string so that a single assertion reports them together.
        assertEquals("1001 12", beat.getInt("app_id") + " " + beat.getInt("channel"));
    }
}
