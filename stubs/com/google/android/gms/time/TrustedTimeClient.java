// Stand-in for play-services-time (com.google.android.gms.time), which no registry serves here:
// only the members the app calls.
package com.google.android.gms.time;

/** Trusted time source. This stand-in trusts the device clock. */
public class TrustedTimeClient {
    /** Milliseconds since the Unix epoch, or null when no time signal is available. */
    public Long computeCurrentUnixEpochMillis() {
        return System.currentTimeMillis();
    }
}
