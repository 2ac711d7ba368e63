/*
 * A Dialog subclass whose constructor just passes its context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class CommonMessageDialog extends Dialog {
    public CommonMessageDialog(Context context) {
        super(context);
    }
}
