package com.pelnetec.db

/** Leaderboard slot ids of the boards that are running (in memory, thread-safe). */
class SlotDao {
    private val slotIds = LinkedHashSet<Int>()

    /** Told after each change (the game-def table marks its leaderboard games from [getSlotIds]). */
    @Volatile
    internal var onChange: () -> Unit = {}

    /** Replaces the stored slot ids with [ids]. */
    fun insertSlotIds(ids: List<Int>) {
        synchronized(this) {
            slotIds.clear()
            slotIds.addAll(ids)
        }
        onChange()
    }

    @Synchronized
    fun getSlotIds(): Set<Int> = LinkedHashSet(slotIds)
}
