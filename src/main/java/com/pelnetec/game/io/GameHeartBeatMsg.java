package com.pelnetec.game.io;

public class GameHeartBeatMsg {
}
