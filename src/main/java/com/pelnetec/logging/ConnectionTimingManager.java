/*
 * Keeps, for each connection name, the elapsed-realtime moment its set-up began, along with the
 * latest connection type. One lazily created instance is shared, and its methods are synchronized
 * so callers on different threads do not race on the map.
 */
package com.pelnetec.logging;

import android.os.SystemClock;

import java.util.HashMap;

/** Times connection set-up per connection name ("Lobby", table ids) and notes how it was made. */
public class ConnectionTimingManager {
    public enum CONNECTION_TYPE { NEW_CONNECTION }

    private static volatile ConnectionTimingManager instance;
    private final HashMap<String, Long> startTimes = new HashMap<>();
    private CONNECTION_TYPE connectionType;

    public static ConnectionTimingManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionTimingManager.class) {
                if (instance == null) instance = new ConnectionTimingManager();
            }
        }
        return instance;
    }

    /**
     * A second call with the same name overwrites the earlier start. elapsedRealtime keeps
     * counting through deep sleep and ignores wall-clock changes.
     */
    public synchronized void startTiming(String name) {
        startTimes.put(name, SystemClock.elapsedRealtime());
    }

    public synchronized void setConnectionType(CONNECTION_TYPE connectionType) {
        this.connectionType = connectionType;
    }
}
