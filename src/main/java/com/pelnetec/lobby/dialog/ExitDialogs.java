package com.pelnetec.lobby.dialog;

import android.content.Context;

import com.pelnetec.lobby.uidialogs.ImmersiveDialog;
import com.pelnetec.lobby.utils.LobbyUtils;

/** Asks the player to confirm leaving (logout or exit, by type) when tourney seats would be lost. */
public class ExitDialogs extends ImmersiveDialog {

    public ExitDialogs(Context context, int exitType, String message) {
        super(context);
        setMessageContent(message == null ? "" : message, "Yes",
                () -> LobbyUtils.getInstance().handleExit(exitType), "No", null);
    }
}
