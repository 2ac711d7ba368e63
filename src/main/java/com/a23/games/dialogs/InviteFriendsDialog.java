/*
 * A plain Dialog subclass whose constructor just forwards the context.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class InviteFriendsDialog extends Dialog {
    public InviteFriendsDialog(Context context) {
        super(context);
    }
}
