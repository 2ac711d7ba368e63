package com.pelnetec.game.service.play;

import com.pelnetec.game.service.PoolGameService;

/** The practice pool tables (played for practice chips). */
public class PoolGameServicePlay extends PoolGameService {
}
