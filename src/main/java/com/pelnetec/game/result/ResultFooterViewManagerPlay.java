/*
 * Passes the table, result dialog, context and communication straight to ResultFooterViewManager
 * and adds nothing of its own, so the footer behaves exactly as the base class makes it.
 */
package com.pelnetec.game.result;

import android.content.Context;

import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.Table;

/** Result footer of the practice (play-chip) table of MultiGameViewFragmentPlay. */
public class ResultFooterViewManagerPlay extends ResultFooterViewManager {

    public ResultFooterViewManagerPlay(Table table, ResultDialogFragment resultDialogFragment, Context context, Communication communication) {
        super(table, resultDialogFragment, context, communication);
    }
}
