package com.pelnetec.game.pojo;

public class GameDataInfo {

    private String gameId;
    private String gameName;
    private long lastPlayedTime;
    private int segmentId;

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public long getLastPlayedTime() {
        return lastPlayedTime;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }
}
