/*
 * A lazily created singleton that formats socket messages. Each build method fills a map and
 * passes it to line, which joins the command, '#' and the map as JSON. For example,
 * buildHomePageActiveProtocol(true) gives HomePageActive#{"fromHomeLander":true}. buildLogPayload
 * is the exception: it returns bare JSON with no command and adds the current time in
 * milliseconds.
 */
package com.a23.games.socket;

import com.a23.games.common.ReactSocketRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Builds the text lines sent on the platform socket: a command, '#', then a JSON body. */
public class SocketProtocolBuilder {
    private static SocketProtocolBuilder instance;

    public static synchronized SocketProtocolBuilder getInstance() {
        if (instance == null) {
            instance = new SocketProtocolBuilder();
        }
        return instance;
    }

    /**
     * A null body gives an empty object; for example, buildCarnivalProtocol returns
     * CarnivalLanding#{}.
     */
    private String line(String command, Map<String, ?> body) {
        JSONObject json = new JSONObject();
        try {
            if (body != null) {
                // If a put throws, copying stops there and the line carries only the entries added
                // before that point.
                for (Map.Entry<String, ?> e : body.entrySet()) json.put(e.getKey(), e.getValue());
            }
        } catch (Exception ignored) {
        }
        return command + "#" + json;
    }

    public String buildCarnivalProtocol() {
        return line("CarnivalLanding", null);
    }

    public String buildHomePageActiveProtocol(boolean fromHomeLander) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("fromHomeLander", fromHomeLander);
        return line("HomePageActive", body);
    }

    public String buildEventProtocol(String type, HashMap<String, Object> payload) {
        return line(type, payload);
    }

    public String buildProtocol(ReactSocketRequest request) {
        return line(request.getType(), request.getPayload());
    }

    public String buildLogPayload(String action, boolean isFrom, String message) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("action", action);
        body.put("isFrom", isFrom);
        body.put("message", message);
        body.put("time", System.currentTimeMillis());
        return new JSONObject(body).toString();
    }
}
