package com.zenvovel.asdk.function.common;

/**
 * Maps the scene of a function item to the social channel that the server knows.
 */
public class Platform {

    public static final int SCENE_WECHAT = 1;

    public static final int SOCIAL_CHANNEL_UNKNOWN = 0;
    public static final int SOCIAL_CHANNEL_WECHAT = 1;

    private Platform() {}

    public static int getSocialChannel(int scene) {
        if (scene == SCENE_WECHAT) {
            return SOCIAL_CHANNEL_WECHAT;
        }
        return SOCIAL_CHANNEL_UNKNOWN;
    }
}
