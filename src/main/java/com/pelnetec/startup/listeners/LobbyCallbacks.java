package com.pelnetec.startup.listeners;

import android.app.Activity;

/**
 * Lobby activity lifecycle, reported to the host app.
 */
public interface LobbyCallbacks {
    void onLobbyCreated(Activity activity);

    void onLobbyStarted(Activity activity);

    void onLobbyResumed(Activity activity);

    void onLobbyPaused(Activity activity);

    void onLobbyStopped(Activity activity);

    void onLobbyDestroyed(Activity activity);
}
