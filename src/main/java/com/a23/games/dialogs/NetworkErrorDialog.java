/*
 * A plain Android Dialog on the given context, adding no content or behaviour of its own.
 */
package com.a23.games.dialogs;

import android.app.Dialog;
import android.content.Context;

public class NetworkErrorDialog extends Dialog {
    public NetworkErrorDialog(Context context) {
        super(context);
    }
}
