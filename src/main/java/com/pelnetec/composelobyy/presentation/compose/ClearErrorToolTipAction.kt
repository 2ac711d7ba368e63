/*
 * Zero-argument callback object that asks the held view model to clear its error tooltip each time
 * it is invoked.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

class ClearErrorToolTipAction(
    private val viewModel: AdvancedLobbyViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearErrorToolTip()
    }
}
