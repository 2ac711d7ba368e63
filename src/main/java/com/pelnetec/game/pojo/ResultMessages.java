/*
 * Gson-mapped set of result message strings, one per game outcome or tournament step, each read
 * through a plain getter. The JSON keys are snake_case while most fields are camelCase, and every
 * getter returns null for a key the message lacks.
 */
package com.pelnetec.game.pojo;

import com.google.gson.annotations.SerializedName;

public class ResultMessages {
    /**
     * The drop, lose and won messages each pair with a _next_game_timer variant further down.
     */
    @SerializedName("drop")
    private String drop;
    @SerializedName("drop_next_game_timer")
    private String dropNextGameTimer;
    @SerializedName("lose")
    private String lose;
    @SerializedName("lose_next_game_timer")
    private String loseNextGameTimer;
    /**
     * The field keeps the snake_case key name; getLoseNoRank exposes it in camelCase.
     */
    @SerializedName("lose_no_rank")
    private String lose_no_rank;
    @SerializedName("lost_well_played")
    private String lostWellPlayed;
    @SerializedName("rejoin")
    private String rejoin;
    @SerializedName("round")
    private String round;
    /**
     * Read through getTieBreaker.
     */
    @SerializedName("tie_breaker")
    private String tie_breaker;
    /**
     * The bare keys end, topup_last_level, lose_chips, next_game, next_level and topup fill fields
     * prefixed tourney, so these getter names differ from the JSON keys.
     */
    @SerializedName("end")
    private String tourneyEnd;
    @SerializedName("topup_last_level")
    private String tourneyLastLevelTopUp;
    @SerializedName("lose_chips")
    private String tourneyLoseChips;
    @SerializedName("next_game")
    private String tourneyNextGame;
    @SerializedName("next_level")
    private String tourneyNextLevel;
    @SerializedName("topup")
    private String tourneyTopUp;
    @SerializedName("waiting")
    private String waiting;
    @SerializedName("won")
    private String won;
    @SerializedName("won_next_game_timer")
    private String wonNextGameTimer;
    @SerializedName("wrongshow_next_game_timer")
    private String wrongShowNextGameTimer;
    /**
     * The wrongshow and wrongshow_next_game_timer values are read through getWrongShow and
     * getWrongShowNextGameTimer, whose capital S the keys lack.
     */
    @SerializedName("wrongshow")
    private String wrongshow;

    public String getDrop() {
        return drop;
    }

    public String getDropNextGameTimer() {
        return dropNextGameTimer;
    }

    public String getLose() {
        return lose;
    }

    public String getLoseNextGameTimer() {
        return loseNextGameTimer;
    }

    public String getLoseNoRank() {
        return lose_no_rank;
    }

    public String getLostWellPlayed() {
        return lostWellPlayed;
    }

    public String getRejoin() {
        return rejoin;
    }

    public String getRound() {
        return round;
    }

    public String getTieBreaker() {
        return tie_breaker;
    }

    public String getTourneyEnd() {
        return tourneyEnd;
    }

    public String getTourneyLastLevelTopUp() {
        return tourneyLastLevelTopUp;
    }

    public String getTourneyLoseChips() {
        return tourneyLoseChips;
    }

    public String getTourneyNextGame() {
        return tourneyNextGame;
    }

    public String getTourneyNextLevel() {
        return tourneyNextLevel;
    }

    public String getTourneyTopUp() {
        return tourneyTopUp;
    }

    public String getWaiting() {
        return waiting;
    }

    public String getWon() {
        return won;
    }

    public String getWonNextGameTimer() {
        return wonNextGameTimer;
    }

    public String getWrongShowNextGameTimer() {
        return wrongShowNextGameTimer;
    }

    public String getWrongShow() {
        return wrongshow;
    }
}
