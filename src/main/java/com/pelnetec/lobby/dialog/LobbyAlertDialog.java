package com.pelnetec.lobby.dialog;

import android.app.Dialog;
import android.content.Context;

import com.pelnetec.lobby.uidialogs.ImmersiveDialog;
import com.pelnetec.lobby.utils.LobbyUtils;

/**
 * The lobby's alert: a message with OK, or with OK and Cancel when a listener takes the answer.
 * It shows itself when built. The type tells the listener which alert was confirmed; while an
 * alert is showing, LobbyUtils.getAlertDialog(type) returns it.
 */
public class LobbyAlertDialog extends ImmersiveDialog {

    /** Receives the alert type when the positive button is pressed. */
    public interface NoticeDialogListener {
        boolean onDialogButtonClick(Dialog dialog, int number);
    }

    private final int type;

    public LobbyAlertDialog(Context context, int type) {
        this(context, type, null, "");
    }

    public LobbyAlertDialog(Context context, int type, String message) {
        this(context, type, null, message);
    }

    public LobbyAlertDialog(Context context, int type, NoticeDialogListener listener, String message) {
        super(context);
        this.type = type;
        if (listener == null) {
            setMessageContent(message == null ? "" : message, "OK", null, null, null);
        } else {
            setMessageContent(message == null ? "" : message, "OK",
                    () -> listener.onDialogButtonClick(this, type), "Cancel", null);
        }
        setOnDismissListener(d -> LobbyUtils.getInstance().removeAlertDialog(type, this));
        show();
    }

    public int getType() {
        return type;
    }

    @Override
    public void show() {
        LobbyUtils.getInstance().putAlertDialog(type, this);
        super.show();
    }
}
