/*
 * With config/union.json the SDK loads a union plugin next to the trackers. Each of them logs its
 * calls into StubTracker.received, and the union's entries carry the prefix "union.". A game event
 * must reach the union's submitRoleInfoByEvent before the tracker handler, a client-side pay
 * success must reach no tracker, and the union must get its channel parameters and onCreate.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.stub.StubTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnionPayTest {

    /**
     * A shared static list that grows across both tests, so the checks look only at its tail or
     * use contains.
     */
    private final List<String> received = StubTracker.received;

    private void startAndAwaitInit() throws Exception {
        TestGame.start("config/union.json");
        TestGame.await(() -> received.contains("union.onInitApiSuc:"));
    }

    @Test
    public void gameEventsReachTheUnionFirstAndClientPaySuccessSkipsTheTrackers() throws Exception {
        startAndAwaitInit();
        ZenvovelAnalytics.onEnterGame(new EventData("enter", null));
        ZenvovelAnalytics.onPaySuccess(new EventData("pay", null));
        // The last two entries fix the order, and they show that onPaySuccess added no entry after
        // them.
        assertEquals(Arrays.asList("union.submitRoleInfoByEvent:enter", "onEnterGame:enter"),
                received.subList(received.size() - 2, received.size()));
        assertFalse(received.contains("onPaySuccess:pay"));
    }

    @Test
    public void theUnionGetsItsChannelParamsAndTheLifecycle() throws Exception {
        startAndAwaitInit();
        assertTrue(received.containsAll(Arrays.asList(
                "union.setParam:{\"className\":\"com.zenvovel.asdk.stub.StubUnion\",\"cpId\":\"cp1\"}",
                "union.onCreate:Activity")));
    }
}
