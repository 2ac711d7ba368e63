/*
 * Plain Dialog subclass; its constructor only forwards the context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class KycPendingDialog extends Dialog {
    public KycPendingDialog(Context context) {
        super(context);
    }
}
