/*
 * Forwards a named event and its properties to CleverTap's default instance, looking up the
 * context from ConfigRummy on each call. The private constructor leaves the public instance field
 * as the only way in.
 */
package com.a23.clevertap;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.pelnetec.startup.ConfigRummy;

import java.util.Map;

/**
 * Sends events to the default CleverTap instance.
 */
public class CleverTapEventHelper {
    public static final CleverTapEventHelper instance = new CleverTapEventHelper();

    private CleverTapEventHelper() {
    }

    public void pushEvent(String eventName, Map<String, Object> properties) {
        Context context = ConfigRummy.getInstance().getContext();
        // A missing context or a null event name drops the event without any error.
        if (context == null || eventName == null) {
            return;
        }
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(context);
        if (cleverTap != null) {
            cleverTap.pushEvent(eventName, properties);
        }
    }
}
