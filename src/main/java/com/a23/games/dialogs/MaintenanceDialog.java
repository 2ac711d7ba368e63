/*
 * Dialog subclass adding no behaviour; its constructor only forwards the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class MaintenanceDialog extends Dialog {
    public MaintenanceDialog(Context context) {
        super(context);
    }
}
