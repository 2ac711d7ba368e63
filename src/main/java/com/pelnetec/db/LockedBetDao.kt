package com.pelnetec.db

/** The player's locked bets as last sent by the lobby (in memory, thread-safe). */
class LockedBetDao {
    private val lockedBets = ArrayList<Int>()

    /** Stores [bets] as the locked bets, replacing the previous ones. */
    @Synchronized
    fun saveLockedBets(bets: List<Int>) {
        val copy = ArrayList(bets)
        lockedBets.clear()
        lockedBets.addAll(copy)
    }

    @Synchronized
    fun getLockedBets(): List<Int> = ArrayList(lockedBets)
}
