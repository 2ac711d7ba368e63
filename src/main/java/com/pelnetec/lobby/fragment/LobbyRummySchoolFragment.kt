package com.pelnetec.lobby.fragment

/** Rummy School in the lobby: the school page for the "Module" argument, opened from "From_Rummy". */
class LobbyRummySchoolFragment : LobbyWebFragment() {
    override fun pageUrl(): String = pageUrl(
        "rummySchool",
        "module=" + (arguments?.getString("Module") ?: "") + "&from=" + (arguments?.getString("From_Rummy") ?: "")
    )
}
