/*
 * Carries a single int timeout, which getTimeOut exposes read-only.
 */
package com.pelnetec.game.pojo;

public class Challenge {

    private int timeOut;

    public int getTimeOut() {
        return timeOut;
    }
}
