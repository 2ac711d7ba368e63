/*
 * Shows a Rummy School invitation. Start hands a deep link for the school to the platform, tagged
 * with the caller's source, and Later only closes the dialog.
 */
package com.pelnetec.lobby.dialog;

import android.content.Context;

import com.pelnetec.lobby.uidialogs.ImmersiveDialog;
import com.pelnetec.startup.ConfigRummy;

import java.util.HashMap;

/** Invites the player to Rummy School; Start opens the school from the given source. */
public class LearnRummySchoolDialog extends ImmersiveDialog {

    public LearnRummySchoolDialog(Context context, String source) {
        super(context);
        setMessageContent("Learn rummy step by step at Rummy School.", "Start", () -> {
            HashMap<String, String> deepLink = new HashMap<>();
            deepLink.put("Location", "RummySchool");
            // The caller's source is passed on under From_Rummy, so the school can tell where the
            // player opened it from.
            deepLink.put("From_Rummy", source);
            ConfigRummy.getInstance().handleDeepLink(context, deepLink);
        }, "Later", null);
    }
}
