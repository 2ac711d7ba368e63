package com.pelnetec.constants;

import java.util.HashMap;

/**
 * The texts the servers send, keyed by the names in LobbyStrings and GameStrings.
 * Decoders fill the map (getStrings().putAll(...)); readers look keys up.
 */
public class StringManager {
    private static volatile StringManager instance;
    private final HashMap<String, String> strings = new HashMap<>();

    public static StringManager getInstance() {
        if (instance == null) {
            synchronized (StringManager.class) {
                if (instance == null) instance = new StringManager();
            }
        }
        return instance;
    }

    public HashMap<String, String> getStrings() {
        return strings;
    }

    /** The text for key, or "" when none has been received. */
    public String getString(String key) {
        String value = strings.get(key);
        return value != null ? value : "";
    }
}
