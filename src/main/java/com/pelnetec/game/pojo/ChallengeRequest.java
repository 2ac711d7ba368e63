/*
 * Holds a read-only timeout and a time that setTime can overwrite; Gson fills it from a type 8
 * resultAction message.
 */
package com.pelnetec.game.pojo;

public class ChallengeRequest {

    private int timeOut;
    private int time;

    public int getTimeOut() {
        return timeOut;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
