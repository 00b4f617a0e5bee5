package com.zenvovel.asdk.core.plugins.function.entity;

import com.zenvovel.asdk.core.plugins.function.listener.TokenCallback;

import java.util.Map;

/**
 * An anti-watcher source: its name and the event that gets its token and adds its data to a check.
 */
public class AntiWatcherItem {

    private final String connectName;
    private final AntiWatcherEvent event;

    private AntiWatcherItem(Builder builder) {
        this.connectName = builder.connectName;
        this.event = builder.event;
    }

    public String getConnectName() {
        return connectName;
    }

    public AntiWatcherEvent getEvent() {
        return event;
    }

    public interface AntiWatcherEvent {
        /**
         * Gets this source's token; code 0 in the callback means the token is there.
         */
        void doEvent(TokenCallback callback);

        /**
         * The data this source adds to the check of statusInfo.
         */
        Map<String, Object> combine(CheckStatusInfo statusInfo);
    }

    public static class Builder {
        private String connectName;
        private AntiWatcherEvent event;

        public Builder connectName(String connectName) {
            this.connectName = connectName;
            return this;
        }

        public Builder event(AntiWatcherEvent event) {
            this.event = event;
            return this;
        }

        public AntiWatcherItem build() {
            return new AntiWatcherItem(this);
        }
    }
}
