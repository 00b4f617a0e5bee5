/*
 * Immutable share item: the builder's content, icon and scene go to FunctionItem, while the share
 * type list and ShareCallback are taken just as the builder held them.
 */
package com.zenvovel.asdk.core.plugins.function.entity;

import com.zenvovel.asdk.core.plugins.function.listener.ShareCallback;

import java.util.List;

/**
 * An item for sharing: the share types it offers (ShareParams.SHARE_TYPE_*) and the callback that
 * shares.
 */
public class ShareItem extends FunctionItem {

    private final List<Integer> shareTypeList;
    private final ShareCallback shareCallback;

    private ShareItem(Builder builder) {
        super(builder);
        // The list reference is stored, not copied, so later changes to the caller's list show
        // through getShareTypeList.
        this.shareTypeList = builder.shareTypeList;
        this.shareCallback = builder.shareCallback;
    }

    public List<Integer> getShareTypeList() {
        return shareTypeList;
    }

    public ShareCallback getShareCallback() {
        return shareCallback;
    }

    public static class Builder extends FunctionItem.Builder<Builder> {
        private List<Integer> shareTypeList;
        /**
         * Both fields stay null unless set, and build does not check them.
         */
        private ShareCallback shareCallback;

        public Builder shareTypeList(List<Integer> shareTypeList) {
            this.shareTypeList = shareTypeList;
            return this;
        }

        public Builder shareCallback(ShareCallback shareCallback) {
            this.shareCallback = shareCallback;
            return this;
        }

        @Override
        protected Builder self() {
            return this;
        }

        public ShareItem build() {
            return new ShareItem(this);
        }
    }
}
