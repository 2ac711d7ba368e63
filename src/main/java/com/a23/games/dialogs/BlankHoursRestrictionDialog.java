/*
 * A Dialog subclass whose constructor does nothing but hand the context on.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class BlankHoursRestrictionDialog extends Dialog {
    public BlankHoursRestrictionDialog(Context context) {
        super(context);
    }
}
