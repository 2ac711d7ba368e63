package com.pelnetec.game.gameswitch

/**
 * What the game switch shows for a table: a short label and, for timed states, the seconds left.
 * type is "" for the default (nothing to show) and the state's name otherwise.
 */
sealed class GameSwitchSource(val type: String, val label: String, var countDown: Int? = null) {
    class GSSDefault : GameSwitchSource("", "")
    class GSSEndWon : GameSwitchSource("EndWon", "Won")
    class GSSEndLost : GameSwitchSource("EndLost", "Lost")
    class GSSEndWrongShow : GameSwitchSource("EndWrongShow", "Wrong Show")
    class GSSEndRematch(countDown: Int) : GameSwitchSource("EndRematch", "Rematch", countDown)
    class GSSEndRematchProgress(countDown: Int) : GameSwitchSource("EndRematchProgress", "Rematch requested", countDown)
    class GSSGameStartAnim : GameSwitchSource("GameStartAnim", "Game starting")
    class GSSResultNextPoolRoundTime(countDown: Int) : GameSwitchSource("ResultNextPoolRoundTime", "Next round", countDown)
    class GSSResultNextStakeGameTime(countDown: Int?) : GameSwitchSource("ResultNextStakeGameTime", "Next game", countDown)
    class GSSResultWaitingSubmit(countDown: Int) : GameSwitchSource("ResultWaitingSubmit", "Waiting", countDown)
    class GSSTourneyBreak(countDown: Int, nextLevelText: String) : GameSwitchSource("TourneyBreak", nextLevelText, countDown)
    class GSSTourneyRebuy(countDown: Int) : GameSwitchSource("TourneyRebuy", "Rebuy", countDown)
    class GSSTourneyTopUp(countDown: Int) : GameSwitchSource("TourneyTopUp", "Top up", countDown)

    /** Label with the seconds left, e.g. "Next game 10s". */
    fun displayText(): String = countDown?.let { "$label ${it}s" } ?: label
}
