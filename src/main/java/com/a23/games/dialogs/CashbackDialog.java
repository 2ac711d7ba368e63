/*
 * A Dialog subclass adding nothing beyond forwarding the context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class CashbackDialog extends Dialog {
    public CashbackDialog(Context context) {
        super(context);
    }
}
