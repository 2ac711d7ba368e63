package com.pelnetec.game.utils

object LBUtil {
}
