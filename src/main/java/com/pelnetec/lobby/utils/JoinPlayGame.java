/*
 * Hands a practice-game join to GameJoinRequestHandler.startTable through one shared instance;
 * joinGame and playGame end in the same call.
 */
package com.pelnetec.lobby.utils;

import android.content.Context;

import com.pelnetec.lobby.domain.ActiveGame;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;

/** Joins a practice (chips) game: a new table on the game connection, then the table screen. */
public class JoinPlayGame {
    private static final JoinPlayGame instance = new JoinPlayGame();

    private JoinPlayGame() {
    }

    public static JoinPlayGame getInstance() {
        return instance;
    }

    public void joinGame(Context context, GameDefStatus status, String amount, boolean isMiddleDrop, ActiveGame activeGame, int from) {
        // The status, amount, active game and entry point go through as given, while middle drop
        // is passed as false and the last argument as null.
        GameJoinRequestHandler.startTable(context, status, amount, false, activeGame, from, null);
    }

    public void playGame(Context context, GameDefStatus status, String amount, boolean isMiddleDrop, ActiveGame activeGame, int from) {
        joinGame(context, status, amount, isMiddleDrop, activeGame, from);
    }
}
