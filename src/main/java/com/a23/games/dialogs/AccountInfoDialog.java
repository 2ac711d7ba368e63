/*
 * A plain Dialog subclass whose constructor only forwards the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class AccountInfoDialog extends Dialog {
    public AccountInfoDialog(Context context) {
        super(context);
    }
}
