package com.pelnetec.db

/** Per player, the game def ids the player has added as trusted games (in memory, thread-safe). */
class TrustedGamesDao {
    private val rows = HashMap<String, LinkedHashSet<Int>>()

    @Synchronized
    fun insert(playerCode: String, gameDefId: Int) {
        rows.getOrPut(playerCode) { LinkedHashSet() }.add(gameDefId)
    }

    @Synchronized
    fun getTrustedGameIds(playerCode: String?): List<Int> = rows[playerCode]?.toList() ?: emptyList()
}
