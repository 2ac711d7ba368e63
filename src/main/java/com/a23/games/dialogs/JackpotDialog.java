/*
 * Dialog subclass with no behaviour beyond passing the context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class JackpotDialog extends Dialog {
    public JackpotDialog(Context context) {
        super(context);
    }
}
