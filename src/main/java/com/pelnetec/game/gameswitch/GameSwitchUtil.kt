package com.pelnetec.game.gameswitch

import android.os.Handler
import android.os.Looper
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.game.domain.Table

/** Keeps each table's game switch state and redraws the registered game switch views. */
object GameSwitchUtil {

    private fun container(): ApplicationContainer? =
        ApplicationContext.getInstance().container as? ApplicationContainer

    /** Sets what the game switch shows for the table. */
    fun updateSource(table: Table, source: GameSwitchSource) {
        table.gameSwitchSource = source
        refreshGameSwitch()
    }

    fun pushSource(table: Table, source: GameSwitchSource) = updateSource(table, source)

    /** The table's game ended in the given state. */
    fun onGameEnd(table: Table, source: GameSwitchSource) = updateSource(table, source)

    fun clearGameSwitch(table: Table) {
        updateSource(table, GameSwitchSource.GSSDefault())
    }

    /** "" when the table shows nothing in the game switch. */
    fun getSourceType(table: Table): String = table.gameSwitchSource?.type ?: ""

    /** New seconds left for the table's current timed state. */
    fun updateGameSwitchTimer(table: Table, countDown: Int) {
        table.gameSwitchSource?.countDown = countDown
        refreshGameSwitch()
    }

    fun updateRejoinCountDown(table: Table, countDown: Int) = updateGameSwitchTimer(table, countDown)

    fun onRejoinTimerTick(table: Table, countDown: Int) = updateGameSwitchTimer(table, countDown)

    fun refreshGameSwitch() {
        val views = container()?.gameTimersArray ?: return
        Handler(Looper.getMainLooper()).post {
            ArrayList(views).forEach { it.refresh() }
        }
    }
}
