package com.a23.games.common;

import android.os.SystemClock;

/** Shared guard against double taps: a click counts only when the last one was long enough ago. */
public class ClickHelper {
    public static final long MIN_CLICK_INTERVAL_MS = 600;
    private static ClickHelper instance;
    private long lastClickTime;

    public static synchronized ClickHelper getInstance() {
        if (instance == null) {
            instance = new ClickHelper();
        }
        return instance;
    }

    public synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
