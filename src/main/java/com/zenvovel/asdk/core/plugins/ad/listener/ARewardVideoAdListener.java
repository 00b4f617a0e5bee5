package com.zenvovel.asdk.core.plugins.ad.listener;

public interface ARewardVideoAdListener {
    /**
     * The video was watched far enough to grant the reward.
     */
    void onReward();

    void onClose();

    void onFail(String msg);
}
