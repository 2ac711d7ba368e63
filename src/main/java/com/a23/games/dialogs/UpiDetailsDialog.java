/*
 * A Dialog subclass whose only member passes the context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class UpiDetailsDialog extends Dialog {
    public UpiDetailsDialog(Context context) {
        super(context);
    }
}
