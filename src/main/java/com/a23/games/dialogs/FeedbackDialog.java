/*
 * Dialog subclass with no members of its own beyond forwarding context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class FeedbackDialog extends Dialog {
    public FeedbackDialog(Context context) {
        super(context);
    }
}
