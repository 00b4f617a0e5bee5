/*
 * Robolectric tests of the ZenvovelAnalytics facade: one checks that each analytics call fans out
 * to the trackers loaded from config/game.json, the other that attribution data given to
 * TrackerManager reaches a listener and is handed over again after PluginManager's application
 * start runs once more. Both rely on setUp starting the game first and on the static
 * StubTracker.received list, which every StubTracker and subclass writes to.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.zenvovel.asdk.analytics.AttributionSuccessListener;
import com.zenvovel.asdk.analytics.TrackerManager;
import com.zenvovel.asdk.core.plugins.PluginManager;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkUserInfo;
import com.zenvovel.asdk.stub.StubTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ZenvovelAnalyticsTest {

    /**
     * A second tracker class, so the config loads two trackers side by side.
     */
    public static class SecondTracker extends StubTracker {
    }

    @Before
    public void setUp() throws Exception {
        TestGame.start("config/game.json");
        // The list is static and shared by all StubTracker instances, so it is cleared after the
        // start to drop anything recorded during start or by an earlier test, which would
        // otherwise raise the counts below.
        StubTracker.received.clear();
    }

    private static EventData event(String name) {
        // The stub trackers record only the event name, so the level value never shows in what the
        // assertions read.
        return new EventData(name, Collections.<String, Object>singletonMap("level", 3));
    }

    @Test
    public void eventsReachEveryTracker() {
        Map<String, Object> values = Collections.<String, Object>singletonMap("a_adType", "reward");
        ZenvovelAnalytics.onEvent(event("e1"));
        ZenvovelAnalytics.onRealTimeEvent(event("e2"));
        ZenvovelAnalytics.onGameRegistration(event("reg"));
        ZenvovelAnalytics.onEnterGame(event("enter"));
        ZenvovelAnalytics.onLevelUp(event("level"));
        ZenvovelAnalytics.onSdkLogin(new SdkUserInfo("u1"));
        ZenvovelAnalytics.onAFEvent("af", values);
        ZenvovelAnalytics.onFirebaseEvent("fb", new Bundle());
        ZenvovelAnalytics.onAdEvent("ad_banner_show", values);
        ZenvovelAnalytics.onRewardVideoAdShow(values);
        // No union in this config, so client pay success goes to the trackers.
        ZenvovelAnalytics.onPaySuccess(event("pay"));

        // Entries follow the stub's method:name form; onRewardVideoAdShow records the map's text,
        // so the one-entry map appears as {a_adType=reward}.
        List<String> expected = Arrays.asList("onEvent:e1", "onRealTimeEvent:e2", "onGameRegistration:reg",
                "onEnterGame:enter", "onLevelUp:level", "onSdkLogin:u1", "onAFEvent:af", "onFirebaseEvent:fb",
                "onAdEvent:ad_banner_show", "onRewardVideoAdShow:{a_adType=reward}", "onPaySuccess:pay");
        for (String call : expected) {
            // StubTracker and SecondTracker write identical entries to the one shared list, so a
            // count of exactly 2 is what shows both trackers got each call once; the call string
            // doubles as the failure message.
            assertEquals(call, 2, Collections.frequency(StubTracker.received, call));
        }
    }

    @Test
    public void attributionReachesTheListenerAndIsReplayedAfterARestart() {
        final List<Map<String, Object>> got = new ArrayList<>();
        AttributionSuccessListener listener = new AttributionSuccessListener() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                got.add(data);
            }
        };
        ZenvovelAnalytics.setAttributionSuccessListener(listener);
        assertTrue(got.isEmpty());

        Map<String, Object> data = Collections.<String, Object>singletonMap("media_source", "Non-organic");
        TrackerManager.getInstance().onAttributionSuccess(data);
        assertEquals(Collections.singletonList(data), got);

        // A restart: the Application's call builds the result again from what was stored.
        PluginManager.getInstance().onApplicationOnCreate(RuntimeEnvironment.getApplication());
        // Cleared so that only what the second setAttributionSuccessListener call hands over is
        // compared; equality is by map content, so data rebuilt from storage passes as long as its
        // entries match.
        got.clear();
        ZenvovelAnalytics.setAttributionSuccessListener(listener);
        assertEquals(Collections.singletonList(data), got);
    }
}
