/*
 * Full-screen page that shows one agreement: it reads a title and an HTML body from the launching
 * intent's extras, which PrivacyHelper.showAgreement fills, and its back icon finishes the page.
 */
package com.zenvovel.asdk.privacy;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvovel.asdk.core.util.ResUtils;

public class AgreementActivity extends Activity {

    /**
     * Extra keys shared with PrivacyHelper.showAgreement, which puts the agreement name and
     * content under them.
     */
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_TITLE = "title";

    private TextView contentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(ResUtils.getIdentifier("zenvovel_asdk_zenvovel_privacy_agreement_activity", "layout"));
        ImageView backIv = findViewById(ResUtils.getIdentifier("zenvovel_asdk_zenvovel_privacy_agreement_activity_top_back_iv", "id"));
        TextView titleTv = findViewById(ResUtils.getIdentifier("zenvovel_asdk_zenvovel_privacy_agreement_activity_top_title_tv", "id"));
        contentTv = findViewById(ResUtils.getIdentifier("zenvovel_asdk_zenvovel_privacy_agreement_activity_content_tv", "id"));
        // Extras may be absent, so both values start null and the layout's own text stays when
        // either is null or empty.
        Bundle extras = getIntent().getExtras();
        String title = null, content = null;
        if (extras != null) {
            title = extras.getString(EXTRA_TITLE);
            content = extras.getString(EXTRA_CONTENT);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            // The body arrives as HTML from the protocol response; Html.fromHtml turns its tags
            // into styled text.
            contentTv.setText(Html.fromHtml(content));
        }
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Lets content draw under the status bar and makes that bar transparent on API 21 and up, then
     * hides any action bar so the layout's own title row is the only header.
     */
    private void initWindow() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

}
