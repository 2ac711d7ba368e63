package com.pelnetec.lobby.validation;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.LobbyConstants;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;

/** Join checks and text for practice (chips) games. */
public class PlayGameDefValidations {

    /** The lock code: closed game, too many tables, too few chips, or CHECKS_PASSED. */
    public int validateGameJoin(GameDef def, int from) {
        if (!"open".equalsIgnoreCase(def.getGameStatus())) {
            return 1032;
        }
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container.getGameTablesMap().size() >= GameDefValidations.MAX_TABLES) {
            return 1031;
        }
        Float chips = PlayerRepository.INSTANCE.getPlayBalanceLive().getValue();
        if (chips == null || chips < def.getBet()) {
            return StringConstants.QL_BUY_CHIPS;
        }
        return LobbyConstants.CHECKS_PASSED;
    }

    /** The chips the join takes at the table: the bet. */
    public String getValidationMessage(GameDefStatus status) {
        return GameDefValidations.formatAmount(status.getBet());
    }
}
