package com.pelnetec.lobby.io;

/** Told when the lobby connection drops and when it is back. */
public interface IOCallBack {
    void onConnected();

    void onDisconnected();
}
