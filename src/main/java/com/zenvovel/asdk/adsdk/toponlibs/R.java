package com.zenvovel.asdk.adsdk.toponlibs;

public final class R {

    private R() {
    }

    public static final class xml {

        private xml() {
        }

        public static final int anythink_bk_baidu_file_path = 2131755008;

        public static final int anythink_bk_gdt_file_path = 2131755009;

        public static final int anythink_bk_mtg_file_path = 2131755010;

        public static final int anythink_bk_sigmob_file_path = 2131755011;

        public static final int anythink_bk_tt_file_path = 2131755012;

        public static final int network_security_config = 2131755021;

    }

    public static final class string {

        private string() {
        }

        public static final int sig_ad = 2131558501;

        public static final int sig_back = 2131558502;

        public static final int sig_close = 2131558503;

        public static final int sig_close_ad_cancel = 2131558504;

        public static final int sig_close_ad_message = 2131558505;

        public static final int sig_close_ad_ok = 2131558506;

        public static final int sig_close_ad_title = 2131558507;

        public static final int sig_close_args = 2131558508;

        public static final int sig_skip_ad_args = 2131558509;

        public static final int sig_skip_args_1 = 2131558510;

        public static final int sig_skip_args_2 = 2131558511;

    }

}
