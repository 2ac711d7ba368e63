/*
 * A Dialog subclass whose only member hands its context on.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class JoinTableDialog extends Dialog {
    public JoinTableDialog(Context context) {
        super(context);
    }
}
