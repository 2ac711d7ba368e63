/*
 * Plain Dialog subclass whose only member forwards the context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class BankDetailsDialog extends Dialog {
    public BankDetailsDialog(Context context) {
        super(context);
    }
}
