package com.pelnetec.game.service.play;

import com.pelnetec.game.service.GunShotGameService;

/** Practice GunShot tables. */
public class PractiseGameService extends GunShotGameService {
}
