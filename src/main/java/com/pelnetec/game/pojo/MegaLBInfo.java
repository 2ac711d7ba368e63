/*
 * Holds a mega prize and a prize amount, both kept as strings.
 */
package com.pelnetec.game.pojo;

public class MegaLBInfo {

    private String megaPrize;
    private String prizeAmount;

    public String getMegaPrize() {
        return megaPrize;
    }

    public String getPrizeAmount() {
        return prizeAmount;
    }
}
