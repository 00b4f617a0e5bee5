package com.zenvovel.asdk.core.plugins.ad.entity;

import com.zenvovel.asdk.core.plugins.ad.listener.AInterstitialListener;

/**
 * Parameters of one interstitial show: the listener, the placement reported with the ad, and
 * whether it is a super ad.
 */
public class AAdInterstitialParam {
    private final AInterstitialListener listener;
    private final String placement;
    private final boolean isSuperAd;

    public AAdInterstitialParam(AInterstitialListener listener, String placement, boolean isSuperAd) {
        this.listener = listener;
        this.placement = placement;
        this.isSuperAd = isSuperAd;
    }

    public AInterstitialListener getListener() {
        return listener;
    }

    public String getPlacement() {
        return placement;
    }

    public boolean isSuperAd() {
        return isSuperAd;
    }
}
