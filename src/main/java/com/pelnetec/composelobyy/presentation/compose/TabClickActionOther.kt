/*
 * Behaves exactly like TabClickAction: invoking it passes the stored index to the view model's
 * onL2TabSelected.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

class TabClickActionOther(private val viewModel: AdvancedLobbyViewModel, private val index: Int) : () -> Unit {
    override operator fun invoke() {
        viewModel.onL2TabSelected(index)
    }
}
