/*
 * Binds the RealStake and PointsRummy game types. The protected constructor lets a subclass pass
 * its own types instead.
 */
package com.pelnetec.game.service;

/** Points (stake) tables. */
public class StakeGameService extends BaseGameService {

    public StakeGameService() {
        super("RealStake", "PointsRummy");
    }

    protected StakeGameService(String... gameTypes) {
        super(gameTypes);
    }
}
