package com.pelnetec.lobby.dialog;

import android.content.Context;

import com.pelnetec.lobby.uidialogs.ImmersiveDialog;

/**
 * Shown while the lobby connection is lost; it cannot be closed by the player and goes away when
 * the connection is back. Type 1 is the login screen's alert, type 2 the lobby's.
 */
public class LoignLobbyDiscAlert extends ImmersiveDialog {
    private final int type;

    public LoignLobbyDiscAlert(Context context, int type) {
        super(context);
        this.type = type;
        setCancelable(false);
        setMessageContent(type == 1 ? "Unable to connect. Retrying..." : "Connection lost. Reconnecting...",
                null, null, null, null);
    }

    public int getType() {
        return type;
    }

    /** Closes the alert when its screen goes away. */
    public void cleanUp() {
        if (isShowing()) {
            dismiss();
        }
    }
}
