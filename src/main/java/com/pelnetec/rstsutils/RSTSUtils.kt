/*
 * Sends the open-game-table event: it builds the parameters with RSTSEventEncoder and hands them
 * to ConfigRummy's callbacks under RSTS_EVENT_LP_NUDGE.
 */
package com.pelnetec.rstsutils

import com.pelnetec.game.domain.Table
import com.pelnetec.startup.ConfigRummy

object RSTSUtils {

    fun sendOpenGameTableEvent(table: Table) {
        val map = RSTSEventEncoder.encodeEventParams(table)

        ConfigRummy.getInstance().getRummyCallbacks()
            .updateGeneralData(RSTSEventConstants.RSTS_EVENT_LP_NUDGE, map)
    }
}
