package com.ace2three.netty.client.heartbeat;

/** The text a client sends at each heartbeat interval. */
public abstract class HeartBeatMessage {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
