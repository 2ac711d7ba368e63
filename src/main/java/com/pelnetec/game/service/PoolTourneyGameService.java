/*
 * Binds the PoolTourney game type to the tourney command handling it inherits.
 */
package com.pelnetec.game.service;

/** Pool tourney tables. */
public class PoolTourneyGameService extends TourneyGameService {

    public PoolTourneyGameService() {
        super("PoolTourney");
    }
}
