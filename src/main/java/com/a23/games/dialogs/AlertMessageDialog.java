/*
 * A Dialog subclass adding nothing; its constructor just forwards context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class AlertMessageDialog extends Dialog {
    public AlertMessageDialog(Context context) {
        super(context);
    }
}
