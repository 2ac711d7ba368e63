package com.a23.games.common;

import android.os.SystemClock;

/** Shared guard against double taps: a click counts only when the last one was long enough ago. */
public class ClickHelper {
    public static final long MIN_CLICK_INTERVAL_MS = 600;
    private static ClickHelper instance;
    // so the first click counts even on a clock that started less than the interval ago
    private long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    public static synchronized ClickHelper getInstance() {
        if (instance == null) {
            instance = new ClickHelper();
        }
        return instance;
    }

    public synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        // a last click "ahead" of now is from before a clock reset (a new test's clock), not a double tap
        if (now >= lastClickTime && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
