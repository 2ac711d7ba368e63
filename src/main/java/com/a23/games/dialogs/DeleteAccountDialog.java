/*
 * Dialog subclass with no behaviour of its own beyond forwarding context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class DeleteAccountDialog extends Dialog {
    public DeleteAccountDialog(Context context) {
        super(context);
    }
}
