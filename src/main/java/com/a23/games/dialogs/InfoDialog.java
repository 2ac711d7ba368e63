/*
 * Wraps one AlertDialog built in the constructor, and show, isShowing and dismiss all delegate to
 * it.
 */
package com.a23.games.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** Message with a title and one button that closes it. */
public class InfoDialog {
    private final AlertDialog dialog;

    public InfoDialog(Context context, String title, String message, String buttonText) {
        // Built here but not shown until show is called. The button's handler closes the dialog,
        // and nothing else is told of the click.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, (d, which) -> d.dismiss())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
