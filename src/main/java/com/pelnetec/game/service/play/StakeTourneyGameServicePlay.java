package com.pelnetec.game.service.play;

import com.pelnetec.game.service.StakeTourneyGameService;

/** The practice points tourney tables (played for practice chips). */
public class StakeTourneyGameServicePlay extends StakeTourneyGameService {
}
