package com.pelnetec.lobby.pojo.lobby;

/** A tourney table being started: the game values plus the tourney's server and type. */
public class TourneyStartModel extends GameDefStatus {
    private String tourneyServerId;
    private String tourneyType = "";

    public String getTourneyServerId() {
        return tourneyServerId;
    }

    public void setTourneyServerId(String tourneyServerId) {
        this.tourneyServerId = tourneyServerId;
    }

    public String getTourneyType() {
        return tourneyType;
    }

    public void setTourneyType(String tourneyType) {
        this.tourneyType = tourneyType;
    }
}
