/*
 * Binds the PlayStake game type in place of the parent's default points types.
 */
package com.pelnetec.game.service.play;

import com.pelnetec.game.service.StakeGameService;

/** Practice points tables (PlayStake). */
public class StakeGameServicePlay extends StakeGameService {

    public StakeGameServicePlay() {
        super("PlayStake");
    }
}
