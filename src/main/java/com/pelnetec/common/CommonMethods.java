package com.pelnetec.common;

import android.util.Log;

import com.pelnetec.logging.RummyLogger;

/** Small shared helpers: debug logging, crash handling, text checks. */
public final class CommonMethods {
    private static final String TAG = "CommonMethods";

    private CommonMethods() {
    }

    public static void printLog(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debugLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        printLog(message);
    }

    public static void logDebug(String message) {
        debugLog(message);
    }

    /** Called by the uncaught-exception handler: records the crash and ends the process. */
    public static void handleCrash() {
        RummyLogger.logMessage("Uncaught exception, closing the app");
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /** True when text contains any of words, ignoring case. */
    public static boolean containsAny(String text, String[] words) {
        if (text == null || words == null) return false;
        String lower = text.toLowerCase();
        for (String word : words) {
            if (word != null && lower.contains(word.toLowerCase())) return true;
        }
        return false;
    }
}
