/*
 * A plain Dialog subclass; its constructor just passes the context up.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        super(context);
    }
}
