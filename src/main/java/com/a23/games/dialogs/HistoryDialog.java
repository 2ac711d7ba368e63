/*
 * Plain Dialog subclass with only a constructor that forwards the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class HistoryDialog extends Dialog {
    public HistoryDialog(Context context) {
        super(context);
    }
}
