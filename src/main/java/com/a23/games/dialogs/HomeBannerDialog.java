/*
 * A Dialog subclass adding nothing beyond passing the context to Dialog.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class HomeBannerDialog extends Dialog {
    public HomeBannerDialog(Context context) {
        super(context);
    }
}
