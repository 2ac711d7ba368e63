/*
 * Dialog subclass adding no behaviour; the constructor only forwards the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class GameRulesDialog extends Dialog {
    public GameRulesDialog(Context context) {
        super(context);
    }
}
