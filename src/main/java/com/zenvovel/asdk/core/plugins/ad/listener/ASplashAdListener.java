package com.zenvovel.asdk.core.plugins.ad.listener;

public interface ASplashAdListener {
    /**
     * The splash is gone, shown or not; the game continues from here.
     */
    void onDismiss();
}
