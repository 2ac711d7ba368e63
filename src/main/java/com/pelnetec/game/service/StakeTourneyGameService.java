/*
 * Binds the StakeTourney game type to the tourney command handling it inherits.
 */
package com.pelnetec.game.service;

/** Points tourney tables. */
public class StakeTourneyGameService extends TourneyGameService {

    public StakeTourneyGameService() {
        super("StakeTourney");
    }
}
