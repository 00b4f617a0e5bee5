/*
 * A Robolectric test that boots the example app through ExampleApplication and runs a local HTTP
 * server for the whole class. It clicks Agree on the consent dialog and prints what the tracker
 * and the server received. Main-thread work runs only when the test idles the main looper, so the
 * test polls for the dialog before clicking.
 */
package com.zenvovel.asdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.zenvovel.asdk.stub.FrameworkStubServer;
import com.zenvovel.asdk.stub.StubTracker;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the example game under Robolectric against the stand-in server, playing the player's part:
 * tapping Agree on the consent dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleGame {

    /**
     * The port of frameworkBaseUrl in the sample config, example/assets/zenvovel_asdk_config.json.
     */
    private static final int SERVER_PORT = 18765;
    /**
     * Static so the BeforeClass and AfterClass hooks share one server across tests.
     */
    private static FrameworkStubServer server;

    @BeforeClass
    public static void startServer() {
        server = FrameworkStubServer.start(SERVER_PORT, "stubs/services/framework-data.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void play() throws Exception {
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        ExampleActivity activity = controller.get();

        int agreeId = activity.getResources().getIdentifier("zenvovel_asdk_zenvovel_privacy_dialog_agree_btn", "id", activity.getPackageName());
        Dialog dialog = null;
        // Polls at most 250 times with a 20 ms sleep, so about 5 seconds. Each round idles the
        // looper so posted work such as the dialog's show can run, and the loop stops once the
        // latest dialog holds the Agree button.
        for (int i = 0; i < 250 && (dialog == null || dialog.findViewById(agreeId) == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        System.out.println("player: taps Agree on the consent dialog");
        dialog.findViewById(agreeId).performClick();
        // Runs the main-thread work the click queued, before the results are printed.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("tracker stand-in received: " + StubTracker.received);
        System.out.println("server received protocol requests: " + server.received("/api/protocolV3"));
        // Drives the remaining lifecycle so onPause and onDestroy reach PluginManager as well.
        controller.pause().stop().destroy();
    }
}
