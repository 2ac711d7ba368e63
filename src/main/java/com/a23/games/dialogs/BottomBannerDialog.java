/*
 * Dialog subclass with only a constructor that passes the context up.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class BottomBannerDialog extends Dialog {
    public BottomBannerDialog(Context context) {
        super(context);
    }
}
