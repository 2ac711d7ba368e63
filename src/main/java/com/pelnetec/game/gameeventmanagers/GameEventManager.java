package com.pelnetec.game.gameeventmanagers;

public class GameEventManager {
}
