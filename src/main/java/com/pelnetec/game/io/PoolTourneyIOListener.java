package com.pelnetec.game.io;

import com.pelnetec.game.domain.Table;

/** Listener of pool tourney tables; they use the PoolTourney service, real money unless a practice tourney. */
public class PoolTourneyIOListener extends GameIOListener {

    @Override
    protected String getServiceKey(Table table) {
        return "PoolTourney";
    }
}
