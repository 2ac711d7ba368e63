/*
 * Holds super properties in one JSON object and merges them into every tracked event before
 * handing it to EventLogger under the "mixpanel" journey. registerProperties adds to or overwrites
 * the stored set, and trackEvent reads it; both are synchronized on the instance, so a
 * registration and a tracked event never interleave.
 */
package com.a23.games.analytics.mixpanel;

import com.a23.games.common.EventLogger;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/** Product analytics events; super properties registered here are added to every event. */
public class MixpanelAnalytics {
    private static MixpanelAnalytics instance;
    private final JSONObject superProperties = new JSONObject();

    public static synchronized MixpanelAnalytics getInstance() {
        if (instance == null) {
            instance = new MixpanelAnalytics();
        }
        return instance;
    }

    /**
     * Later registrations overwrite earlier values for the same key; if an exception stops the
     * loop, keys already copied stay registered.
     */
    public synchronized void registerProperties(JSONObject properties) {
        if (properties == null) return;
        try {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                superProperties.put(key, properties.get(key));
            }
        } catch (Exception ignored) {
        }
    }

    public synchronized void trackEvent(String eventName, Map<String, Object> properties) {
        try {
            // Copying through toString keeps per-event keys out of superProperties: with super
            // {a:1} and properties {a:2} the event logs a=2 while the stored super stays 1.
            JSONObject event = new JSONObject(superProperties.toString());
            if (properties != null) {
                for (Map.Entry<String, Object> e : properties.entrySet()) event.put(e.getKey(), e.getValue());
            }
            EventLogger.instance.logEvent(event, eventName, "mixpanel");
        } catch (Exception ignored) {
        }
    }
}
