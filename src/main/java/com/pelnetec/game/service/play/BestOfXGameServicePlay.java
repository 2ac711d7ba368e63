package com.pelnetec.game.service.play;

import com.pelnetec.game.service.BestOfXGameService;

/** The practice best-of tables (played for practice chips). */
public class BestOfXGameServicePlay extends BestOfXGameService {
}
