package com.zenvovel.asdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;

import com.zenvovel.asdk.core.plugins.PluginManager;
import com.zenvovel.asdk.stub.FrameworkStubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Test support: config assets, the stand-in server, and the SDK started the way a game starts it.
 * Each test class runs in a JVM of its own; the SDK reads its config once, at the first start.
 */
public final class TestGame {

    static FrameworkStubServer server;

    private TestGame() {
    }

    static String resource(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/test/resources", name)), StandardCharsets.UTF_8);
    }

    /**
     * The application context with only the given asset files (name to text) besides the system's,
     * as a game's base context with those assets in its APK.
     */
    static Context withAssets(Map<String, String> assets) throws Exception {
        File apk = File.createTempFile("assets", ".zip");
        apk.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            for (Map.Entry<String, String> asset : assets.entrySet()) {
                out.putNextEntry(new ZipEntry("assets/" + asset.getKey()));
                out.write(asset.getValue().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        final AssetManager assetManager = new AssetManager();
        assetManager.addAssetPath(apk.getAbsolutePath());
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assetManager;
            }
        };
    }

    /**
     * Starts the stand-in server on a free port and the SDK with the config resource pointed at it:
     * PluginManager gets the Application's calls (its base context holding the config asset), then
     * a new Activity's onCreate.
     */
    static Activity start(String config) throws Exception {
        if (server == null) {
            server = FrameworkStubServer.start(0, "stubs/services/framework-data.json");
        }
        Application app = RuntimeEnvironment.getApplication();
        PluginManager.getInstance().onAttachBaseContext(withAssets(Collections.singletonMap("zenvovel_asdk_config.json",
                resource(config).replace("BASE_URL", server.getBaseUrl()))));
        PluginManager.getInstance().onApplicationOnCreate(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PluginManager.getInstance().onCreate(activity);
        return activity;
    }

    /**
     * Runs the main looper until the condition holds; fails after five seconds.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
