package com.pelnetec.game.uiutils

import com.pelnetec.game.domain.Table

/** Closes the pop-up windows floating over a table's screen (a tap on the pop-over mask). */
object DismissalManager {

    fun dismiss(table: Table?) {
        val popups = table?.floatingPopups ?: return
        ArrayList(popups).forEach { if (it.isShowing) it.dismiss() }
        popups.clear()
    }
}
