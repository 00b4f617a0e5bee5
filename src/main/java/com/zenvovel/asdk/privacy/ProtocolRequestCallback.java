/*
 * Receives one protocol request's outcome and supplies the key it sends.
 */
package com.zenvovel.asdk.privacy;

public interface ProtocolRequestCallback {

    void onProtocolClose();

    void onCallbackProtocolResult(ProtocolResult result);

    String getProtocolKey();

    void onFail(int code, String msg);

}
