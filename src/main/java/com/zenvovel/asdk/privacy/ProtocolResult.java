package com.zenvovel.asdk.privacy;

import java.util.List;

/**
 * Data of the /api/protocolV3 answer, read by Gson, so the field names are the JSON keys.
 * protocolList is sent only for the index type.
 */
public class ProtocolResult {

    private boolean protocolSwitch;
    private String name;
    private String content;
    private List<UserProtocol> protocolList;

    public boolean isProtocolSwitch() {
        return protocolSwitch;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public List<UserProtocol> getProtocolList() {
        return protocolList;
    }
}
