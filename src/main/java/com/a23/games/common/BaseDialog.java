package com.a23.games.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/** Base of the platform's dialogs. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The built dialog becomes the session's current one (which the next such dialog, or its close
     * button, dismisses) and shows, unless its activity is going away.
     */
    public void registerDialog(Dialog dialog, Context context) {
        AppDataContainer.getInstance().setGameConfig(dialog);
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }
}
