package com.pelnetec.lobby.fragment

import android.app.Activity

/** The carnival tab: the carnival web page ([page], e.g. "carnivalLandingPage") opened from [from]. */
class CarnivalFragment(
    private val activity: Activity,
    private val page: String,
    private val type: String,
    private val from: String,
) : LobbyWebFragment() {

    override fun pageUrl(): String = pageUrl(page, "type=$type&from=$from")

    fun refreshCarnival() = loadPage()

    fun releaseCarnival() = destroyWebView()

    /** Takes the carnival tab off the screen. */
    fun close() {
        if (isAdded && !parentFragmentManager.isStateSaved) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
