/*
 * A Dialog subclass whose one constructor hands its context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class HelpDialog extends Dialog {
    public HelpDialog(Context context) {
        super(context);
    }
}
