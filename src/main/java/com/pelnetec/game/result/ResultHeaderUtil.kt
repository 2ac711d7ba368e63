/*
 * Records a new header source on a table and pushes it to that table's result dialog when one is
 * returned. A waiting header is refused while an opponent-rejoin header is current.
 */
package com.pelnetec.game.result

import com.pelnetec.game.dialog.ResultDialogFragment
import com.pelnetec.game.domain.Table
import com.pelnetec.game.utils.TableUtil

object ResultHeaderUtil {

    // A waiting header must not replace an opponent-rejoin header
    fun canUpdateSource(oldRHS: ResultHeaderSource, newRHS: ResultHeaderSource): Boolean {
        if (oldRHS is ResultHeaderSource.RHSOpponentRejoin && newRHS is ResultHeaderSource.RHSWaiting) return false
        return true
    }

    fun updateResultHeader(inTable: Table, resultHeaderSource: ResultHeaderSource) {
        val oldRHS = inTable.resultHeaderSource
        // A refused update leaves both the table field and the dialog unchanged.
        if (canUpdateSource(oldRHS, resultHeaderSource).not()) return

        // The table field is set even when no dialog is found below.
        inTable.resultHeaderSource = resultHeaderSource

        val dialogFragment: ResultDialogFragment? = TableUtil.getInstance().getResultDialogFragment(inTable)
        dialogFragment?.updateTourneyHeaderStatus(inTable, resultHeaderSource)
    }
}
