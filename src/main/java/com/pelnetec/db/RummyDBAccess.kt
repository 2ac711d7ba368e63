package com.pelnetec.db

/** Entry point to the local store of game definitions (Room is not used in this build). */
object RummyDBAccess {

    enum class SortingType { Bet }

    enum class SortingOrder { ASC, DESC }

    private val database = RummyDatabase()

    fun getDatabase(): RummyDatabase = database

    fun getGameDefDao(): GameDefDao = database.gameDefDao

    fun lockedBetDao(): LockedBetDao = database.lockedBetDao

    fun happyHoursDao(): HappyHoursDao = database.happyHoursDao

    fun getSlotDao(): SlotDao = database.slotDao

    /** Reads game defs from [database] with the same filters as GameDefDao.getFilteredGameDefs. */
    fun getGameDefs(
        database: RummyDatabase,
        gameType: String?,
        isCash: Boolean?,
        isBeginner: Boolean?,
        isJoker: Boolean?,
        isOwnJoker: Boolean?,
        playerCount: Int?,
        gameDefIds: List<Int>?,
        aceLevel: Int?,
        bet: Float?,
        isVip: Boolean?,
        sortingType: SortingType?,
        sortingOrder: SortingOrder?
    ): List<GameDef> = database.gameDefDao.getFilteredGameDefs(
        gameType, isCash, isBeginner, isJoker, isOwnJoker, playerCount,
        gameDefIds, aceLevel, bet, isVip, sortingType, sortingOrder
    )

    internal fun sort(defs: List<GameDef>, type: SortingType?, order: SortingOrder?): List<GameDef> {
        val comparator: Comparator<GameDef> = when (type) {
            null -> return defs
            SortingType.Bet -> compareBy { it.bet }
        }
        return if (order == SortingOrder.DESC) defs.sortedWith(comparator.reversed()) else defs.sortedWith(comparator)
    }
}

/** Holds the DAOs of the local store. */
class RummyDatabase {
    val lockedBetDao = LockedBetDao()
    val happyHoursDao = HappyHoursDao()
    val slotDao = SlotDao()
    val gameDefDao = GameDefDao(happyHoursDao, slotDao)
    val trustedGamesDao = TrustedGamesDao()

    /** Stores [lockedBets]; with [append] they are added to the stored ones instead of replacing them. */
    fun updateLockedBets(lockedBets: List<Int>, append: Boolean) {
        synchronized(lockedBetDao) {
            lockedBetDao.saveLockedBets(if (append) lockedBetDao.getLockedBets() + lockedBets else lockedBets)
        }
    }
}
