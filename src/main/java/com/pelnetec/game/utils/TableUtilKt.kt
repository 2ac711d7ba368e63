package com.pelnetec.game.utils

object TableUtilKt {
}
