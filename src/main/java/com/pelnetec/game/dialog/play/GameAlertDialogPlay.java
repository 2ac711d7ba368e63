package com.pelnetec.game.dialog.play;

import android.content.Context;

import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.domain.Table;

/** Game alert shown on the practice (play-chip) table of MultiGameViewFragmentPlay. */
public class GameAlertDialogPlay extends GameAlertDialog {

    public GameAlertDialogPlay(Context context, Table table, int dialogType, String messageToBeDisplayed) {
        super(context, table, dialogType, messageToBeDisplayed);
    }
}
