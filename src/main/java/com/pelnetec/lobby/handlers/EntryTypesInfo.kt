package com.pelnetec.lobby.handlers

/** One way to enter a tourney (e.g. "cash" or ace points) and its amount. */
data class EntryTypesInfo(
    var type: String? = "",
    var amount: String? = ""
)
