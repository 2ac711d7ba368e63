package com.pelnetec.lobby.io;

import com.ace2three.netty.client.heartbeat.HeartBeatMessage;

/** Heartbeat of the lobby connection ("ping#"). */
public class LobbyHeartBeatMsg extends HeartBeatMessage {
}
