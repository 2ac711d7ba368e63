package com.pelnetec.lobby.dialog;

import android.content.Context;
import android.view.View;

import com.pelnetec.composelobyy.presentation.TLobbyListener;
import com.pelnetec.lobby.pojo.lobby.TTimingsData;
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus;
import com.pelnetec.lobby.uidialogs.ImmersiveDialog;

/** The round timings of a pool tourney with a Register button. */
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

    public void updateTimings(TTimingsData timingsData, TourneyGameDefStatus tourneyGameDefStatus) {
        this.timingsData = timingsData;
        this.tourneyGameDefStatus = tourneyGameDefStatus;
        StringBuilder text = new StringBuilder(timingsData.getTourneyName());
        int round = 1;
        for (String time : timingsData.getTimings()) {
            text.append("\nRound ").append(round++).append(": ").append(time);
        }
        setMessageContent(text, "Register", this::register, "Close", null);
        containerView = messageView == null ? null : (View) messageView.getParent();
    }

    private void register() {
        if (tourneyGameDefStatus != null) {
            listener.onTourneyJoin(false, tourneyGameDefStatus, tourneyGameDefStatus.getTourneyType());
        }
    }
}
