package com.pelnetec.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The game-definition table: an in-memory, thread-safe store keyed by game def id.
 * Readers get copies; every change is published to the Flows. Each published row is marked as a
 * happy-hours or leaderboard game when its id is in [happyHoursDao] or [slotDao]; a change there
 * publishes the table again.
 */
class GameDefDao(
    private val happyHoursDao: HappyHoursDao = HappyHoursDao(),
    private val slotDao: SlotDao = SlotDao()
) {
    private val lock = Any()
    private val rows = LinkedHashMap<Int, GameDef>()
    private val table = MutableStateFlow<List<GameDef>>(emptyList())

    init {
        happyHoursDao.onChange = { change {} }
        slotDao.onChange = { change {} }
    }

    private fun publish() {
        val happyHours = happyHoursDao.getGameIds()
        val slots = slotDao.getSlotIds()
        table.value = rows.values.map {
            it.copy().apply {
                isHappyHours = gameDefId in happyHours
                isLeaderboard = gameDefId in slots
            }
        }
    }

    private inline fun change(block: () -> Unit) {
        synchronized(lock) {
            block()
            publish()
        }
    }

    fun insert(def: GameDef) = change { rows[def.gameDefId] = def.copy() }

    fun insertAll(defs: List<GameDef>) = change { defs.forEach { rows[it.gameDefId] = it.copy() } }

    fun delete(def: GameDef) = change { rows.remove(def.gameDefId) }

    fun deleteAll() = change { rows.clear() }

    fun getGameDef(gameDefId: Int): GameDef? = synchronized(lock) { rows[gameDefId]?.copy() }

    fun getAll(): List<GameDef> = table.value

    fun getAllGameDefs(): Flow<List<GameDef>> = table

    fun getGameDefsByIds(gameIds: List<Int>): Flow<List<GameDef>> =
        table.map { defs -> defs.filter { gameIds.contains(it.gameDefId) } }

    fun getPracticeGames(): List<GameDef> = table.value.filter { it.isPractice }

    fun updateGamesStatus(gameDefIds: List<Int>, status: String) = change {
        gameDefIds.forEach { rows[it]?.gameStatus = status }
    }

    fun updateCloseStatus(gameDefId: Int, status: String, closeMessage: String?, timeStamp: String?) = change {
        rows[gameDefId]?.let {
            it.gameStatus = status
            it.closeMessage = closeMessage ?: ""
            it.closeTimeStamp = timeStamp ?: ""
        }
    }

    fun updateGlu(gameDefId: Int, priority: Int, groupId: Int, version: Int) = change {
        rows[gameDefId]?.let {
            it.gluPriority = priority
            it.gluGroupId = groupId
            it.gluVersion = version
        }
    }

    /** Marks exactly the listed games as I20M40 games. */
    fun updateI20M40Games(gameDefIds: List<Int>) = change {
        rows.values.forEach { it.isI20m40 = gameDefIds.contains(it.gameDefId) }
    }

    /**
     * Null arguments do not filter. gameType matches the game type or the server name, ignoring
     * case; gameDefIds (when not empty) limits the result to those ids; aceLevel keeps games whose
     * allowed levels are empty or contain it; vip keeps only non-beginner games for VIP players.
     */
    fun getFilteredGameDefs(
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
        sortingType: RummyDBAccess.SortingType?,
        sortingOrder: RummyDBAccess.SortingOrder?
    ): List<GameDef> {
        val result = table.value.filter { def ->
            (gameType == null || def.gameType.equals(gameType, true) || def.serverName.equals(gameType, true)) &&
                (isCash == null || def.isCashGame == isCash) &&
                (isBeginner == null || def.isBeginner == isBeginner) &&
                (isJoker == null || def.isJokerRummy == isJoker) &&
                (isOwnJoker == null || def.isOwnJoker == isOwnJoker) &&
                (playerCount == null || def.playerCount == playerCount) &&
                (gameDefIds.isNullOrEmpty() || gameDefIds.contains(def.gameDefId)) &&
                (aceLevel == null || def.allowedLevels.isEmpty() || def.allowedLevels.contains(aceLevel)) &&
                (bet == null || def.bet == bet) &&
                (isVip != true || !def.isBeginner)
        }
        return RummyDBAccess.sort(result, sortingType, sortingOrder)
    }
}
