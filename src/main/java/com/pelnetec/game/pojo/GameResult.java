package com.pelnetec.game.pojo;

/** One player's row of a result: the deal's status and points, the game's score so far, the rank at a game's end, the winnings. */
public class GameResult {

    private String playerId;
    private String resultStatus;
    private String winningsText;
    private int points;
    private int score;
    private String rank;

    public String getPlayerId() {
        return playerId;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getWinningsText() {
        return winningsText;
    }

    public int getPoints() {
        return points;
    }

    public int getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }
}
