/*
 * Request body for the protocol endpoint: the protocol key plus app and channel identifiers read
 * from AppParamsHelper when each instance is built.
 */
package com.zenvovel.asdk.privacy;

import com.zenvovel.asdk.core.config.AppParamsHelper;

/**
 * Private request data
 */

public class PrivacyRequest {

    private String type;
    private int app_id;
    private int sub_app_id;
    private int channel;
    private int analytic_channel;

    public PrivacyRequest(String type) {
        this.type = type;
        this.app_id = AppParamsHelper.getInstance().getAppId();
        this.sub_app_id = AppParamsHelper.getInstance().getSubAppId();
        this.channel = AppParamsHelper.getInstance().getChannel();
        this.analytic_channel = AppParamsHelper.getInstance().getAnalyticChannel();
    }

}
