/*
 * A Dialog subclass whose only constructor passes the context on to Dialog.
 */
package com.a23.games.upgrade.dialogs;

import android.app.Dialog;
import android.content.Context;

public class UpgradeDialog extends Dialog {
    public UpgradeDialog(Context context) {
        super(context);
    }
}
