package com.pelnetec.game.pojo;

/** Rejoin state of one player of a pool table. */
public class RejoinPlayerStatus {

    private String playerName;
    private String status;

    public String getPlayerName() {
        return playerName;
    }

    public String getStatus() {
        return status;
    }
}
