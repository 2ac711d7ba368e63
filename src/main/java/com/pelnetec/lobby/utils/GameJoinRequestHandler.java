package com.pelnetec.lobby.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.domain.ActiveGame;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.pojo.lobby.TourneyStartModel;
import com.pelnetec.logging.RummyLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Joins a cash game: starts the table screen for a new table (or for the active game being
 * rejoined, or a started tourney's table), which then opens the table and its game connection.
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

    /** A join waiting for its table screen: what createGameConnection takes once the screen is registered. */
    private static final class PendingJoin {
        final GameDefStatus status;
        final String amount;
        final boolean realMoney;
        final ActiveGame activeGame;
        final JoinGameParam joinGameParam;
        final boolean tourney;

        PendingJoin(GameDefStatus status, String amount, boolean realMoney, ActiveGame activeGame, JoinGameParam joinGameParam,
                    boolean tourney) {
            this.status = status;
            this.amount = amount;
            this.realMoney = realMoney;
            this.activeGame = activeGame;
            this.joinGameParam = joinGameParam;
            this.tourney = tourney;
        }
    }

    private final Map<String, PendingJoin> pendingJoins = new ConcurrentHashMap<>();

    /**
     * Opens the table screen under the new table's name (its id); the screen, once registered in
     * the container's game activity map, creates the table and its connection (openTable), since
     * createTable attaches the table to the fragment of the activity registered under its name.
     */
    static void startTable(Context context, GameDefStatus status, String amount, boolean realMoney,
                           ActiveGame activeGame, int from, JoinGameParam joinGameParam) {
        String tableId = instance.addPendingJoin(status, amount, realMoney, activeGame, joinGameParam);
        openScreen(context, tableId, from);
    }

    /** A started tourney seats the player at its table (tableId, at the server its details name): the table screen opens for it. */
    public void startTourneyTable(Context context, TourneyStartModel start, String tableId) {
        pendingJoins.put(tableId, new PendingJoin(start, "0", start.isCashGame(), null, null, true));
        openScreen(context, tableId, 0);
    }

    private static void openScreen(Context context, String tableId, int from) {
        Intent intent = new Intent(context, TableUtil.getInstance().getGameActivityClass(String.valueOf(from), null));
        intent.putExtra(GameActivity.EXTRA_TABLE_NAME, tableId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Holds a join for the table screen that opens under the returned name (the new table's id). */
    public String addPendingJoin(GameDefStatus status, String amount, boolean realMoney, ActiveGame activeGame,
                                 JoinGameParam joinGameParam) {
        String tableId = activeGame != null && activeGame.getTableId() != null
                ? activeGame.getTableId() : status.getGameDefId() + "-" + System.currentTimeMillis();
        pendingJoins.put(tableId, new PendingJoin(status, amount, realMoney, activeGame, joinGameParam, false));
        return tableId;
    }

    /** Called by the table screen registered under tableName: creates its pending table and connection; null if none waits. */
    public Table openTable(String tableName) {
        PendingJoin join = tableName == null ? null : pendingJoins.remove(tableName);
        if (join == null) return null;
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        container.createGameConnection(join.status, tableName, join.amount, join.realMoney, join.activeGame, join.tourney,
                join.joinGameParam, GameConstants.ConnectionType.Normal);
        Table table = container.getGameTablesMap().get(tableName);
        if (table == null) RummyLogger.log("no table created for " + tableName);
        return table;
    }
}
