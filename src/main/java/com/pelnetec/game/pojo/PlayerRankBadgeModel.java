package com.pelnetec.game.pojo;

public class PlayerRankBadgeModel {

    private String badgeType;
    private String rank;

    public String getBadgeType() {
        return badgeType;
    }

    public String getRank() {
        return rank;
    }
}
