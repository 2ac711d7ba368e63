/*
 * Plain Dialog subclass; its one constructor only hands on the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class ChangePasswordDialog extends Dialog {
    public ChangePasswordDialog(Context context) {
        super(context);
    }
}
