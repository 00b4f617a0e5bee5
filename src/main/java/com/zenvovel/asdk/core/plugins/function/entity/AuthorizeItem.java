package com.zenvovel.asdk.core.plugins.function.entity;

import com.zenvovel.asdk.core.plugins.function.listener.AuthorizeCallback;

/**
 * An item for authorizing: the same as a GridItem, kept in its own list so authorize and bind
 * items of one scene stay apart.
 */
public class AuthorizeItem extends GridItem {

    private AuthorizeItem(Builder builder) {
        super(builder, builder.callback);
    }

    public static class Builder extends FunctionItem.Builder<Builder> {
        private AuthorizeCallback callback;

        public Builder authorizeCallback(AuthorizeCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        protected Builder self() {
            return this;
        }

        public AuthorizeItem build() {
            return new AuthorizeItem(this);
        }
    }
}
