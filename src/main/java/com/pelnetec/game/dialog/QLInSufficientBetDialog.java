/*
 * Builds a titleless prompt with a message, an action button and a cancel button, choosing its
 * wording and action from the type once, at construction. The action dismisses the dialog, then
 * opens either KYC or add cash through the rummy callbacks held by ConfigRummy. Cancel only
 * dismisses. The type and game definition are kept so callers can read them through the getters.
 */
package com.pelnetec.game.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnetec.db.GameDef;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.uiutils.PopUpElementType;
import com.pelnetec.startup.ConfigRummy;

/**
 * Quick-lobby prompt shown when the player cannot join the chosen bet: "verify_pan" sends the
 * player to PAN verification, any other type to add cash.
 */
public class QLInSufficientBetDialog extends GameImmersiveDialog {
    private final String type;
    private final GameDef gameDef;

    public QLInSufficientBetDialog(Context context, Table table, String type, String message, GameDef gameDef) {
        // Registered in the table's game-switch stack as a lobby element rather than as an
        // ordinary popup.
        super(context, table, PopUpElementType.LobbyElement);
        this.type = type;
        this.gameDef = gameDef;
        // The check ignores case and tolerates null: "VERIFY_PAN" counts, and a null type gives
        // the add-cash variant.
        boolean verifyPan = "verify_pan".equalsIgnoreCase(type);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // A null or empty server message falls back to the fixed text for the chosen variant.
        messageView.setText(!TextUtils.isEmpty(message) ? message
                : verifyPan ? "Verify your PAN to play this table." : "Add cash to play this table.");
        content.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button action = new Button(context);
        action.setText(verifyPan ? "Verify PAN" : "Add Cash");
        action.setOnClickListener(v -> {
            dismiss();
            if (verifyPan) {
                ConfigRummy.getInstance().getRummyCallbacks().openKyc(getContext());
            } else {
                ConfigRummy.getInstance().getRummyCallbacks().openAddCash(getContext(), 0, "QuickLobby");
            }
        });
        content.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    public String getType() {
        return type;
    }

    public GameDef getGameDef() {
        return gameDef;
    }
}
