package com.pelnetec.game.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ace2three.client.context.ApplicationContext;
import com.google.gson.Gson;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.dialog.DialogUtils;
import com.pelnetec.lobby.pojo.ReleasedLBPoints;
import com.pelnetec.lobby.pojo.lobby.BonusDetails;
import com.pelnetec.lobby.pojo.lobby.ReleasedBonusDetails;
import com.pelnetec.startup.ConfigRummy;

import java.util.Collections;

/** Handles the platform protocols that ConfigRummy passes on (bonus updates, released bonus, score animation). */
public class PlatformProtocolUtils {

    /** BBU# body: the player's bonus details, kept by ConfigRummy and posted to the repository. */
    public void processBonusRelease(String message) {
        BonusDetails details = new Gson().fromJson(message, BonusDetails.class);
        if (details == null) return;
        ConfigRummy.getInstance().setBonusDetails(details);
        PlayerRepository.INSTANCE.postBonusDetails(details);
    }

    /** Shows the released-bonus dialog on the lobby activity, when one is open. */
    public void showReleasedBonus(ReleasedBonusDetails details) {
        Context context = ConfigRummy.getInstance().getActivityContext();
        if (!(context instanceof Activity)) return;
        new Handler(Looper.getMainLooper()).post(() ->
                new DialogUtils().showDialogs((Activity) context, Collections.<Object>singletonList(details)));
    }

    /** Plays the points animation on the result screen of the table whose game the points are for. */
    public void showScoreAnimation(ReleasedLBPoints lbPoints) {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container == null) return;
        for (Table table : container.getGameTablesMap().values()) {
            if (lbPoints.getGameId().equals(table.getGameID())) {
                ResultDialogFragment fragment = TableUtil.getInstance().getResultDialogFragment(table);
                if (fragment != null) {
                    new Handler(Looper.getMainLooper()).post(() -> fragment.animatePoints(lbPoints.getPoints()));
                }
            }
        }
    }
}
