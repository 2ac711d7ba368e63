/*
 * A Dialog subclass whose only constructor passes the context on to Dialog.
 */
package com.a23.games.wallet.dialogs;

import android.app.Dialog;
import android.content.Context;

public class WalletDialog extends Dialog {
    public WalletDialog(Context context) {
        super(context);
    }
}
