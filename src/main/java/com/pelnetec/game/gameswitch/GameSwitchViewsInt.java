package com.pelnetec.game.gameswitch;

public interface GameSwitchViewsInt {
}
