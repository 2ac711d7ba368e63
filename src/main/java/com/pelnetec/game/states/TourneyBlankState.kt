/*
 * Lists two blank states: break time or searching for opponents.
 */
package com.pelnetec.game.states

enum class TourneyBlankState {
    BREAK_TIME, SEARCHING_FOR_OPPONENTS
}
