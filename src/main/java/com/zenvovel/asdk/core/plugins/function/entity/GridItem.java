/*
 * Immutable item that keeps an AuthorizeCallback alongside the text, icon and scene held by
 * FunctionItem; its own Builder or a subclass builder supplies both.
 */
package com.zenvovel.asdk.core.plugins.function.entity;

import com.zenvovel.asdk.core.plugins.function.listener.AuthorizeCallback;

/**
 * An item for binding an account: choosing it calls its AuthorizeCallback.
 */
public class GridItem extends FunctionItem {

    private final AuthorizeCallback callback;

    /**
     * The callback comes apart from the builder so that AuthorizeItem can pass its own builder's
     * callback. It stays null when none was set.
     */
    protected GridItem(FunctionItem.Builder<?> builder, AuthorizeCallback callback) {
        super(builder);
        this.callback = callback;
    }

    public AuthorizeCallback getCallback() {
        return callback;
    }

    public static class Builder extends FunctionItem.Builder<Builder> {
        private AuthorizeCallback callback;

        public Builder gridCallback(AuthorizeCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        protected Builder self() {
            return this;
        }

        public GridItem build() {
            return new GridItem(this, callback);
        }
    }
}
