/*
 * Dialog subclass adding no behaviour; the constructor only passes the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class BlockedStateDialog extends Dialog {
    public BlockedStateDialog(Context context) {
        super(context);
    }
}
