package com.pelnetec.startup.listeners;

import android.app.Activity;

/**
 * Splash-side hooks the rummy module calls on the host app.
 */
public interface SplashCallbacks {
    /** An app update is pending; the host shows its update flow on the given activity. */
    void showUpdate(Activity activity, String logTag);
}
