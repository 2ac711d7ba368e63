package com.pelnetec.game.utils

/** State of a one-at-a-time file downloader. */
interface DownloadStatusListener {
    fun isDownloading(): Boolean

    fun isCurrentlyDownloading(fileName: String?): Boolean
}
