/*
 * Dialog subclass adding nothing; its constructor passes the context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class EmailVerificationDialog extends Dialog {
    public EmailVerificationDialog(Context context) {
        super(context);
    }
}
