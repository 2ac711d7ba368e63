// Stand-in for the Apxor SDK (not served by any registry): keeps the logged events and the current
// screen in memory; nothing is sent anywhere.
package com.apxor.androidsdk.core;

import java.util.ArrayList;
import java.util.List;

public final class ApxorSDK {
    private static final List<String> events = new ArrayList<>();
    private static String currentScreen;

    private ApxorSDK() {
    }

    public static synchronized void logAppEvent(String eventName) {
        events.add(eventName);
    }

    public static synchronized void trackScreen(String screenName) {
        currentScreen = screenName;
    }

    public static synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized String getCurrentScreen() {
        return currentScreen;
    }
}
