/*
 * Callback that passes an Offset and an amount string unchanged to the activity's lobby view model
 * as a bet submission.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.ui.geometry.Offset

internal class SubmitAmountAction(private val activity: RummyLobbyActivity) : (Offset, String) -> Unit {
    override fun invoke(offset: Offset, amount: String) {
        activity.getLobbyViewModel().submitBetAmount(offset, amount)
    }
}
