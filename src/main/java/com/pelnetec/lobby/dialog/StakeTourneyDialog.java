package com.pelnetec.lobby.dialog;

import android.content.Context;
import android.view.View;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.composelobyy.presentation.TLobbyListener;
import com.pelnetec.lobby.model.TourneyInfoModel;
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus;
import com.pelnetec.lobby.uidialogs.ImmersiveDialog;

/** Details of a stake tourney with a Register button; the tapped tourney is the container's. */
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

    public void updateTourney(TourneyInfoModel tourneyInfo) {
        this.tourneyInfo = tourneyInfo;
    }

    /** Shows the details of the given tourney. */
    public void refreshDetails(TourneyInfoModel info) {
        String text = info.getTourneyName()
                + "\nEntry: " + info.getEntry()
                + "\nPrize pool: " + info.getPrizePool()
                + "\nStarts: " + info.getStartDate();
        setMessageContent(text, "Register", this::register, "Close", null);
        rootView = messageView == null ? null : (View) messageView.getParent();
    }

    private void register() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        TourneyGameDefStatus status = container.getTourneyGameDefStatus();
        if (status == null) {
            return;
        }
        String subType = tourneyInfo.getTourneySubType().isEmpty() ? status.getTourneyType() : tourneyInfo.getTourneySubType();
        listener.onTourneyJoin(false, status, subType);
    }
}
