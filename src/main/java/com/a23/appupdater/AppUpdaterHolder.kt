package com.a23.appupdater

object AppUpdaterHolder {
    /**
     * Each assignment overwrites the last, so only one view model is kept.
     */
    var callback: UpdateViewModel? = null // hold the most recent one
}
