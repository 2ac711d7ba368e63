package com.pelnetec.lobby.uidialogs;

import android.content.Context;

import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.RummyCallbacks;

/**
 * Tells the player a game cannot be joined with the current balance. The "tds" kind only informs;
 * any other kind also offers add cash.
 */
public class InsufficientBetDialog extends ImmersiveDialog {

    public InsufficientBetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showDialog(Context context, String type, String message) {
        if ("tds".equalsIgnoreCase(type)) {
            setMessageContent(message, "OK", null, null, null);
        } else {
            setMessageContent(message, "Add Cash", () -> {
                RummyCallbacks callbacks = ConfigRummy.getInstance().getRummyCallbacks();
                if (callbacks != null) {
                    callbacks.openAddCash(context, 0, type);
                }
            }, "Cancel", null);
        }
        show();
    }
}
