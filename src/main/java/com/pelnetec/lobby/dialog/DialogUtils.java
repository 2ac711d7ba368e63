package com.pelnetec.lobby.dialog;

import android.app.Activity;

import com.pelnetec.lobby.pojo.lobby.ReleasedBonusDetails;

import java.util.List;
import java.util.Locale;

/** Shows the dialogs the app queued for the lobby (released bonuses, plain messages). */
public class DialogUtils {
    /** Returned when a released-bonus dialog was shown. */
    public static final int RELEASED_BONUS = 101;

    /** Shows each queued event; the result is RELEASED_BONUS when one was a released bonus, else 0. */
    public int showDialogs(Activity activity, List<Object> events) {
        int result = 0;
        if (events == null || activity == null || activity.isFinishing()) {
            return result;
        }
        for (Object event : events) {
            if (event instanceof ReleasedBonusDetails) {
                ReleasedBonusDetails bonus = (ReleasedBonusDetails) event;
                new LobbyAlertDialog(activity, RELEASED_BONUS,
                        String.format(Locale.ENGLISH, "\u20B9%.2f bonus has been released to your account.", bonus.getAmount()));
                result = RELEASED_BONUS;
            } else if (event instanceof String) {
                new LobbyAlertDialog(activity, 0, (String) event);
            }
        }
        return result;
    }
}
