package com.zenvovel.asdk.core.net;

import org.json.JSONObject;

/**
 * Answer of an authenticated request. Both methods run on OkHttp's thread, so a caller that
 * touches views posts to the main thread itself.
 */
public interface RsaAuthHttpListener {

    /**
     * The server answered code 0. data is the answer's data object, empty when it has none.
     */
    void onSuccess(JSONObject data);

    /**
     * The server answered another code, or the request failed: the HTTP status, or -1 for an I/O
     * or parse failure.
     */
    void onFailure(int code, String msg);
}
