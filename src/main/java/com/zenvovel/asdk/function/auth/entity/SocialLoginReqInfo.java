package com.zenvovel.asdk.function.auth.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a social authorize request: the client's auth code and the social channel it came from
 * (Platform.getSocialChannel).
 */
public class SocialLoginReqInfo {

    @SerializedName("auth_code")
    private String authCode;
    @SerializedName("social_channel")
    private int socialChannel;

    public SocialLoginReqInfo(String authCode, int socialChannel) {
        this.authCode = authCode;
        this.socialChannel = socialChannel;
    }
}
