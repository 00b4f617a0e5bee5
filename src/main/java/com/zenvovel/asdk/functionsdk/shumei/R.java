package com.zenvovel.asdk.functionsdk.shumei;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_from_bottom = 0x7f01001e;
        public static final int slide_out_to_bottom = 0x7f01001f;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int zenvovel_asdk_plugin_dialog_bg = 0x7f070098;

        private drawable() {
        }
    }

    public static final class id {
        public static final int zenvovel_asdk_plugin_dialog_bind_login_gv = 0x7f080095;
        public static final int zenvovel_asdk_plugin_dialog_cancel_tv = 0x7f080096;
        public static final int zenvovel_asdk_plugin_dialog_grid_title_tv = 0x7f080097;
        public static final int zenvovel_asdk_plugin_dialog_share_gv = 0x7f080098;
        public static final int zenvovel_asdk_plugin_grid_item_iv = 0x7f080099;
        public static final int zenvovel_asdk_plugin_grid_item_tv = 0x7f08009a;
        public static final int zenvovel_asdk_plugin_item_share_iv = 0x7f08009b;
        public static final int zenvovel_asdk_plugin_item_share_tv = 0x7f08009c;

        private id() {
        }
    }

    public static final class layout {
        public static final int zenvovel_asdk_plugin_dialog_grid_layout = 0x7f0b002f;
        public static final int zenvovel_asdk_plugin_dialog_share_layout = 0x7f0b0030;
        public static final int zenvovel_asdk_plugin_grid_item = 0x7f0b0031;
        public static final int zenvovel_asdk_plugin_item_share = 0x7f0b0032;

        private layout() {
        }
    }

    public static final class style {
        public static final int popwindow_anim_style = 0x7f0e0207;

        private style() {
        }
    }
}
