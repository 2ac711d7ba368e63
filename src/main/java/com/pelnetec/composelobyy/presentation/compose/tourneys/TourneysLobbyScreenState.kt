package com.pelnetec.composelobyy.presentation.compose.tourneys

/** The tourney lobby: one strip per tab, and how many leading tabs the pager skips. */
data class TourneysLobbyScreenState(
    val strips: List<TourneysPagerStripState> = emptyList(),
    val pagerOffset: Int = 0,
)
