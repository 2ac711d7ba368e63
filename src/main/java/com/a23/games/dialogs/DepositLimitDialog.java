/*
 * A plain Dialog subclass whose constructor only forwards the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class DepositLimitDialog extends Dialog {
    public DepositLimitDialog(Context context) {
        super(context);
    }
}
