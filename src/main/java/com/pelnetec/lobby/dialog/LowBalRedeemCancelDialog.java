/*
 * Offers a player who is low on balance two choices: cancel pending redeems or add cash. Cancel
 * Redeem registers this dialog for the cancel response and opens the redeem list. When a
 * successful response arrives, the stored game is joined again, through the deep-link path if a
 * deep link model was set. setGameDef must be called before the response arrives, or no join
 * follows.
 */
package com.pelnetec.lobby.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.lobby.listeners.CancelRedeemRequestResponseListener;
import com.pelnetec.lobby.uidialogs.ImmersiveDialog;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.RummyCallbacks;

import java.util.Locale;

/**
 * Low balance while redeems are pending: offers to cancel the redeems (then the game is joined
 * again once the cancel succeeds) or to add cash.
 */
public class LowBalRedeemCancelDialog extends ImmersiveDialog implements CancelRedeemRequestResponseListener {
    private GameDef gameDef;
    private DeepLinkModel deepLinkModel;

    public LowBalRedeemCancelDialog(Context context) {
        super(context);
    }

    public void setGameDef(GameDef gameDef) {
        this.gameDef = gameDef;
    }

    public void setDeepLinkModel(DeepLinkModel deepLinkModel) {
        this.deepLinkModel = deepLinkModel;
    }

    public void showDialog(String message, double balance) {
        // A "<BALANCE>" placeholder becomes the balance with two decimals, for example 12.5 gives
        // "12.50". A null message shows an empty text.
        String text = message == null ? "" : message.replace("<BALANCE>", String.format(Locale.ENGLISH, "%.2f", balance));
        setMessageContent(text, "Cancel Redeem", () -> {
            // The listener is registered before the redeem list opens, so the cancel response is
            // delivered back to this dialog.
            PlayerRepository.INSTANCE.setCancelListener(this);
            new RedeemCancelRequestsDialog(getContext(), "LobbyLowBalance", null).showDialog();
        }, "Add Cash", () -> {
            RummyCallbacks callbacks = ConfigRummy.getInstance().getRummyCallbacks();
            if (callbacks != null) {
                callbacks.openAddCash(getContext(), 0, "LobbyLowBalance");
            }
        });
        show();
    }

    @Override
    public void onCancelRedeemResponse(boolean success, String message) {
        // The listener is cleared first, so this dialog handles only one response, whatever its
        // outcome.
        PlayerRepository.INSTANCE.setCancelListener(null);
        if (!success || gameDef == null) {
            return;
        }
        // The deep-link join needs a FragmentActivity; with any other context the plain join is
        // used even when a deep link model is set.
        if (deepLinkModel != null && getContext() instanceof FragmentActivity) {
            new GameStartUtils().handleDeepLinkJoin((FragmentActivity) getContext(), gameDef, deepLinkModel);
        } else {
            new GameStartUtils().joinGame(getContext(), gameDef, 3, false, null, null);
        }
    }
}
