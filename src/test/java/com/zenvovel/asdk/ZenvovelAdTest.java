/*
 * Checks the ZenvovelAd facade against the StubAd plugins loaded from config/game.json. Ad calls
 * go only to the first plugin, which records each call with its arguments in calls, while
 * lifecycle calls such as onCreate and onResume reach every plugin. Listener results land in
 * events in the order they occur. Splash and banner views are added to the containers passed in,
 * native loads deliver a view, and an interstitial or reward video shows only after a load.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvovel.asdk.core.plugins.PluginManager;
import com.zenvovel.asdk.core.plugins.ad.entity.AAdInterstitialParam;
import com.zenvovel.asdk.core.plugins.ad.listener.ABannerListener;
import com.zenvovel.asdk.core.plugins.ad.listener.AInterstitialListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ANativeAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ARewardVideoAdListener;
import com.zenvovel.asdk.core.plugins.ad.listener.ASplashAdListener;
import com.zenvovel.asdk.stub.StubAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZenvovelAdTest {

    private Activity activity;
    private final List<String> events = new ArrayList<>();

    private final AInterstitialListener interstitialListener = new AInterstitialListener() {
        public void onShow() { events.add("show"); }
        public void onClose() { events.add("close"); }
        public void onFail(String msg) { events.add("fail"); }
    };

    @Before
    public void setUp() throws Exception {
        activity = TestGame.start("config/game.json");
    }

    /**
     * StubAd.instances holds the plugins in load order; index 0 is the one that receives ad calls.
     */
    private static StubAd plugin(int index) {
        return StubAd.instances.get(index);
    }

    @Test
    public void splashBannerAndNativePutTheirViewsAndReport() {
        FrameLayout splash = new FrameLayout(activity);
        ZenvovelAd.showSplashAd(activity, splash, new ASplashAdListener() {
            public void onDismiss() { events.add("dismiss"); }
        });
        FrameLayout banner = new FrameLayout(activity);
        ZenvovelAd.showBannerAd(banner, new ABannerListener() {
            public void onShow() { events.add("banner show"); }
            public void onClose() { events.add("banner close"); }
            public void onFail(String msg) { events.add("banner fail"); }
        });
        final List<View> loaded = new ArrayList<>();
        ANativeAdListener nativeListener = new ANativeAdListener() {
            public void onLoaded(View adView) { loaded.add(adView); }
            public void onFail(String msg) { events.add("native fail"); }
        };
        ZenvovelAd.loadNativeAd(activity, 200, nativeListener);
        ZenvovelAd.loadNativeAd(activity, 300, nativeListener, Collections.<String, Object>singletonMap("k", "v"));

        // Each container gets exactly one child view.
        assertEquals(1, splash.getChildCount());
        assertEquals(1, banner.getChildCount());
        // The banner reports only that it was shown, with no close or failure.
        assertEquals(Arrays.asList("dismiss", "banner show"), events);
        // Both native loads deliver a view; the plugin's calls are checked only for the overload
        // with extras.
        assertEquals(2, loaded.size());
        assertTrue(plugin(0).calls.contains("loadNativeAd:300,{k=v}"));
    }

    @Test
    public void everyInterstitialOverloadReachesTheFirstPlugin() {
        // Without a load first, the show fails.
        ZenvovelAd.showInterstitialAd(interstitialListener);
        assertEquals(Collections.singletonList("fail"), events);
        events.clear();

        // Each show follows a load, so each of the four pairs yields a show and then a close.
        ZenvovelAd.loadInterstitialAd();
        ZenvovelAd.showInterstitialAd(interstitialListener, "p1");
        ZenvovelAd.loadInterstitialAd();
        ZenvovelAd.showInterstitialAd(interstitialListener, true);
        ZenvovelAd.loadInterstitialAd();
        ZenvovelAd.showInterstitialAd(interstitialListener, "p2", false);
        ZenvovelAd.loadInterstitialAd();
        ZenvovelAd.showInterstitialAd(new AAdInterstitialParam(interstitialListener, "p3", true));

        assertEquals(Arrays.asList("show", "close", "show", "close", "show", "close", "show", "close"), events);
        // Each overload is recorded with its own arguments.
        assertTrue(plugin(0).calls.containsAll(Arrays.asList("showInterstitialAd", "showInterstitialAd:p1",
                "showInterstitialAd:true", "showInterstitialAd:p2,false", "showInterstitialAd:p3,true")));
    }

    @Test
    public void rewardVideoRewardsAfterLoadOnly() {
        ARewardVideoAdListener listener = new ARewardVideoAdListener() {
            public void onReward() { events.add("reward"); }
            public void onClose() { events.add("close"); }
            public void onFail(String msg) { events.add("fail"); }
        };
        ZenvovelAd.loadRewardVideoAd();
        // The first show, after a load, rewards and closes; the second, with no new load, fails.
        ZenvovelAd.showRewardVideoAd(activity, listener, "shop", "role1", "extra");
        ZenvovelAd.showRewardVideoAd(activity, listener, "shop", "role1");

        assertEquals(Arrays.asList("reward", "close", "fail"), events);
        assertTrue(plugin(0).calls.contains("showRewardVideoAd:shop,role1,extra"));
    }

    @Test
    public void onlyTheFirstPluginGetsAdsAndEveryPluginGetsLifecycle() {
        // The entry whose class does not exist is skipped and the one after it still loads.
        assertEquals(2, StubAd.instances.size());
        assertEquals(SecondStubAd.class, plugin(1).getClass());
        // The second plugin's first call is setParam with its configured param "second".
        assertEquals("setParam:second", plugin(1).calls.get(0));

        ZenvovelAd.loadRewardVideoAd();
        PluginManager.getInstance().onResume(activity);

        for (StubAd ad : StubAd.instances) {
            assertTrue(ad.calls.contains("onCreate"));
            assertTrue(ad.calls.contains("onResume"));
        }
        assertTrue(plugin(0).calls.contains("loadRewardVideoAd"));
        // loadRewardVideoAd reached the first plugin only.
        assertFalse(plugin(1).calls.contains("loadRewardVideoAd"));
    }
}
