package com.pelnetec.game.io;

import com.pelnetec.game.domain.Table;

/**
 * Listener of points tables (PointsRummy, RealStake, GunShot, PlayStake): GunShot has its own
 * service, the other points games use the stake service of the real-money or practice map.
 */
public class StakeGameIOListener extends GameIOListener {

    @Override
    protected String getServiceKey(Table table) {
        if ("GunShot".equalsIgnoreCase(getGameType())) return "GunShot";
        return table.isRealMoney() ? "RealStake" : "PlayStake";
    }
}
