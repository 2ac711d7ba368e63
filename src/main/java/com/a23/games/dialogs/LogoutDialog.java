/*
 * A plain Dialog subclass with a constructor that just passes context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class LogoutDialog extends Dialog {
    public LogoutDialog(Context context) {
        super(context);
    }
}
