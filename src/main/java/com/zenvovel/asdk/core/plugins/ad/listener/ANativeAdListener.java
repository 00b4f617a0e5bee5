package com.zenvovel.asdk.core.plugins.ad.listener;

import android.view.View;

public interface ANativeAdListener {
    /**
     * The ad loaded; adView is the view for the game to place.
     */
    void onLoaded(View adView);

    void onFail(String msg);
}
