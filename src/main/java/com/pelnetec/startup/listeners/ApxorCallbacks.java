package com.pelnetec.startup.listeners;

/**
 * Callback pair: onMessage takes one string, and onStateChanged passes a string together with the
 * paused flag.
 */
public interface ApxorCallbacks {
    void onMessage(String resizinglabelType);
    void onStateChanged(String viewsvisibleType, boolean isPaused);
}
