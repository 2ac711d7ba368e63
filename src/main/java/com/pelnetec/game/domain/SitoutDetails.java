package com.pelnetec.game.domain;

/** Sit-out state of the player on a table: how many sit-outs have been used. */
public class SitoutDetails {

    private int sitOutCount;

    public int getSitOutCount() {
        return sitOutCount;
    }
}
