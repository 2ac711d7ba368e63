package com.pelnetec.game.domain;

/** Sit-out state of the player on a table: how many sit-outs have been used, and how many the table allows (0: no limit). */
public class SitoutDetails {

    private int sitOutCount;
    private int maxSitOutCount;

    public int getSitOutCount() {
        return sitOutCount;
    }

    public void setSitOutCount(int sitOutCount) {
        this.sitOutCount = sitOutCount;
    }

    public int getMaxSitOutCount() {
        return maxSitOutCount;
    }

    public void setMaxSitOutCount(int maxSitOutCount) {
        this.maxSitOutCount = maxSitOutCount;
    }
}
