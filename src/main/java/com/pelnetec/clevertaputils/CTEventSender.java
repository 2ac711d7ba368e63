/*
 * Forwards named analytics events and their properties to CleverTap's default instance, which it
 * reaches through the context from ClientApplication.getAppContext. Both public methods take the
 * same path, and an exception on that path is logged rather than thrown to the caller.
 */
package com.pelnetec.clevertaputils;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.pelnetec.ClientApplication;
import com.pelnetec.logging.RummyLogger;

import java.util.HashMap;
import java.util.Map;

/** Sends rummy events to CleverTap. */
public class CTEventSender {
    /**
     * Volatile, so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile CTEventSender instance;

    public static CTEventSender getInstance() {
        if (instance == null) {
            synchronized (CTEventSender.class) {
                if (instance == null) instance = new CTEventSender();
            }
        }
        return instance;
    }

    /** Events without a name are dropped; null properties are sent as an empty map. */
    public void sendEvent(String eventName, Map<String, Object> properties) {
        if (eventName == null || eventName.isEmpty()) return;
        try {
            Context context = ClientApplication.getAppContext();
            // If there is no context or no CleverTap instance, the event is silently skipped.
            CleverTapAPI cleverTap = context != null ? CleverTapAPI.getDefaultInstance(context) : null;
            if (cleverTap != null) {
                cleverTap.pushEvent(eventName, properties != null ? properties : new HashMap<>());
            }
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    /**
     * Delegates straight to sendEvent, so both names behave the same way.
     */
    public void pushEvent(String eventName, Map<String, Object> properties) {
        sendEvent(eventName, properties);
    }
}
