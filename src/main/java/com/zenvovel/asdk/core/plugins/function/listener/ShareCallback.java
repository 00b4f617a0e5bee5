package com.zenvovel.asdk.core.plugins.function.listener;

import com.zenvovel.asdk.core.plugins.function.entity.ShareParams;

/**
 * Called with the share chosen through a ShareItem; the params' scene names that item.
 */
public interface ShareCallback {
    void onShare(ShareParams params);
}
