package com.pelnetec.startup.listeners;

/**
 * Host-app state the rummy module asks for privately.
 */
public interface PrivateCallbacks {
    /** 1 = mandatory upgrade, 2 = optional upgrade, 10 = under maintenance, other = none. */
    int getUpgradeStatus();

    void onUserLoggedIn(String username);
}
