/*
 * A Dialog subclass whose only constructor passes the context on to Dialog.
 */
package com.a23.games.notifications.dialogs;

import android.app.Dialog;
import android.content.Context;

public class NotificationPermissionDialog extends Dialog {
    public NotificationPermissionDialog(Context context) {
        super(context);
    }
}
