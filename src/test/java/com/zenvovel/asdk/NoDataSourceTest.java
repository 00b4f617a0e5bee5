/*
 * Checks that when the init answer has serverDataSource set to false, a successful init sends no
 * heartbeat. The test waits for its own init callback and then sends a second init request. Once
 * the server holds two init requests, any beat started by the first answer would already have been
 * recorded, so a count of zero shows that none was sent.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;

import com.zenvovel.asdk.core.net.AbstractNetApi;
import com.zenvovel.asdk.core.net.init.InitApi;
import com.zenvovel.asdk.stub.FrameworkStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class NoDataSourceTest {

    @Test
    public void withoutAServerDataSourceNoHeartbeatIsSent() throws Exception {
        TestGame.server = FrameworkStubServer.start(0, "stubs/services/framework-data.json");
        // The flag is set before start so that the very first init answer carries it.
        TestGame.server.data.put("serverDataSource", false);
        TestGame.start("config/game.json");
        final AtomicBoolean answered = new AtomicBoolean();
        // Answered after the heartbeat's own init callback.
        InitApi.getInstance().addCallback(new AbstractNetApi.Callback() {
            protected void onSuccess() { answered.set(true); }
            protected void onFail(int code, String message) { }
        });
        TestGame.await(answered::get);
        // A beat started by that answer would reach the server before this later request.
        InitApi.getInstance().request();
        TestGame.await(() -> TestGame.server.received("/api/init").size() == 2);
        assertEquals(0, TestGame.server.received("/api/heartbeat").size());
    }
}
