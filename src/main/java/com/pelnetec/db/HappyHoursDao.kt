package com.pelnetec.db

/** Ids of the game defs that are in the current happy hours (in memory, thread-safe). */
class HappyHoursDao {
    private val gameIds = LinkedHashSet<Int>()

    /** Replaces the stored ids; an empty list ends the happy hours. */
    @Synchronized
    fun insertGameIds(ids: List<Int>) {
        gameIds.clear()
        gameIds.addAll(ids)
    }
}
