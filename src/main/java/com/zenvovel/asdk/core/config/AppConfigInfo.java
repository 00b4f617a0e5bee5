/*
 * A plain holder for the parsed config: appInfo is typed, and the other sections stay raw JSON for
 * the manager that reads them.
 */
package com.zenvovel.asdk.core.config;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The sections of the config file, as AppConfigUtils reads them. Optional sections stay null when
 * the file lacks them.
 */
public class AppConfigInfo {
    private AppInfo appInfo;
    /**
     * Goes with the app info into AppParamsHelper, where NetHelper reads frameworkBaseUrl from it.
     */
    private JSONObject customParams;
    /**
     * Handed to the union manager; PluginManager also checks its className to tell whether a union
     * plugin exists.
     */
    private JSONObject channelParams;
    /**
     * This and the next two arrays go, each unparsed, to the tracker, ad and function managers in
     * turn.
     */
    private JSONArray trackerParams;
    private JSONArray adParams;
    private JSONArray functionParams;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public JSONObject getCustomParams() {
        return customParams;
    }

    public void setCustomParams(JSONObject customParams) {
        this.customParams = customParams;
    }

    public JSONObject getChannelParams() {
        return channelParams;
    }

    public void setChannelParams(JSONObject channelParams) {
        this.channelParams = channelParams;
    }

    public JSONArray getTrackerParams() {
        return trackerParams;
    }

    public void setTrackerParams(JSONArray trackerParams) {
        this.trackerParams = trackerParams;
    }

    public JSONArray getAdParams() {
        return adParams;
    }

    public void setAdParams(JSONArray adParams) {
        this.adParams = adParams;
    }

    public JSONArray getFunctionParams() {
        return functionParams;
    }

    public void setFunctionParams(JSONArray functionParams) {
        this.functionParams = functionParams;
    }
}
