/*
 * Checks PrivacyHelper's agreement flow against the protocolV3 endpoint of the test server. check
 * requests the protocol and shows a PrivacyDialog; once the player agrees, the agreement is
 * stored, so a later check calls onAgree without a new request. With protocolSwitch off, check
 * agrees at once and also stores it. A failed request shows an AlertDialog whose negative button
 * retries. showAgreement requests a protocol by type and starts AgreementActivity only for a known
 * type. The helpers below look up views by resource name, capture started activities and wait for
 * a new alert dialog.
 */
package com.zenvovel.asdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zenvovel.asdk.privacy.AgreementActivity;
import com.zenvovel.asdk.privacy.PrivacyCallback;
import com.zenvovel.asdk.privacy.PrivacyDialog;
import com.zenvovel.asdk.privacy.PrivacyHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PrivacyHelperTest {

    /**
     * Prefix of the SDK's view id names; id() appends the short name to it.
     */
    private static final String P = "zenvovel_asdk_zenvovel_privacy_";
    private Activity activity;
    private PrivacyHelper helper;
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final PrivacyCallback callback = new PrivacyCallback() {
        public void onAgree() { events.add("agree"); }
    };

    @Before
    public void setUp() throws Exception {
        activity = TestGame.start("config/game.json");
        helper = new PrivacyHelper(activity);
    }

    private int asked() {
        return TestGame.server.received("/api/protocolV3").size();
    }

    private int id(String name) {
        // Resolves the id by name at run time; getIdentifier gives 0 when no id has that name.
        return activity.getResources().getIdentifier(P + name, "id", activity.getPackageName());
    }

    private Intent started() throws Exception {
        final Intent[] out = new Intent[1];
        // Runs the looper until an activity start has been recorded and returns its Intent. Each
        // call removes one entry from the queue of started activities.
        TestGame.await(() -> (out[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return out[0];
    }

    private AlertDialog prompt(Dialog old, String message) throws Exception {
        // Waits for an alert that is not old, so the prompt shown by a retry can be told apart
        // from the one before it. With old as null, any alert will do.
        TestGame.await(() -> ShadowAlertDialog.getLatestAlertDialog() != old);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(d).getMessage().toString());
        return d;
    }

    @Test
    public void firstCheckShowsTheDialogAndAgreeIsStored() throws Exception {
        helper.check(callback);
        TestGame.await(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The last recorded request is the one this check sent.
        JSONObject sent = TestGame.server.received("/api/protocolV3").get(asked() - 1);
        // The first request asks for type "index" with app 1001, sub app 2, channel 12 and
        // analytic channel 12.
        assertEquals("index 1001 2 12 12", sent.getString("type") + " " + sent.getInt("app_id") + " "
                + sent.getInt("sub_app_id") + " " + sent.getInt("channel") + " " + sent.getInt("analytic_channel"));
        assertTrue(((TextView) dialog.findViewById(id("dialog_content_tv"))).getText().toString()
                .startsWith("Please read the User Agreement and the Privacy Policy"));

        TextView protocols = dialog.findViewById(id("dialog_user_protocol_tv"));
        Spanned text = (Spanned) protocols.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        List<String> names = new ArrayList<>();
        for (ClickableSpan span : spans) {
            names.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        assertEquals(Arrays.asList("《User Agreement》", "《Privacy Policy》"), names);
        // Clicking the second span opens the Privacy Policy page.
        spans[1].onClick(protocols);
        assertEquals("Privacy Policy", started().getStringExtra(AgreementActivity.EXTRA_TITLE));
        // Opening a protocol page is not treated as agreeing.
        assertTrue(events.isEmpty());

        dialog.findViewById(id("dialog_agree_btn")).performClick();
        assertFalse(dialog.isShowing());
        int asked = asked();
        // The agreement stored by the button makes this check call onAgree synchronously and send
        // no request.
        helper.check(callback);
        assertEquals(Arrays.asList("agree", "agree"), events);
        assertEquals(asked, asked());
    }

    @Test
    public void switchOffAgreesAtOnceAndIsStored() throws Exception {
        int asked = asked();
        // With the switch off, the check still sends one request but agrees without a dialog. The
        // finally block restores the shared data that later tests in this JVM use.
        TestGame.server.data.put("protocolSwitch", false);
        try {
            helper.check(callback);
            TestGame.await(() -> events.size() == 1);
        } finally {
            TestGame.server.data.put("protocolSwitch", true);
        }
        // The agreement stored by the switch-off answer is reused here: events reach two while
        // requests grow by only one.
        helper.check(callback);
        assertEquals(2, events.size());
        assertEquals(asked + 1, asked());
    }

    @Test
    public void failuresShowTheRetryPromptAndRetryAsksAgain() throws Exception {
        JSONObject index = TestGame.server.data.getJSONObject("index");
        String content = index.getString("content");
        // The wrong key makes the first request fail with "bad app key". The retry then meets
        // empty content and fails with "content is empty", and the third attempt succeeds and
        // shows the dialog.
        TestGame.server.data.put("appKey", "wrong");
        try {
            helper.check(callback);
            AlertDialog prompt = prompt(null, "bad app key");
            TestGame.server.data.put("appKey", "stub-app-key");
            index.put("content", "");
            // On these prompts the negative button is the retry.
            prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            prompt = prompt(prompt, "content is empty");
            index.put("content", content);
            prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            TestGame.await(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
            // Reaching the dialog is not an agreement; onAgree needs the agree button.
            assertTrue(events.isEmpty());
        } finally {
            TestGame.server.data.put("appKey", "stub-app-key");
            index.put("content", content);
        }
    }

    @Test
    public void showAgreementOpensTheProtocolAndAnUnknownTypeNothing() throws Exception {
        int asked = asked();
        // An unknown type still sends one request but starts no activity.
        helper.showAgreement("nope");
        TestGame.await(() -> asked() == asked + 1);
        helper.showAgreement("user");
        Intent intent = started();
        // Only the "user" call queued an activity start.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Builds AgreementActivity from the captured intent to check its title and its content,
        // and that the back button finishes it.
        Activity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals("User Agreement", ((TextView) agreement.findViewById(id("agreement_activity_top_title_tv"))).getText().toString());
        assertEquals("User Agreement\n\nYou agree to play fair.",
                ((TextView) agreement.findViewById(id("agreement_activity_content_tv"))).getText().toString().trim());
        agreement.findViewById(id("agreement_activity_top_back_iv")).performClick();
        assertTrue(agreement.isFinishing());
    }
}
