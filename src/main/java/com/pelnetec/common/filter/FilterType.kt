package com.pelnetec.common.filter

import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.rummylobby.gamepass.GamePassUtils

/** A filter over the lobby's game list; filterName is the label of the player-count switch. */
interface FilterType<T> {
    val filterName: String
    fun applyFilter(items: List<T>): List<T>
}

/** No filtering: every game is shown. */
object AllGames : FilterType<DisplayGameDef> {
    override val filterName: String = "All"
    override fun applyFilter(items: List<DisplayGameDef>): List<DisplayGameDef> = items
}

/** Keeps the games for exactly [playerCount] players ("6P"). */
data class PlayerCountFilter(val playerCount: Int) : FilterType<DisplayGameDef> {
    override val filterName: String = "${playerCount}P"
    override fun applyFilter(items: List<DisplayGameDef>): List<DisplayGameDef> =
        items.filter { it.gameDef.playerCount == playerCount }
}

/** Keeps the games that one of the player's play passes applies to. */
class PlayPassFilter(private val playPasses: List<GamePassModel>) : FilterType<DisplayGameDef> {
    override val filterName: String = "PlayPass"
    override fun applyFilter(items: List<DisplayGameDef>): List<DisplayGameDef> =
        items.filter { GamePassUtils.hasPassForGame(it.gameDef.gameDefId, playPasses) }
}
