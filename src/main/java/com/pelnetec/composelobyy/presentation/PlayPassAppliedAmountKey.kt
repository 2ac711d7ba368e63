/*
 * Gives a sort key for each game pass: the amount it would apply to this entry value at timeNow,
 * or null if no pass applies.
 */
package com.pelnetec.composelobyy.presentation

import com.pelnetec.rummylobby.gamepass.GamePassModel

internal class PlayPassAppliedAmountKey(
    private val entryValue: String,
    private val timeNow: Long
) {
    operator fun invoke(playPass: GamePassModel): Comparable<*>? {
        val gamePassSummaryModel =
            playPass.getAppliedPass(entryValue.toDouble(), timeNow)
        return gamePassSummaryModel?.appliedAmount
    }
}
