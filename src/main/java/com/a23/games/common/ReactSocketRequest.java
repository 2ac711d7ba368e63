package com.a23.games.common;

import java.util.HashMap;

/** Socket request sent by the web (React) screens: a ready protocol line, or a type with its payload. */
public class ReactSocketRequest {
    private String protocol;
    private String type;
    private HashMap<String, Object> payload;

    public String getProtocol() {
        return protocol;
    }

    public String getType() {
        return type;
    }

    public HashMap<String, Object> getPayload() {
        return payload;
    }
}
