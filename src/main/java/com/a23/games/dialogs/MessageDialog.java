package com.a23.games.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

/** A message for the user with an OK button, shown on the given activity as it is built. */
public class MessageDialog {
    private final AlertDialog dialog;

    public MessageDialog(Activity activity, String message) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> d.dismiss())
                .create();
        if (!activity.isFinishing()) dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
