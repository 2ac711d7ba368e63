package com.pelnetec.game.service;

import com.google.gson.JsonObject;
import com.pelnetec.game.domain.Table;

/** Tourney tables: the level clock (tourneyTimer {time}) and removal for fraud (tourneyFraud). */
public abstract class TourneyGameService extends BaseGameService {

    protected TourneyGameService(String... gameTypes) {
        super(gameTypes);
    }

    @Override
    protected boolean handleGameCommand(Table table, String name, JsonObject data) {
        if ("tourneyTimer".equals(name)) {
            getView().updateTourneyTimer(table, str(data, "time"));
            return true;
        }
        if ("tourneyFraud".equals(name)) {
            getView().executeTourneyFraudRemove(table);
            return true;
        }
        return false;
    }
}
