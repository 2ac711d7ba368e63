package com.pelnetec.game.utils

object VideoDownloadUtils {
}
