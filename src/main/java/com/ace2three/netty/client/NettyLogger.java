/*
 * Process-wide switch for the socket client's debug logging. log writes to Android's debug log
 * only while enabled, which starts false, and the volatile flag lets any thread turn it on.
 */
package com.ace2three.netty.client;

import android.util.Log;

/** Debug log of the socket client; off unless enabled. */
public class NettyLogger {
    private static final NettyLogger instance = new NettyLogger();
    private volatile boolean enabled;

    public static NettyLogger getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }
}
