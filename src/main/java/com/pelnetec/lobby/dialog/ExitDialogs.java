package com.pelnetec.lobby.dialog;

import android.content.Context;

import com.pelnetec.lobby.uidialogs.ImmersiveDialog;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.startup.ConfigRummy;

import java.util.HashMap;

/** Asks the player to confirm leaving (logout or exit, by type) when tourney seats would be lost. */
public class ExitDialogs extends ImmersiveDialog {

    public ExitDialogs(Context context, int exitType, String message) {
        super(context);
        // Type 1 asks before a logout: Yes hands the logout link to the platform, as a logout
        // without registered tourneys goes; the platform's logout exits with type 3 to sign-in.
        HashMap<String, String> logout = new HashMap<>();
        logout.put("Location", "logout");
        setMessageContent(message == null ? "" : message, "Yes", exitType == 1
                ? () -> ConfigRummy.getInstance().getRummyCallbacks().openDeepLink(context, logout)
                : () -> LobbyUtils.getInstance().handleExit(exitType), "No", null);
    }
}
