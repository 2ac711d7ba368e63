package com.pelnetec.game.io;

public class GameIOClient {
}
