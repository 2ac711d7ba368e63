package com.pelnetec.game.gameswitch

sealed class GameSwitchSource {
}
