package com.pelnetec.game.gameeventmanagers;

public interface GameEventManagerInt {
}
