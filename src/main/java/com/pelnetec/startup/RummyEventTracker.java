package com.pelnetec.startup;

import java.util.HashMap;

/**
 * Sends rummy analytics events through the host's callbacks. While a source is set (for example
 * "RummyDeepLink"), each event carries it under "Event_Source".
 */
public class RummyEventTracker {
    private String eventSource;

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    public void clearEventSource() {
        eventSource = null;
    }

    public void trackEvent(String eventName, HashMap<String, Object> data) {
        HashMap<String, Object> eventData = data == null ? new HashMap<>() : new HashMap<>(data);
        if (eventSource != null) {
            eventData.put("Event_Source", eventSource);
        }
        RummyCallbacks callbacks = ConfigRummy.getInstance().getRummyCallbacks();
        if (callbacks != null) {
            callbacks.trackEvent(eventName, eventData);
        }
    }
}
