package com.pelnetec.constants;

import java.util.HashMap;

/**
 * The texts the servers send, keyed by the names in LobbyStrings and GameStrings.
 * Decoders fill the map (getStrings().putAll(...)); readers look keys up.
 */
public class StringManager {
    public static final StringManager instance = new StringManager();
    private final HashMap<String, String> strings = new HashMap<>();

    public static StringManager getInstance() {
        return instance;
    }

    public HashMap<String, String> getStrings() {
        return strings;
    }

    // Callers read the one map under these names too.
    public HashMap<String, String> getStringMap() { return strings; }
    public HashMap<String, String> getStringsMap() { return strings; }
    public HashMap<String, String> getGameStrings() { return strings; }
    public HashMap<String, String> getLobbyStrings() { return strings; }
    public HashMap<String, String> getGameMessages() { return strings; }
    public HashMap<String, String> getLobbyMessages() { return strings; }
    public HashMap<String, String> getClientSideConstantsString() { return strings; }

    /** The server's text for key in group, or key itself (the default text) when none was received. */
    public String getString(String group, String key) {
        String value = strings.get(key);
        return value != null ? value : key;
    }

    public String getLobbyString(String key) {
        return getString(key);
    }

    /** The text for key, or "" when none has been received. */
    public String getString(String key) {
        String value = strings.get(key);
        return value != null ? value : "";
    }
}
