package com.zenvovel.asdk.functionsdk.wechat;

/**
 * State of the WeChat authorization under way.
 */
public class WeChatAuthHelper {

    /**
     * The request id sent as the state of the last WeChat auth request; WeChat's answer carries it
     * back, so it tells which auth callback the answer is for.
     */
    public static String authTag;

    private WeChatAuthHelper() {}
}
