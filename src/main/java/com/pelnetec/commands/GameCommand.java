/*
 * Adds a game table's data to the base Command: table id and name, game type, source and a rejoin
 * flag. Each field is a plain property with no checks, so strings start as null and the flag
 * starts false until a setter runs.
 */
package com.pelnetec.commands;

import com.ace2three.client.impl.Command;

/** A command for a game table: the table, its game type, and where it came from. */
public class GameCommand extends Command {
    private String tableId;
    private String tableName;
    private String gameType;
    private String source;
    /**
     * Starts false; nothing in this class reads it, so its meaning depends on the callers.
     */
    private boolean requiresRejoin;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isRequiresRejoin() {
        return requiresRejoin;
    }

    public void setRequiresRejoin(boolean requiresRejoin) {
        this.requiresRejoin = requiresRejoin;
    }
}
