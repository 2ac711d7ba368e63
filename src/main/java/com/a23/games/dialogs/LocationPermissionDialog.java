/*
 * Dialog subclass whose one constructor does nothing but forward the given context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class LocationPermissionDialog extends Dialog {
    public LocationPermissionDialog(Context context) {
        super(context);
    }
}
