/*
 * Shows a stake tourney's details and a register, late register or unregister button, then hands
 * the tap to the lobby listener. The text comes from the tourney info, but the button and the join
 * use the container's current tourney status. updateTourney only swaps the stored info, and the
 * screen changes when refreshDetails runs. The dialog does not show itself, and its dismiss frees
 * the container's stake tourney slot only while that slot still refers to this dialog.
 */
package com.pelnetec.lobby.dialog;

import android.content.Context;
import android.view.View;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.composelobyy.model.TourneyGameDef;
import com.pelnetec.composelobyy.presentation.TLobbyListener;
import com.pelnetec.composelobyy.utils.TourneyLobbyUtils;
import com.pelnetec.lobby.model.TourneyInfoModel;
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus;
import com.pelnetec.lobby.uidialogs.ImmersiveDialog;

/**
 * Details of a stake tourney; the tapped tourney is the container's. It offers Register (or Late
 * Reg.) while registration is open (registering or open) and Unregister to a registered player. The container holds it
 * until it is dismissed.
 */
public class StakeTourneyDialog extends ImmersiveDialog {
    private final TLobbyListener listener;
    private TourneyInfoModel tourneyInfo;
    private View rootView;

    public StakeTourneyDialog(Context context, TourneyInfoModel tourneyInfo, TLobbyListener listener) {
        super(context);
        this.tourneyInfo = tourneyInfo;
        this.listener = listener;
        refreshDetails(tourneyInfo);
    }

    public TourneyInfoModel getTourneyInfo() {
        return tourneyInfo;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Only the stored info is replaced, and the text is redrawn only when refreshDetails is
     * called.
     */
    public void updateTourney(TourneyInfoModel tourneyInfo) {
        this.tourneyInfo = tourneyInfo;
    }

    /** Shows the details of the given tourney. */
    public void refreshDetails(TourneyInfoModel info) {
        String text = info.getTourneyName()
                + "\n" + info.getStatus() + "  " + info.getSeats()
                + "\nEntry: " + info.getEntry()
                + "\nPrize pool: " + info.getPrizePool()
                + "\nStarts: " + info.getStartDate();
        // The button label comes from the container's current tourney definition, not from info.
        // With no definition only Close is offered.
        TourneyGameDefStatus status = container().getTourneyGameDefStatus();
        TourneyGameDef def = TourneyLobbyUtils.INSTANCE.getTourneyDef(status);
        String action = def == null ? null : TourneyLobbyUtils.INSTANCE.getButtonLabel(def, false);
        // "Registered" gives Unregister. "Register", "Late Reg." or "Open" in any case give a join
        // button labelled "Late Reg." for a late registration and "Register" otherwise. Any other
        // label leaves only Close.
        if ("Registered".equals(action)) {
            setMessageContent(text, "Unregister", () -> join(true), "Close", null);
        } else if ("Register".equals(action) || "Late Reg.".equals(action) || "Open".equalsIgnoreCase(action)) {
            setMessageContent(text, "Late Reg.".equals(action) ? action : "Register", () -> join(false), "Close", null);
        } else {
            setMessageContent(text, null, null, "Close", null);
        }
        // The root is the parent of messageView, or null when there is no message view.
        rootView = messageView == null ? null : (View) messageView.getParent();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The slot is cleared only if it still points to this dialog, so a newer dialog stays
        // registered.
        if (container().getStakeTourneyDialog() == this) {
            container().setStakeTourneyDialog(null);
        }
    }

    private static ApplicationContainer container() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    private void join(boolean isRegistrationCancel) {
        TourneyGameDefStatus status = container().getTourneyGameDefStatus();
        if (status == null) {
            return;
        }
        // An empty subtype in the info falls back to the status's tourney type. For example, ""
        // with the type "Stake" sends "Stake".
        String subType = tourneyInfo.getTourneySubType().isEmpty() ? status.getTourneyType() : tourneyInfo.getTourneySubType();
        listener.onTourneyJoin(isRegistrationCancel, status, subType);
    }
}
