package com.pelnetec.game.pojo;

public class GameResult {

    private String playerId;
    private String resultStatus;
    private String winningsText;

    public String getPlayerId() {
        return playerId;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getWinningsText() {
        return winningsText;
    }
}
