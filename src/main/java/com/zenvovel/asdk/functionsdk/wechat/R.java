package com.zenvovel.asdk.functionsdk.wechat;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int zenvovel_asdk_plugin_channel_wechat_login = 0x7f070095;
        public static final int zenvovel_asdk_plugin_channel_wechat_share_session = 0x7f070096;
        public static final int zenvovel_asdk_plugin_channel_wechat_share_timeline = 0x7f070097;

        private drawable() {
        }
    }
}
