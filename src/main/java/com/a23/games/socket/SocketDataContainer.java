package com.a23.games.socket;

/** The platform session's id, which its logs carry (set when a sign-in starts the session). */
public class SocketDataContainer {
    private static final SocketDataContainer instance = new SocketDataContainer();

    private String sessionId;

    public static SocketDataContainer getInstance() {
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
