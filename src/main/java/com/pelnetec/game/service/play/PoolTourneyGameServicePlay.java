package com.pelnetec.game.service.play;

import com.pelnetec.game.service.PoolTourneyGameService;

/** The practice pool tourney tables (played for practice chips). */
public class PoolTourneyGameServicePlay extends PoolTourneyGameService {
}
