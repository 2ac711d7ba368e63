package com.pelnetec.game.service;

import com.google.gson.JsonObject;
import com.pelnetec.game.domain.Table;

/** GunShot tables: one deal, with the GunShot prize announced as gsPrize. */
public class GunShotGameService extends BaseGameService {

    public GunShotGameService() {
        super("GunShot");
    }

    @Override
    protected boolean handleGameCommand(Table table, String name, JsonObject data) {
        if (!"gsPrize".equals(name)) return false;
        getView().executeGSPrize(table);
        return true;
    }
}
