/*
 * Static helpers that write to logcat under one tag. logMessage also adds the text to the
 * Crashlytics report log, and logException records the throwable there. log, debug and logError
 * stay in logcat only. String.valueOf lets a null message through as "null".
 */
package com.pelnetec.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Module logging: logcat, plus Crashlytics for messages and exceptions worth keeping. */
public final class RummyLogger {
    private static final String TAG = "Rummy";

    private RummyLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logMessage(String message) {
        Log.i(TAG, String.valueOf(message));
        try {
            FirebaseCrashlytics.getInstance().log(String.valueOf(message));
        } catch (Exception ignored) {
            // Crashlytics not initialised (tests, early start)
        }
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(Throwable throwable) {
        // Passing the throwable as the third argument makes logcat print its stack trace, not just
        // its toString.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
        try {
            // A Crashlytics failure is swallowed here so that logging cannot throw into the
            // caller.
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Exception ignored) {
            // Crashlytics not initialised (tests, early start)
        }
    }
}
