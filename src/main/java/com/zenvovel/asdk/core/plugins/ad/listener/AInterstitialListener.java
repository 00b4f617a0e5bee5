/*
 * Callbacks through which an interstitial reports showing, closing or failure.
 */
package com.zenvovel.asdk.core.plugins.ad.listener;

public interface AInterstitialListener {
    void onShow();

    void onClose();

    void onFail(String msg);
}
