package com.pelnetec.startup.listeners;

/**
 * Screen names and events for UXCam, forwarded by the host app.
 */
public interface UXCamCallbacks {
    void sendScreenName(String screenName);

    void logEvent(String eventName);

    void logScreen(String screenName);

    void tagScreen(String screenName);
}
