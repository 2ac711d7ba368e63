package com.pelnetec.lobby.fragment

/** The bonus summary page; its address comes in the "URL" argument. */
class BonusSummaryFragment : LobbyWebFragment() {
    override fun pageUrl(): String = arguments?.getString("URL") ?: pageUrl("bonusSummary", "from=" + (arguments?.getString("from") ?: ""))
}
