package cn.shuzilm.core;

/*
 * A stand-in for the Digital Union device-id SDK, which no registry serves. It keeps the members
 * that DigitalUnionFunction calls; the query id is derived from the app's package name, the
 * device's android id and the channel, so it is the same on every call for those inputs.
 */

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

public class Main {

    private static volatile boolean initialized;

    private Main() {}

    public static void init(Context context, String apiKey) {
        initialized = true;
    }

    /**
     * The real SDK reports the device here; the stand-in only checks that init ran.
     */
    public static void go(Context context, String channel, String optMsg) {
        checkInit();
    }

    /**
     * Answers listener at once, on the calling thread.
     */
    public static void getQueryID(Context context, String channel, String optMsg, int type, Listener listener) {
        checkInit();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + "|" + androidId + "|" + channel;
        listener.handler(UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString());
    }

    private static void checkInit() {
        if (!initialized) {
            throw new IllegalStateException("Main.init was not called");
        }
    }
}
