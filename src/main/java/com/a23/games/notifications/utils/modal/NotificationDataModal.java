/*
 * Declares an empty class with no fields or methods.
 */
package com.a23.games.notifications.utils.modal;

public class NotificationDataModal {
}
