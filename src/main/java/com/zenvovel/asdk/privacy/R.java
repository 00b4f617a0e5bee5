package com.zenvovel.asdk.privacy;

@SuppressWarnings("all")
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int zenvovel_asdk_zenvovel_privacy_activity_agreement_top_bg_shape = 0x7f070081;
        public static final int zenvovel_asdk_zenvovel_privacy_btn_bg = 0x7f070082;
        public static final int zenvovel_asdk_zenvovel_privacy_btn_bg_normal = 0x7f070083;
        public static final int zenvovel_asdk_zenvovel_privacy_btn_bg_pressed = 0x7f070084;
        public static final int zenvovel_asdk_zenvovel_privacy_btn_white_bg = 0x7f070085;
        public static final int zenvovel_asdk_zenvovel_privacy_btn_white_bg_normal = 0x7f070086;
        public static final int zenvovel_asdk_zenvovel_privacy_btn_white_bg_pressed = 0x7f070087;
        public static final int zenvovel_asdk_zenvovel_privacy_dialog_bg = 0x7f070088;
        public static final int zenvovel_asdk_zenvovel_privacy_top_back_ic = 0x7f070089;

        private drawable() {
        }
    }

    public static final class id {
        public static final int zenvovel_asdk_zenvovel_privacy_agreement_activity_content_tv = 0x7f08008c;
        public static final int zenvovel_asdk_zenvovel_privacy_agreement_activity_top_back_iv = 0x7f08008d;
        public static final int zenvovel_asdk_zenvovel_privacy_agreement_activity_top_title_tv = 0x7f08008e;
        public static final int zenvovel_asdk_zenvovel_privacy_dialog_agree_btn = 0x7f08008f;
        public static final int zenvovel_asdk_zenvovel_privacy_dialog_content_tv = 0x7f080090;
        public static final int zenvovel_asdk_zenvovel_privacy_dialog_ll = 0x7f080091;
        public static final int zenvovel_asdk_zenvovel_privacy_dialog_reject_btn = 0x7f080092;
        public static final int zenvovel_asdk_zenvovel_privacy_dialog_user_protocol_tv = 0x7f080093;
        public static final int root_splash_login = 0x7f080342;

        private id() {
        }
    }

    public static final class layout {
        public static final int zenvovel_asdk_zenvovel_privacy_agreement_activity = 2131427372;
        public static final int zenvovel_asdk_zenvovel_privacy_dialog = 2131427373;

        private layout() {
        }
    }

    public static final class style {
        public static final int ZenvovelPrivacyImmersionTheme = 0x7f0e0007;

        private style() {
        }
    }
}
