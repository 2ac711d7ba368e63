package com.pelnetec.lobby.pojo.lobby;

/** Body of BCU#: a bonus released to the player's account. */
public class ReleasedBonusDetails {
    private int bonusId;
    private double amount;

    public int getBonusId() {
        return bonusId;
    }

    public double getAmount() {
        return amount;
    }
}
