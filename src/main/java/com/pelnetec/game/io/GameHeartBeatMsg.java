package com.pelnetec.game.io;

import com.ace2three.netty.client.heartbeat.HeartBeatMessage;

/** Heartbeat of a game connection (its text is set by the container, "G#"). */
public class GameHeartBeatMsg extends HeartBeatMessage {
}
