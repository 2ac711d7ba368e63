/*
 * Describes a leaderboard game type: a type name, minimum and maximum bets, a players value kept
 * as a string, and a maximum range, all exposed read-only.
 */
package com.pelnetec.game.pojo;

public class LeaderboardGametype {

    private String gameType;
    private double minBet;
    private double maxBet;
    private String players;
    private double maxRange;

    public String getGameType() {
        return gameType;
    }

    public double getMinBet() {
        return minBet;
    }

    public double getMaxBet() {
        return maxBet;
    }

    public String getPlayers() {
        return players;
    }

    public double getMaxRange() {
        return maxRange;
    }
}
