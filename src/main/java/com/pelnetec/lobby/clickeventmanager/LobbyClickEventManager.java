package com.pelnetec.lobby.clickeventmanager;

import java.util.HashMap;

/** Keeps the lobby's recorded tap times by action; cleared when the session ends. */
public class LobbyClickEventManager {
    private static final LobbyClickEventManager instance = new LobbyClickEventManager();
    private final HashMap<String, Long> lastClicks = new HashMap<>();

    private LobbyClickEventManager() {
    }

    public static LobbyClickEventManager getInstance() {
        return instance;
    }

    /** Forgets the recorded taps when clearAll is set. */
    public synchronized void reset(boolean clearAll) {
        if (clearAll) {
            lastClicks.clear();
        }
    }
}
