package com.pelnetec.lobby.handlers

import com.google.gson.annotations.SerializedName

/** JSON body of GLDV2#: the tourney definitions of one tab. */
class TourneyResponse {
    @SerializedName("gameDefs")
    private var gameDefs: List<NewTourneyGameDef>? = null

    /** A missing list reads as empty. */
    fun getGameDefs(): List<NewTourneyGameDef> = gameDefs ?: emptyList()
}
