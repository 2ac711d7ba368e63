/*
 * Handles the SpinDeal1 game type: a spinPrize message becomes a prize model, which is stored on
 * the table and then shown by the view.
 */
package com.pelnetec.game.service;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.SpinRummyPrizeModel;

/** Spin rummy tables: the spun prize comes as spinPrize {playerPrizes[]}. */
public class SpinGameService extends BaseGameService {

    public SpinGameService() {
        super("SpinDeal1");
    }

    @Override
    protected boolean handleGameCommand(Table table, String name, JsonObject data) {
        if (!"spinPrize".equals(name)) return false;
        // Gson fills the model from the message's matching fields and ignores the rest.
        SpinRummyPrizeModel prize = new Gson().fromJson(data, SpinRummyPrizeModel.class);
        // Keeping the prize on the table lets later readers of the table see the same prize that
        // was shown.
        table.setSpinRummyPrizeModel(prize);
        getView().showSpinRummyPrize(table, prize);
        return true;
    }
}
