/*
 * A Dialog subclass adding nothing beyond a constructor passing the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class KycRejectedDialog extends Dialog {
    public KycRejectedDialog(Context context) {
        super(context);
    }
}
