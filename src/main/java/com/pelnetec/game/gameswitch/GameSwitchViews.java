package com.pelnetec.game.gameswitch;

public class GameSwitchViews {
}
