package com.zenvovel.asdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.stub.StubTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionPayTest {

    @Test
    public void clientPaySuccessSkipsTheTrackersWhenAUnionIsConfigured() throws Exception {
        TestGame.start("config/union.json");
        StubTracker.received.clear();
        ZenvovelAnalytics.onPaySuccess(new EventData("pay", null));
        ZenvovelAnalytics.onEvent(new EventData("e1", null));
        assertTrue(StubTracker.received.contains("onEvent:e1"));
        assertFalse(StubTracker.received.contains("onPaySuccess:pay"));
    }
}
