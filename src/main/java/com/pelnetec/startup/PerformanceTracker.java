package com.pelnetec.startup;

import com.pelnetec.lobby.uiutils.DisplayUtils;

import java.util.HashMap;

/** Records, and logs, the time (epoch milliseconds) at which each named startup step happened. */
public class PerformanceTracker {
    private final HashMap<String, Long> times = new HashMap<>();

    public synchronized void recordTime(String step, long timeMillis) {
        times.put(step, timeMillis);
        DisplayUtils.getInstance().logDebug("PerformanceTracker", step + " at " + timeMillis);
    }
}
