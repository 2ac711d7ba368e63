/*
 * Plain Dialog subclass whose only member hands the context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class ExpiryNoticeDialog extends Dialog {
    public ExpiryNoticeDialog(Context context) {
        super(context);
    }
}
