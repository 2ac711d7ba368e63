package com.pelnetec.lobby.utils;

import android.content.Context;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.domain.ActiveGame;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.logging.RummyLogger;

/**
 * Joins a cash game: opens the game connection for a new table (or for the active game being
 * rejoined) and starts the table screen.
 */
public class GameJoinRequestHandler {
    private static final GameJoinRequestHandler instance = new GameJoinRequestHandler();

    private GameJoinRequestHandler() {
    }

    public static GameJoinRequestHandler getInstance() {
        return instance;
    }

    /**
     * @param amount     the at-table amount the join takes
     * @param activeGame the running game to rejoin, or null for a new table
     * @param from       where the join started (lobby, deep link, table, ...)
     */
    public void joinGame(Context context, GameDefStatus status, String amount, boolean isMiddleDrop,
                         ActiveGame activeGame, int from, JoinGameParam joinGameParam) {
        startTable(context, status, amount, true, activeGame, from, joinGameParam);
    }

    public void sendJoinRequest(Context context, GameDefStatus status, String amount, boolean isMiddleDrop,
                                ActiveGame activeGame, int from, JoinGameParam joinGameParam) {
        joinGame(context, status, amount, isMiddleDrop, activeGame, from, joinGameParam);
    }

    public void handleJoinRequest(Context context, GameDefStatus status, String amount, boolean isMiddleDrop,
                                  ActiveGame activeGame, int from, JoinGameParam joinGameParam) {
        joinGame(context, status, amount, isMiddleDrop, activeGame, from, joinGameParam);
    }

    /** Creates the table and its connection, then opens the table screen for it. */
    static void startTable(Context context, GameDefStatus status, String amount, boolean realMoney,
                           ActiveGame activeGame, int from, JoinGameParam joinGameParam) {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        String tableId = activeGame != null && activeGame.getTableId() != null
                ? activeGame.getTableId() : status.getGameDefId() + "-" + System.currentTimeMillis();
        container.createGameConnection(status, tableId, amount, realMoney, activeGame, false, joinGameParam,
                GameConstants.ConnectionType.Normal);
        Table table = container.getGameTablesMap().get(tableId);
        if (table == null) {
            RummyLogger.log("no table created for " + tableId);
            return;
        }
        context.startActivity(TableUtil.getInstance().buildTableIntent(context, table, status, String.valueOf(from), null));
    }
}
