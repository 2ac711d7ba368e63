/*
 * Exposes a public list of player prize strings that starts empty and is changed directly.
 */
package com.pelnetec.game.pojo;

import java.util.ArrayList;
import java.util.List;

public class SpinRummyPrizeModel {

    public List<String> playerPrizes = new ArrayList<>();
}
