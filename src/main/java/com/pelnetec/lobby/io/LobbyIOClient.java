package com.pelnetec.lobby.io;

import com.ace2three.netty.client.conf.Configuration;
import com.ace2three.netty.client.heartbeat.HeartBeatMessage;
import com.ace2three.netty.client.io.NettyClientHandler;

/** The lobby server connection. */
public class LobbyIOClient extends NettyClientHandler {
    private volatile boolean reconnecting;

    public LobbyIOClient(Configuration configuration, LobbyIOListner listener) {
        super(configuration, listener);
    }

    /** Sends the heartbeat message now. */
    public boolean sendPing() {
        HeartBeatMessage heartBeat = getConfiguration().getHeartBeatMessage();
        return sendMessage(heartBeat != null && heartBeat.getMessage() != null ? heartBeat.getMessage() : "ping#");
    }

    @Override
    public synchronized void connect(boolean isReconnect) {
        reconnecting = isReconnect;
        super.connect(isReconnect);
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    /** The lobby details came after a reconnect: the session is back, the heartbeat starts anew. */
    public void onReconnected() {
        reconnecting = false;
        restartHeartBeat();
    }
}
