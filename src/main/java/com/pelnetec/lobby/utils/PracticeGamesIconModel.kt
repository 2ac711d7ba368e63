package com.pelnetec.lobby.utils

import com.google.gson.annotations.SerializedName

/** Where the practice-games entry sits in the lobby, for premium players and for the rest. */
data class PracticeGamesIconModel(
    @SerializedName("premium")
    var premiumIcon: PracticeGamesIconMember,
    @SerializedName("default")
    var defaultIcon: PracticeGamesIconMember
)

/** One placement: "top" or another position. */
data class PracticeGamesIconMember(
    @SerializedName("position")
    var position: String
)
