package com.pelnetec.game.pojo;

/** A player's badge in a result (the deal's status: Drop, MiddleDrop, WrongShow, Lost, winner) and rank at a game's end. */
public class PlayerRankBadgeModel {

    private String badgeType;
    private String rank;

    public PlayerRankBadgeModel(String badgeType, String rank) {
        this.badgeType = badgeType;
        this.rank = rank;
    }

    public String getBadgeType() {
        return badgeType;
    }

    public String getRank() {
        return rank;
    }
}
