package com.a23.games.common;

import java.util.HashMap;

/** Event request sent by the web (React) screens: an event name and its properties. */
public class ReactCallbacksRequest {
    private String eventName;
    private HashMap<String, Object> properties;

    public String getEventName() {
        return eventName;
    }

    public HashMap<String, Object> getProperties() {
        return properties;
    }
}
