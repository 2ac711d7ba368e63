package com.pelnetec.game.io;

/** What a game connection carries with it: the id of its table. */
public class GameAttachment {

    private String tableId;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
}
