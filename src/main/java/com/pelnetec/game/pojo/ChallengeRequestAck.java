/*
 * Carries a single int countdown time, which getCountdownTime exposes read-only.
 */
package com.pelnetec.game.pojo;

public class ChallengeRequestAck {

    private int countdownTime;

    public int getCountdownTime() {
        return countdownTime;
    }
}
