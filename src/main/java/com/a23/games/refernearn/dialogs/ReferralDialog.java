/*
 * A Dialog subclass whose only constructor passes the context on to Dialog.
 */
package com.a23.games.refernearn.dialogs;

import android.app.Dialog;
import android.content.Context;

public class ReferralDialog extends Dialog {
    public ReferralDialog(Context context) {
        super(context);
    }
}
