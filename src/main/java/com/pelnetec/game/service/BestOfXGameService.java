/*
 * Handles the one extra message of best-of tables, scoreBoard, and leaves every other message to
 * BaseGameService by returning false. The public constructor registers the encoder for BestOf2 and
 * BestOf3; the protected one lets subclasses register other types.
 */
package com.pelnetec.game.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.HistoryScoreBoard;

import java.util.ArrayList;

/** Best of 2 and best of 3 tables: the score board after each deal, scoreBoard {details[]}. */
public class BestOfXGameService extends BaseGameService {

    public BestOfXGameService() {
        super("BestOf2", "BestOf3");
    }

    protected BestOfXGameService(String... gameTypes) {
        super(gameTypes);
    }

    @Override
    protected boolean handleGameCommand(Table table, String name, JsonObject data) {
        if (!"scoreBoard".equals(name)) return false;
        ArrayList<String> details = new ArrayList<>();
        for (JsonElement e : array(data, "details")) details.add(e.getAsString());
        // Each details entry is read as a string, and the history list passed is always empty; a
        // missing details key gives an empty array.
        getView().updateScoreBoard(table, details.toArray(new String[0]), new ArrayList<HistoryScoreBoard>());
        return true;
    }
}
