/*
 * Dialog subclass whose constructor only forwards its context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class HoursLimitDialog extends Dialog {
    public HoursLimitDialog(Context context) {
        super(context);
    }
}
