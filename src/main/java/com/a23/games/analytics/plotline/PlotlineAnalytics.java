/*
 * Sends one Plotline event, PF_NotificationPreferences, through PlotlineHelper from a lazily
 * created shared instance. The same event name and property key are used by CleverTapAnalytics.
 */
package com.a23.games.analytics.plotline;

import com.a23.games.common.AppDataContainer;
import com.example.pendo_plotline.PlotlineHelper;

import java.util.HashMap;

/** Plotline events of the platform module. */
public class PlotlineAnalytics {
    private static PlotlineAnalytics instance;

    public static synchronized PlotlineAnalytics getInstance() {
        if (instance == null) {
            instance = new PlotlineAnalytics();
        }
        return instance;
    }

    /**
     * The flag is read from AppDataContainer when called, so call after it changes.
     */
    public void syncNotificationPreferences() {
        HashMap<String, Object> props = new HashMap<>();
        props.put("notifications_enabled", AppDataContainer.getInstance().isNotificationsEnabled());
        PlotlineHelper.getInstance().trackEventWithProperties("PF_NotificationPreferences", props);
    }
}
