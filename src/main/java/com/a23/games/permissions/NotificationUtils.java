package com.a23.games.permissions;

import androidx.core.app.NotificationManagerCompat;

import com.a23.games.ActivityHolder;

/** Notification permission state of the app. */
public class NotificationUtils {
    private static NotificationUtils instance;

    public static synchronized NotificationUtils getInstance() {
        if (instance == null) {
            instance = new NotificationUtils();
        }
        return instance;
    }

    /** "Allow" when the app may post notifications, otherwise "Deny". */
    public String getNotificationStatus() {
        boolean enabled = ActivityHolder.applicationContext != null
                && NotificationManagerCompat.from(ActivityHolder.applicationContext).areNotificationsEnabled();
        return enabled ? "Allow" : "Deny";
    }
}
