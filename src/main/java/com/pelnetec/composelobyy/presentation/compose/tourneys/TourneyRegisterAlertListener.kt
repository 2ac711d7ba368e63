package com.pelnetec.composelobyy.presentation.compose.tourneys

/** Told when the player confirms a tourney registration alert, by the alert's id. */
interface TourneyRegisterAlertListener {
    fun onRegisterAlertConfirmed(dialogId: Int)
}
