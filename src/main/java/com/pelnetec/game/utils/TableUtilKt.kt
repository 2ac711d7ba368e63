package com.pelnetec.game.utils

import com.ace2three.client.context.ApplicationContext
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.constants.GameConstants
import com.pelnetec.db.GameDef
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.GameEncoderInt
import com.pelnetec.game.domain.Table
import com.pelnetec.game.gameswitch.GameSwitchUtil
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.pojo.lobby.GameDefStatus

/** Table helpers used by the dialogs: drop, where to go after leaving, next-game choice, rebuy figures. */
object TableUtilKt {

    /** Result types already shown per game (table name and game id). */
    private val shownResults = HashMap<String, MutableSet<String>>()

    private fun container(): ApplicationContainer =
        ApplicationContext.getInstance().container as ApplicationContainer

    fun dropGame(table: Table) {
        val encoder = EncoderLocator.getInstance()
            .getEncoder(table.gameType, table.gameDefStatus.isCashGame) as GameEncoderInt
        MessageSendHandler.getInstance().sendToGameServer(table, encoder.encodeDrop(table))
    }

    /** After leaving a table: another open table if there is one, else the lobby. */
    fun getRedirection(table: Table): GameConstants.Redirection =
        if (container().gameTablesMap.values.any { it !== table }) GameConstants.Redirection.Game
        else GameConstants.Redirection.Lobby

    /**
     * True once per game for a result of one of [types]; the first call for [type] records it.
     * Returns whether a result of those types was already shown for this game.
     */
    fun isSplitAlreadyShown(table: Table, type: String, types: List<String>): Boolean {
        val shown = shownResults.getOrPut("${table.tableName}|${table.gameID}") { HashSet() }
        val already = shown.any { s -> types.any { it.equals(s, true) } }
        shown.add(type.lowercase())
        return already
    }

    /** The next-game offer follows a result of one of [types], but not while an auto split ([autoSplitType]) alert is up. */
    fun shouldShowNextGame(table: Table, autoSplitType: String, types: List<String>): Boolean {
        val result = table.resultStatusType ?: return false
        if (types.none { it.equals(result, true) }) return false
        return !(result.equals(autoSplitType, true) && table.isAutoSplitAlertShown)
    }

    /** Another game of the same type, picked at random (any other game when none of that type). */
    fun pickNextGame(games: List<GameDef>, currentGame: GameDef, location: String?, gameDefStatus: GameDefStatus?): GameDef? {
        val others = games.filter { it.gameDefId != currentGame.gameDefId && it.isCashGame == currentGame.isCashGame }
        val sameType = others.filter { it.gameType.equals(currentGame.gameType, true) }
        return (sameType.ifEmpty { others }).randomOrNull()
    }

    /** The connection of the table went up or down: redraw the table and the game switch. */
    fun onConnectionStateChanged(table: Table) {
        TableUtil.getInstance().refreshTableState(table)
        GameSwitchUtil.refreshGameSwitch()
    }

    /** The table's join details, for the join restriction check of a join made from the table. */
    fun getTableJoinParams(table: Table?, isChallenge: Boolean, isRematch: Boolean): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (table != null) {
            params["tableName"] = table.tableName ?: ""
            params["gameType"] = table.gameDefStatus?.gameType ?: table.gameType ?: ""
            params["bet"] = table.gameDefStatus?.bet ?: ""
        }
        params["challenge"] = isChallenge.toString()
        params["rematch"] = isRematch.toString()
        return params
    }

    fun getRebuyChips(table: Table): String = table.tourneyRebuyModel?.chips ?: ""

    fun getRebuyAmount(table: Table): String = table.tourneyRebuyModel?.amount ?: ""

    fun getPrizePool(table: Table): String = table.tourneyRebuyModel?.prizePool ?: ""

    fun getRebuyCount(table: Table): String = table.tourneyRebuyModel?.rebuyLeft ?: ""
}
