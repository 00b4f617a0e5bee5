/*
 * Robolectric tests for config reading and the stores around it: a config asset read plain or
 * AES-encrypted, the encrypt and decrypt round trip, app params built by the creator, customer ids
 * set through ZenvovelAnalytics, and attribution data that persists across instances. Each config
 * read builds a context from one asset name and text, so only that asset is present.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.zenvovel.asdk.analytics.AttributionResult;
import com.zenvovel.asdk.core.config.AppConfigInfo;
import com.zenvovel.asdk.core.config.AppConfigUtils;
import com.zenvovel.asdk.core.config.AppParamsHelper;
import com.zenvovel.asdk.core.encrypt.aes.JsonConfigAes;
import com.zenvovel.asdk.core.util.AppMsgHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    /**
     * Wraps the single name and text in a map for TestGame.withAssets and reads the config from
     * the context it returns.
     */
    private static AppConfigInfo read(String assetName, String text) throws Exception {
        return AppConfigUtils.getAppConfig(TestGame.withAssets(Collections.singletonMap(assetName, text)));
    }

    /**
     * Values expected from config/game.json: the app section, the custom base URL, an absent
     * channel section read as null, and the entry count of each array section.
     */
    private static void assertSections(AppConfigInfo info) {
        assertEquals(1001, info.getAppInfo().getAppId());
        assertEquals("stub-app-key", info.getAppInfo().getAppKey());
        assertEquals("pack7", info.getAppInfo().getSubPackId());
        assertEquals("BASE_URL", info.getCustomParams().optString("frameworkBaseUrl"));
        assertNull(info.getChannelParams());
        assertEquals(2, info.getTrackerParams().length());
        assertEquals(3, info.getAdParams().length());
        assertEquals(2, info.getFunctionParams().length());
    }

    @Test
    public void readsThePlainConfigElseTheEncryptedOne() throws Exception {
        // The same JSON stored plain and stored encrypted must give the same sections.
        String json = TestGame.resource("config/game.json");
        assertSections(read("zenvovel_asdk_config.json", json));
        assertSections(read("0.game.acnf.txt", JsonConfigAes.encrypt(json)));

        // Encrypted text that does not decrypt to a config, and text without the comma that
        // separates the two parts, both give null rather than an exception.
        assertNull(read("0.game.acnf.txt", "AAAAAAAAAAAAAAAAAAAAAA==,AAAAAAAAAAAAAAAAAAAAAA=="));
        assertNull(read("0.game.acnf.txt", "no comma"));
        // An asset name matching neither config name throws a RuntimeException with this message.
        try {
            read("other.acnf.txt", json);
            fail("no config asset must throw");
        } catch (RuntimeException e) {
            assertEquals("not found json config file", e.getMessage());
        }
    }

    @Test
    public void encryptThenDecryptGivesTheTextBack() {
        String encrypted = JsonConfigAes.encrypt("{\"a\":\"中文\"}");
        // Encrypted output is two comma-separated parts passed to decrypt in the same order; the
        // Chinese text checks that non-ASCII characters survive the round trip.
        String[] parts = encrypted.split(",");
        assertEquals("{\"a\":\"中文\"}", JsonConfigAes.decrypt(parts[0], parts[1]));
        // A random IV each time, so the same text never encrypts the same way twice.
        assertNotEquals(encrypted, JsonConfigAes.encrypt("{\"a\":\"中文\"}"));
    }

    @Test
    public void appParamsFollowTheCreator() throws Exception {
        AppParamsHelper params = AppParamsHelper.getInstance();
        // analyticChannel is -1 here, yet it reads back as 12 below, the channel's value.
        params.initAppParams(new AppParamsHelper.AppParamsCreator().appId(7).channel(12).analyticChannel(-1)
                .customParams(new JSONObject().put("frameworkBaseUrl", "http://127.0.0.1:1").put("empty", "")).create());
        assertEquals(12, params.getAnalyticChannel());
        assertEquals("http://127.0.0.1:1", params.getCustomParam("frameworkBaseUrl"));
        // An empty key, an empty value and a missing key all read as null.
        assertNull(params.getCustomParam(""));
        assertNull(params.getCustomParam("empty"));
        assertNull(params.getCustomParam("missing"));

        // With channel 12, sub channel 3 reads back as 123, while sub channel -3 gives 0.
        params.setSubChannel(3);
        assertEquals(123, params.getChannel());
        params.setSubChannel(-3);
        assertEquals(0, params.getChannel());
    }

    @Test
    public void customerIdsReadBackByKey() {
        // Each setter stores under its own key, so all four ids read back side by side through
        // AppMsgHelper.
        ZenvovelAnalytics.setCustomerId("game_uid", "g1");
        ZenvovelAnalytics.setAppsFlyerUID("af1");
        ZenvovelAnalytics.setFireBaseAppInstanceId("fb1");
        ZenvovelAnalytics.setCustomerUserId("cu1");
        AppMsgHelper ids = AppMsgHelper.getInstance();
        assertEquals("g1", ids.getCustomerId("game_uid"));
        assertEquals("af1", ids.getCustomerId(AppMsgHelper.KEY_APPSFLYER_UID));
        assertEquals("fb1", ids.getCustomerId(AppMsgHelper.KEY_FIREBASE_APP_INSTANCE_ID));
        assertEquals("cu1", ids.getCustomerId(AppMsgHelper.KEY_CUSTOMER_USER_ID));
    }

    @Test
    public void attributionSurvivesARestartAndIgnoresEmptyInputAndNullValues() {
        // Each AttributionResult built on the same context reads the same stored data, which
        // stands in for an app restart here.
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> data = new HashMap<>();
        data.put(AttributionResult.KEY_MEDIA_SOURCE, AttributionResult.MEDIA_SOURCE_ORGANIC);
        new AttributionResult(context).putAll(data);

        AttributionResult restarted = new AttributionResult(context);
        assertEquals(data, restarted.getAll());
        // Putting an empty map leaves the stored result as it was, both in this instance and in a
        // new one.
        restarted.putAll(new HashMap<String, Object>());
        assertEquals(data, new AttributionResult(context).getAll());

        // Conversion data often holds null values: they are dropped, the rest replaces the result.
        Map<String, Object> withNull = new HashMap<>();
        withNull.put("campaign", null);
        withNull.put(AttributionResult.KEY_MEDIA_SOURCE, AttributionResult.MEDIA_SOURCE_NON_ORGANIC);
        restarted.putAll(withNull);
        // Only the media source is left, now non-organic: the null campaign is not kept, and the
        // earlier organic value is replaced.
        Map<String, Object> expected = Collections.<String, Object>singletonMap(
                AttributionResult.KEY_MEDIA_SOURCE, AttributionResult.MEDIA_SOURCE_NON_ORGANIC);
        assertEquals(expected, restarted.getAll());
        // A new instance sees the same map, so the replacement was stored as well as held in
        // memory.
        assertEquals(expected, new AttributionResult(context).getAll());
    }
}
