/*
 * A Dialog subclass whose constructor does nothing but pass the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class ExtraBonusDialog extends Dialog {
    public ExtraBonusDialog(Context context) {
        super(context);
    }
}
