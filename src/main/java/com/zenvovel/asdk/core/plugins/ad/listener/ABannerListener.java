/*
 * Callbacks through which a banner ad reports showing, closing or failure.
 */
package com.zenvovel.asdk.core.plugins.ad.listener;

public interface ABannerListener {
    void onShow();

    void onClose();

    void onFail(String msg);
}
