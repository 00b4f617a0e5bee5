package com.zenvovel.asdk.privacy;

/**
 * One entry of ProtocolResult's protocolList, read by Gson. type is what PrivacyHelper
 * showAgreement requests.
 */
public class UserProtocol {

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
