package com.ace2three.netty.client.io;

/** Events of a socket client. Called on the client's I/O thread. */
public interface IOListener {
    void onConnected(boolean isReconnect);

    /** One protocol line, without its line end. */
    void onMessage(String message);

    /** The connection is gone and no more reconnects will be tried. */
    void onDisconnected();
}
