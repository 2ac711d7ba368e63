/*
 * Buffers log payload strings in arrival order behind one lazily created shared instance.
 * getPayloads returns a copy taken under the same lock as log, so a list already handed out is not
 * changed by later logging.
 */
package com.a23.games.common;

import java.util.ArrayList;
import java.util.List;

/** Keeps log payloads for the MLT log upload. */
public class DBLoggerHelper {
    private static DBLoggerHelper instance;
    private final List<String> payloads = new ArrayList<>();

    public static synchronized DBLoggerHelper getInstance() {
        if (instance == null) {
            instance = new DBLoggerHelper();
        }
        return instance;
    }

    public synchronized void log(String payload) {
        payloads.add(payload);
    }

    public synchronized List<String> getPayloads() {
        return new ArrayList<>(payloads);
    }
}
