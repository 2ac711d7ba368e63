package com.a23.rummy.lobby.utils;

import android.app.Dialog;

/**
 * Holds the one app-level dialog on screen, so a new one can replace it.
 */
public class DialogManager {
    private static final DialogManager instance = new DialogManager();
    private Dialog dialog;

    public static DialogManager getInstance() {
        return instance;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void showDialog(Dialog dialog) {
        if (this.dialog != null && this.dialog != dialog && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog = dialog;
        dialog.show();
    }
}
