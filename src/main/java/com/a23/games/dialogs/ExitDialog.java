/*
 * A Dialog subclass with one constructor that just forwards the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class ExitDialog extends Dialog {
    public ExitDialog(Context context) {
        super(context);
    }
}
