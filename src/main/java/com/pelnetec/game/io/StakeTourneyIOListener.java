package com.pelnetec.game.io;

import com.pelnetec.game.domain.Table;

/** Listener of stake (points) tourney tables; they use the StakeTourney service, real money unless a practice tourney. */
public class StakeTourneyIOListener extends GameIOListener {

    @Override
    protected String getServiceKey(Table table) {
        return "StakeTourney";
    }
}
