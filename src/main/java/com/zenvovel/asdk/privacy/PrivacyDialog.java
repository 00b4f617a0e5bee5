/*
 * Modal consent dialog built through its Builder from an activity, a fetched ProtocolResult and an
 * optional PrivacyCallback. onCreate renders the HTML policy text and turns the protocol name list
 * into tappable lines, each opening its agreement through PrivacyHelper.showAgreement. Agreeing
 * stores the consent flag that PrivacyHelper.check reads and then calls the callback; rejecting
 * finishes the activity and ends the process. show sizes the window from the display after the
 * base show.
 */
package com.zenvovel.asdk.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.sp.SpUtils;
import com.zenvovel.asdk.core.util.ResUtils;
import com.zenvovel.asdk.core.util.ScreenUtils;

import java.util.List;

/**
 * Privacy agreement dialog
 */

public class PrivacyDialog extends AlertDialog {

    /**
     * Hosts the dialog, supplies the window manager used for sizing, and is finished on reject.
     */
    private final Activity activity;
    private final PrivacyCallback callback;
    private final ProtocolResult protocolResult;

    /**
     * private construction
     *
     * @param builder Builder
     */
    private PrivacyDialog(Builder builder) {
        // The theme is looked up by resource name at runtime, like every view in this dialog.
        super(builder.activity, ResUtils.getIdentifier("zenvovel_asdk_dialog_style", "style"));
        this.activity = builder.activity;
        this.callback = builder.callback;
        this.protocolResult = builder.result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.getIdentifier("zenvovel_asdk_zenvovel_privacy_dialog", "layout"));
        // Not cancelable, so back or an outside tap cannot close it without a choice.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button rejectBtn = findViewById(ResUtils.getIdentifier("zenvovel_asdk_zenvovel_privacy_dialog_reject_btn", "id"));
        Button agreeBtn = findViewById(ResUtils.getIdentifier("zenvovel_asdk_zenvovel_privacy_dialog_agree_btn", "id"));
        TextView contentTv = findViewById(ResUtils.getIdentifier("zenvovel_asdk_zenvovel_privacy_dialog_content_tv", "id"));
        TextView protocolTv = findViewById(ResUtils.getIdentifier("zenvovel_asdk_zenvovel_privacy_dialog_user_protocol_tv", "id"));
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
                // After finishing the activity the process kills itself and exits, so nothing
                // after this line runs.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same preference key that PrivacyHelper.check reads, so later checks skip the
                // dialog.
                SpUtils.put(activity, "zenvovel_asdk_privacy_agree", true);
                dismiss();
                if (callback != null) {
                    callback.onAgree();
                }
            }
        });
        // protocolResult must be set before show, since build() does not check it and this
        // dereferences it.
        contentTv.setText(Html.fromHtml(protocolResult.getContent()));
        setSpan(protocolTv);
    }

    /**
     * Set up the agreement to display text
     *
     * @param protocolTv protocol of display text.
     */
    private void setSpan(TextView protocolTv) {
        List<UserProtocol> protocolList = protocolResult.getProtocolList();
        // Without protocols the names view keeps its layout text; the policy content above is
        // still shown.
        if (protocolList == null || protocolList.size() <= 0) {
            LogUtils.printE("ProtocolList is empty");
            return;
        }
        String content = getProtocolText();
        SpannableString spanString = new SpannableString(content);
        int start = 0;
        final int strCount = content.length();
        for (UserProtocol p : protocolResult.getProtocolList()) {
            // Each entry takes name length plus 4 characters ("《", name, "》", space, newline); min
            // clamps the last entry, whose newline was trimmed. Example names "A","BC": text
            // length 10, ends 5 and then min(11,10)=10.
            int end = Math.min(start + p.getName().length() + 4, strCount);
            spanString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Each span captures its own protocol, so a tap opens that entry's type.
                    new PrivacyHelper(activity).showAgreement(p.getType());
                }
            }, start, end == strCount ? strCount - 1 : end - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
        }
        // ClickableSpan only receives taps with LinkMovementMethod; the transparent highlight
        // hides the tint drawn when pressed.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setHighlightColor(Color.TRANSPARENT);
        protocolTv.setText(spanString);
    }

    /**
     * Builds the protocol names text, one bracketed name per line
     *
     * @return format string
     */
    private String getProtocolText() {
        StringBuilder sb = new StringBuilder();
        for (UserProtocol p : protocolResult.getProtocolList()) {
            sb.append("《").append(p.getName()).append("》 \n");
        }
        String temp = sb.toString();
        // Drops the final newline, so "A","BC" give "《A》 \n《BC》 "; setSpan has already ensured the
        // list is non-empty, so the length is at least 4.
        return temp.substring(0, temp.length() - 1);
    }

    @Override
    public void show() {
        // Size is changed after the base show, once the window exists. Portrait 1080x1920 gives
        // 864x1152; landscape 1920x1080 uses the height for both, giving 864x972.
        super.show();
        Window dialogWindow = getWindow();
        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (ScreenUtils.isPortrait(activity)) {//The vertical screen
            lp.width = (int) (d.getWidth() * 0.8);
            lp.height = (int) (d.getHeight() * 0.6);
        } else {//The horizontal screen
            lp.width = (int) (d.getHeight() * 0.8);
            lp.height = (int) (d.getHeight() * 0.9);
        }
        dialogWindow.setAttributes(lp);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * PrivacyDialog Builder
     */
    public static final class Builder {
        private Activity activity;
        private PrivacyCallback callback;
        private ProtocolResult result;

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder callback(PrivacyCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder protocolResult(ProtocolResult result) {
            this.result = result;
            return this;
        }

        /**
         * No field is checked here; activity and protocolResult are needed later, callback may
         * stay null.
         */
        public PrivacyDialog build() {
            return new PrivacyDialog(this);
        }
    }
}
