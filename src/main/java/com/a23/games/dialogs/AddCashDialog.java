/*
 * Dialog subclass with no members beyond a constructor passing the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class AddCashDialog extends Dialog {
    public AddCashDialog(Context context) {
        super(context);
    }
}
