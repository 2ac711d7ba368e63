package com.pelnetec.game.io;

public class GameIOListener {
}
