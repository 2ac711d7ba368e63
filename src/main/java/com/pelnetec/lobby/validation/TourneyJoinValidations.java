package com.pelnetec.lobby.validation;

import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.lobby.dialog.LobbyAlertDialog;
import com.pelnetec.lobby.handlers.EntryTypesInfo;
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus;
import com.pelnetec.startup.ConfigRummy;

/** Checks before registering for a tourney: the account may play and a cash entry is covered. */
public class TourneyJoinValidations {
    private final ApplicationContainer container;

    public TourneyJoinValidations(ApplicationContainer container) {
        this.container = container;
    }

    /** False (after telling the player) when the tourney cannot be joined now. */
    public boolean validate(TourneyGameDefStatus status) {
        if (container.getPlayer().isUserAccountBlocked()) {
            show(LobbyStrings.userAccountBlockedMessage);
            return false;
        }
        double cashEntry = cashEntry(status);
        if (cashEntry > 0 && PlayerRepository.INSTANCE.getRealBalance() < cashEntry) {
            show(LobbyStrings.lowBalanceInJoinGame);
            return false;
        }
        return true;
    }

    public boolean canJoin(TourneyGameDefStatus status) {
        return validate(status);
    }

    /** The cash entry of the tourney, 0 when it has none (free, or entered with points). */
    private static double cashEntry(TourneyGameDefStatus status) {
        for (EntryTypesInfo entry : status.getEntryType()) {
            if ("cash".equalsIgnoreCase(entry.getType())) {
                try {
                    return Double.parseDouble(entry.getAmount());
                } catch (Exception e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    private static void show(String key) {
        android.content.Context context = ConfigRummy.getInstance().getActivityContext();
        if (context != null) {
            new LobbyAlertDialog(context, 0, StringManager.getInstance().getString(key));
        }
    }
}
