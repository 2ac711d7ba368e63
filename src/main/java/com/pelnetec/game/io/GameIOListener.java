/*
 * Turns each line from a table's game connection into a GameCommand and routes it to a game
 * service, along with connect and disconnect events. The table is found by the connection's table
 * id. The container supplies the service from a key, which is the game type here and is overridden
 * by subclasses, together with the table's real-money flag. Events for a table that cannot be
 * found are dropped, and for messages a debug line is logged.
 */
package com.pelnetec.game.io;

import com.ace2three.client.context.ApplicationContext;
import com.ace2three.client.impl.CommandRegistry;
import com.ace2three.netty.client.io.IOListener;
import com.pelnetec.commands.GameCommand;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.service.GameServiceInt;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import java.util.Set;

/**
 * Receives the lines of one table's game connection and hands each, as a GameCommand, to the game
 * service of the table's game type (real-money or practice map, by the table).
 */
public class GameIOListener implements IOListener {

    private static final String TAG = "GameIOListener";
    private static final Set<String> REGISTERED_COMMANDS = Set.of("FailedToJoin", "FailedToRematch");
    private String gameType;
    private GameIOClient gameIOClient;

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public GameIOClient getGameIOClient() {
        return gameIOClient;
    }

    public void setGameIOClient(GameIOClient gameIOClient) {
        this.gameIOClient = gameIOClient;
    }

    protected ApplicationContainer getContainer() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    protected Table getTable() {
        ApplicationContainer container = getContainer();
        // Returns null when the container, the client or its table id is missing. So
        // setGameIOClient must be called, with a table id on the client, before any event can
        // reach a service.
        if (container == null || gameIOClient == null || gameIOClient.getTableId() == null) return null;
        return container.getGameTablesMap().get(gameIOClient.getTableId());
    }

    /** Key of the game service for this table in the container's service maps. */
    protected String getServiceKey(Table table) {
        return gameType;
    }

    protected GameServiceInt getGameService(Table table) {
        // Callers reach this only after getTable has returned a table, which already needed a
        // non-null container.
        return getContainer().getGameService(getServiceKey(table), table.isRealMoney());
    }

    @Override
    public void onConnected(boolean isReconnect) {
        Table table = getTable();
        if (table == null) return;
        GameServiceInt service = getGameService(table);
        if (service != null) service.onConnected(table, isReconnect);
    }

    @Override
    public void onMessage(String message) {
        Table table = getTable();
        if (table == null) {
            DisplayUtils.getInstance().logDebug(TAG, "no table for " + message);
            return;
        }
        GameCommand command = new GameCommand();
        command.setName(CommandRegistry.commandName(message));
        command.setMessage(message);
        // Data is everything after the first '#'. For "X#a#b" it is "a#b", and a line without '#'
        // gets empty data.
        int hash = message.indexOf('#');
        command.setData(hash < 0 ? "" : message.substring(hash + 1));
        command.setTableId(table.getTableId());
        command.setTableName(table.getTableName());
        command.setGameType(table.getGameType());
        command.setSource(TAG);
        // A refused join or rematch goes to its handler in the command registry.
        if (REGISTERED_COMMANDS.contains(command.getName()) && CommandRegistry.getInstance().dispatch(command)) return;
        // Reached when the name is not one of those two, or when the registry did not handle it.
        // The command then goes to the table's service.
        GameServiceInt service = getGameService(table);
        if (service != null) service.handleCommand(command);
    }

    @Override
    public void onDisconnected() {
        Table table = getTable();
        if (table == null) return;
        GameServiceInt service = getGameService(table);
        if (service != null) service.onDisconnected(table);
    }
}
