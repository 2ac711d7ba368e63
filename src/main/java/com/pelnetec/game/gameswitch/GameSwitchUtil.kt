package com.pelnetec.game.gameswitch

object GameSwitchUtil {
}
