/*
 * Shows the round timings of a pool tourney with a Register or Unregister button and hands the
 * choice to the lobby listener. updateTimings rebuilds the whole text and button from new data,
 * and the constructor goes through it too. The dialog does not show itself. Its dismiss clears the
 * container's pool tourney slot only while that slot still refers to this dialog.
 */
package com.pelnetec.lobby.dialog;

import android.content.Context;
import android.view.View;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.composelobyy.presentation.TLobbyListener;
import com.pelnetec.lobby.pojo.lobby.TTimingsData;
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus;
import com.pelnetec.lobby.uidialogs.ImmersiveDialog;

/**
 * The round timings of a pool tourney with a Register button (Unregister for a registered player).
 * The container holds it until it is dismissed.
 */
public class PoolTourneyDialog extends ImmersiveDialog {
    private final TLobbyListener listener;
    private TTimingsData timingsData;
    private TourneyGameDefStatus tourneyGameDefStatus;
    private View containerView;

    public PoolTourneyDialog(Context context, TTimingsData timingsData, TourneyGameDefStatus tourneyGameDefStatus,
                             TLobbyListener listener) {
        super(context);
        this.listener = listener;
        updateTimings(timingsData, tourneyGameDefStatus);
    }

    public TTimingsData getTimingsData() {
        return timingsData;
    }

    public View getContainerView() {
        return containerView;
    }

    /**
     * For the name "Pool" and the timings ["10:00", "10:30"], the text reads "Pool", then "Round
     * 1: 10:00", then "Round 2: 10:30". Round numbers start at 1 on every rebuild.
     */
    public void updateTimings(TTimingsData timingsData, TourneyGameDefStatus tourneyGameDefStatus) {
        this.timingsData = timingsData;
        this.tourneyGameDefStatus = tourneyGameDefStatus;
        StringBuilder text = new StringBuilder(timingsData.getTourneyName());
        int round = 1;
        for (String time : timingsData.getTimings()) {
            text.append("\nRound ").append(round++).append(": ").append(time);
        }
        // With no tourney status the player counts as not registered. Otherwise the player counts
        // as registered when the tourney id is in the player's registered tourneys.
        boolean registered = tourneyGameDefStatus != null
                && container().getPlayer().getRegisteredTourneys().contains(tourneyGameDefStatus.getTourneyId());
        // The lambda captures the registration state at build time, so a registered player's tap
        // is sent as a registration cancel.
        setMessageContent(text, registered ? "Unregister" : "Register", () -> register(registered), "Close", null);
        // The view that holds the message is taken as the parent of messageView, or null when
        // there is no message view.
        containerView = messageView == null ? null : (View) messageView.getParent();
    }

    @Override
    public void dismiss() {
        // The slot is cleared only if it still points to this dialog, so dismissing an older
        // dialog leaves a newer one in place.
        super.dismiss();
        if (container().getPoolTourneyDialog() == this) {
            container().setPoolTourneyDialog(null);
        }
    }

    private static ApplicationContainer container() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    private void register(boolean isRegistrationCancel) {
        // Without a tourney status the button does nothing.
        if (tourneyGameDefStatus != null) {
            listener.onTourneyJoin(isRegistrationCancel, tourneyGameDefStatus, tourneyGameDefStatus.getTourneyType());
        }
    }
}
