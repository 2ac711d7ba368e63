package com.pelnetec.db

/** Leaderboard slot ids of the boards that are running (in memory, thread-safe). */
class SlotDao {
    private val slotIds = LinkedHashSet<Int>()

    /** Replaces the stored slot ids with [ids]. */
    @Synchronized
    fun insertSlotIds(ids: List<Int>) {
        slotIds.clear()
        slotIds.addAll(ids)
    }
}
