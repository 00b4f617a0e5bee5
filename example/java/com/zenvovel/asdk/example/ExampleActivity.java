/*
 * Shows how a game wires in the SDK. Every lifecycle call is forwarded to the PluginManager
 * singleton, and ad and analytics work waits for the privacy callback. onCreate builds a bare
 * FrameLayout as the whole screen and reuses it as the splash ad's container. The ad and the event
 * start only inside onAgree, so nothing is shown or reported before consent.
 */
package com.zenvovel.asdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.zenvovel.asdk.ZenvovelAd;
import com.zenvovel.asdk.ZenvovelAnalytics;
import com.zenvovel.asdk.core.plugins.PluginManager;
import com.zenvovel.asdk.core.plugins.ad.listener.ASplashAdListener;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.privacy.PrivacyCallback;
import com.zenvovel.asdk.privacy.PrivacyHelper;

import java.util.Collections;

/**
 * A game's Activity: hands its lifecycle to the SDK, asks for privacy consent, then shows a splash
 * ad and reports an event, printing what comes back.
 */
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured as final by the callbacks below, so the splash ad draws into the activity's
        // only view.
        final FrameLayout container = new FrameLayout(this);
        setContentView(container);
        PluginManager.getInstance().onCreate(this);

        new PrivacyHelper(this).check(new PrivacyCallback() {
            @Override
            public void onAgree() {
                System.out.println("game: privacy agreed");
                ZenvovelAd.showSplashAd(ExampleActivity.this, container, new ASplashAdListener() {
                    @Override
                    public void onDismiss() {
                        // The child count printed here shows what the ad left in the container
                        // once it was dismissed.
                        System.out.println("game: splash ad dismissed, views in its container: " + container.getChildCount());
                    }
                });
                // Sent right after the splash call, without waiting for dismiss; the map holds one
                // entry, level 1.
                ZenvovelAnalytics.onEvent(new EventData("example_start", Collections.<String, Object>singletonMap("level", 1)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        PluginManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        PluginManager.getInstance().onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        PluginManager.getInstance().onDestroy(this);
        super.onDestroy();
    }
}
