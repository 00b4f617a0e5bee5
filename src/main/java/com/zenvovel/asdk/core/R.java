package com.zenvovel.asdk.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int zenvovel_asdk_dialog_bg = 2131165322;
        public static final int zenvovel_asdk_load01 = 2131165323;
        public static final int zenvovel_asdk_load02 = 2131165324;
        public static final int zenvovel_asdk_load03 = 2131165325;
        public static final int zenvovel_asdk_load04 = 2131165326;
        public static final int zenvovel_asdk_load05 = 2131165327;
        public static final int zenvovel_asdk_load06 = 2131165328;
        public static final int zenvovel_asdk_load07 = 2131165329;
        public static final int zenvovel_asdk_load08 = 2131165330;
        public static final int zenvovel_asdk_loading = 2131165331;
        public static final int zenvovel_asdk_loading_bg = 2131165332;

        private drawable() {
        }
    }

    public static final class id {
        public static final int zenvovel_asdk_dialog_loading_iv = 2131230868;

        private id() {
        }
    }

    public static final class layout {
        public static final int zenvovel_asdk_dialog_loading = 2131427374;

        private layout() {
        }
    }

    public static final class style {
        public static final int zenvovel_asdk_dialog_style = 2131624447;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131755021;

        private xml() {
        }
    }
}
