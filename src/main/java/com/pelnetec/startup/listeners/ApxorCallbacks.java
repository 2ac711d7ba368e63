package com.pelnetec.startup.listeners;

/**
 * onMessage takes one string, onStateChanged passes a string together with the paused flag, and
 * logEvent names an analytics event.
 */
public interface ApxorCallbacks {
    void onMessage(String resizinglabelType);
    void onStateChanged(String viewsvisibleType, boolean isPaused);
    void logEvent(String eventName);
}
