package com.pelnetec.lobby.utils

/** The prize kinds a tourney's end can carry. */
enum class TourneyEndPrizesTypes {
    TICKET,
    OFFLINEGIFT,
    OFFLINEGIFT_TICKET
}
