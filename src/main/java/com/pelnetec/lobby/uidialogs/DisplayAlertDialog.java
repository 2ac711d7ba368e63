package com.pelnetec.lobby.uidialogs;

import android.content.Context;
import android.text.SpannableString;

import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.RummyCallbacks;

/**
 * A message alert. With one button it only closes; with two, the second opens add cash for the
 * given source (e.g. "playAddCashWarning").
 */
public class DisplayAlertDialog extends ImmersiveDialog {
    private final String source;
    private final int buttonCount;

    public DisplayAlertDialog(Context context, int themeResId, String source, int buttonCount) {
        super(context, themeResId);
        this.source = source;
        this.buttonCount = buttonCount;
    }

    public void showAlert(String message) {
        if (buttonCount > 1) {
            setMessageContent(message, "Add Cash", () -> {
                RummyCallbacks callbacks = ConfigRummy.getInstance().getRummyCallbacks();
                if (callbacks != null) {
                    callbacks.openAddCash(getContext(), 0, source);
                }
            }, "Cancel", null);
        } else {
            setMessageContent(message, "OK", null, null, null);
        }
        show();
    }

    public void showMessage(String message) {
        showAlert(message);
    }

    /** Replaces the shown text with one carrying spans (e.g. a clickable link). */
    public void setSpannedMessage(SpannableString message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
