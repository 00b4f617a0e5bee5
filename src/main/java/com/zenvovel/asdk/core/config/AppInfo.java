package com.zenvovel.asdk.core.config;

/**
 * The "appInfo" section of the config, filled by Gson. Field names are the JSON keys; absent keys
 * keep Java defaults (0, false, null).
 */
public class AppInfo {
    private int appId;
    private int subAppId;
    private int channel;
    private String appKey;
    private int analyticChannel;
    private boolean debug;
    private boolean logDebug;
    private boolean oversea;
    private String subPackId;

    public int getAppId() {
        return appId;
    }

    public int getSubAppId() {
        return subAppId;
    }

    public int getChannel() {
        return channel;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getAnalyticChannel() {
        return analyticChannel;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogDebug() {
        return logDebug;
    }

    public boolean isOversea() {
        return oversea;
    }

    public String getSubPackId() {
        return subPackId;
    }
}
