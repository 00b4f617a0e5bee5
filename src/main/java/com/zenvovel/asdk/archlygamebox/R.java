package com.zenvovel.asdk.archlygamebox;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_from_bottom = 2130771998;
        public static final int slide_out_to_bottom = 2130771999;

        private anim() {
        }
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
        public static final int zenvovel_asdk_plugin_dialog_bg = 2131165336;

        private drawable() {
        }
    }

    public static final class id {
        public static final int zenvovel_asdk_dialog_loading_iv = 2131230868;
        public static final int zenvovel_asdk_plugin_dialog_bind_login_gv = 2131230869;
        public static final int zenvovel_asdk_plugin_dialog_cancel_tv = 2131230870;
        public static final int zenvovel_asdk_plugin_dialog_grid_title_tv = 2131230871;
        public static final int zenvovel_asdk_plugin_dialog_share_gv = 2131230872;
        public static final int zenvovel_asdk_plugin_grid_item_iv = 2131230873;
        public static final int zenvovel_asdk_plugin_grid_item_tv = 2131230874;
        public static final int zenvovel_asdk_plugin_item_share_iv = 2131230875;
        public static final int zenvovel_asdk_plugin_item_share_tv = 2131230876;

        private id() {
        }
    }

    public static final class layout {
        public static final int zenvovel_asdk_dialog_loading = 2131427374;
        public static final int zenvovel_asdk_plugin_dialog_grid_layout = 2131427375;
        public static final int zenvovel_asdk_plugin_dialog_share_layout = 2131427376;
        public static final int zenvovel_asdk_plugin_grid_item = 2131427377;
        public static final int zenvovel_asdk_plugin_item_share = 2131427378;

        private layout() {
        }
    }

    public static final class style {
        public static final int zenvovel_asdk_dialog_style = 2131624447;
        public static final int popwindow_anim_style = 2131624455;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131755021;

        private xml() {
        }
    }
}
