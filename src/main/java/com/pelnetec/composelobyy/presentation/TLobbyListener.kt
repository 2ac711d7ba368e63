package com.pelnetec.composelobyy.presentation

import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus

/** Told by the stake and pool tourney dialogs when the player joins (or cancels) or the tourney is unavailable. */
interface TLobbyListener {
    fun onTourneyJoin(
        isRegistrationCancel: Boolean,
        tourneyGameDefStatus: TourneyGameDefStatus,
        tourneySubType: String,
    )

    fun onTourneyUnavailable(tourneyGameDefStatus: TourneyGameDefStatus)
}
