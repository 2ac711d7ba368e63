/*
 * A plain Dialog subclass whose constructor just forwards its context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class BonusInfoDialog extends Dialog {
    public BonusInfoDialog(Context context) {
        super(context);
    }
}
