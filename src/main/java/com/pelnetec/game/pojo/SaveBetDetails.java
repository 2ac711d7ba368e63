/*
 * Holds a single amount kept as a string, exposed read-only.
 */
package com.pelnetec.game.pojo;

public class SaveBetDetails {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
