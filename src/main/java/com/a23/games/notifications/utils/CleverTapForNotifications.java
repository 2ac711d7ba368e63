/*
 * A lazily created singleton whose one query returns the unread count held in AppDataContainer. It
 * keeps no state of its own.
 */
package com.a23.games.notifications.utils;

import com.a23.games.common.AppDataContainer;

/** Inbox notifications of the platform (CleverTap inbox). */
public class CleverTapForNotifications {
    private static CleverTapForNotifications instance;

    /**
     * Synchronized, so threads calling at the same moment on first use still share a single
     * instance.
     */
    public static synchronized CleverTapForNotifications getInstance() {
        if (instance == null) {
            instance = new CleverTapForNotifications();
        }
        return instance;
    }

    public int getUnreadCount() {
        return AppDataContainer.getInstance().getUnreadNotificationCount();
    }
}
