package com.pelnetec.game.utils

object GameDefUtils {
}
