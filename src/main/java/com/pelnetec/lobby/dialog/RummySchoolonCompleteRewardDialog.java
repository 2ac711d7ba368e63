package com.pelnetec.lobby.dialog;

import android.content.Context;

import com.pelnetec.lobby.uidialogs.ImmersiveDialog;

/** Congratulates the player on finishing Rummy School with the reward message. */
public class RummySchoolonCompleteRewardDialog extends ImmersiveDialog {

    public RummySchoolonCompleteRewardDialog(Context context, String message) {
        super(context);
        setMessageContent(message == null ? "" : message, "OK", null, null, null);
    }
}
