package com.a23.games.common;

import android.app.Dialog;
import android.content.Context;

/** Base of the platform's dialogs. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
