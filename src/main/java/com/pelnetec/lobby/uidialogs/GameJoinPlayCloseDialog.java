/*
 * Fills the dialog with a Play/Cancel message and shows it. Play starts a join of the given game
 * status through GameStartUtils, while Cancel only closes. The show overload just forwards to
 * showDialog.
 */
package com.pelnetec.lobby.uidialogs;

import android.content.Context;

import com.pelnetec.lobby.dialog.GameStartUtils;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.redirection.DeepLinkModel;

/**
 * Warns that other real-money tables are open before joining one more; Play joins anyway with the
 * pass of the join params, Cancel stays.
 */
public class GameJoinPlayCloseDialog extends ImmersiveDialog {

    public GameJoinPlayCloseDialog(Context context) {
        super(context);
    }

    public void showDialog(Context context, String message, GameDefStatus status, DeepLinkModel.GameJoinParams params) {
        setMessageContent(message == null ? "" : message, "Play", () -> {
            JoinGameParam joinGameParam = null;
            // A join param is built only when the deep link carried a voucher id, and the pass
            // counts as applied whenever an applied amount is present (not null). Otherwise null
            // is passed and the join has no voucher.
            if (params != null && params.getVoucherId() != null) {
                joinGameParam = new JoinGameParam();
                joinGameParam.setVoucherId(params.getVoucherId());
                joinGameParam.setGamePassApplied(params.getAppliedAmount() != null);
            }
            new GameStartUtils().joinGameWithStatus(context, status, 0, false, null, joinGameParam);
        }, "Cancel", null);
        show();
    }

    public void show(Context context, String message, GameDefStatus status, DeepLinkModel.GameJoinParams params) {
        showDialog(context, message, status, params);
    }
}
