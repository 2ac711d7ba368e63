package com.a23.games.Constants;

import java.util.HashMap;

/** Shared string tables of the rummy and platform modules, by key. */
public class StringHashMap {
    private static StringHashMap instance;
    public final HashMap<String, String> rummyStrings = new HashMap<>();
    public final HashMap<String, String> platformStrings = new HashMap<>();

    public static synchronized StringHashMap getInstance() {
        if (instance == null) {
            instance = new StringHashMap();
        }
        return instance;
    }
}
