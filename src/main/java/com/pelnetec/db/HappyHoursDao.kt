package com.pelnetec.db

/** Ids of the game defs that are in the current happy hours (in memory, thread-safe). */
class HappyHoursDao {
    private val gameIds = LinkedHashSet<Int>()

    /** Told after each change (the game-def table marks its happy-hours games from [getGameIds]). */
    @Volatile
    internal var onChange: () -> Unit = {}

    /** Replaces the stored ids; an empty list ends the happy hours. */
    fun insertGameIds(ids: List<Int>) {
        synchronized(this) {
            gameIds.clear()
            gameIds.addAll(ids)
        }
        onChange()
    }

    @Synchronized
    fun getGameIds(): Set<Int> = LinkedHashSet(gameIds)
}
