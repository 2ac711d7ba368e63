/*
 * Gson-bound per-player entry for playerName, lostAmt and status, read only through getters;
 * lostAmt starts empty, so it stays non-null when its key is absent.
 */
package com.pelnetec.lobby.model;

import com.google.gson.annotations.SerializedName;

public class PlayersInfo {

    @SerializedName("playerName")
    private String playerName;

    public String getLostAmt() {
        return lostAmt;
    }

    @SerializedName("lostAmt")
    private String lostAmt = "";

    @SerializedName("status")
    private String status;

    public String getPlayerName() {
        return playerName;
    }

    public String getStatus() {
        return status;
    }

}
