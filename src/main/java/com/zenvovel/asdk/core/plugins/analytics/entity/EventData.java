package com.zenvovel.asdk.core.plugins.analytics.entity;

import java.util.Map;

/**
 * What happened in the game: an event name and its values. Both are passed on as given.
 */
public class EventData {
    private final String eventName;
    private final Map<String, Object> values;

    public EventData(String eventName, Map<String, Object> values) {
        this.eventName = eventName;
        this.values = values;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
