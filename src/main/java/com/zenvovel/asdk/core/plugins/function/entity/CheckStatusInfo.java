package com.zenvovel.asdk.core.plugins.function.entity;

/**
 * One anti-watcher check: the event checked, the source's token and the WeChat openId (null when
 * there is none).
 */
public class CheckStatusInfo {

    private final String event;
    private final String token;
    private final String openId;

    public CheckStatusInfo(String event, String token, String openId) {
        this.event = event;
        this.token = token;
        this.openId = openId;
    }

    public String getEvent() {
        return event;
    }

    public String getToken() {
        return token;
    }

    public String getOpenId() {
        return openId;
    }
}
