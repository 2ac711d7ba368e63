/*
 * A no-argument callback that, when invoked, passes its fixed index to the view model's L1 tab
 * selection.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

internal class L1TabSelectAction(private val viewModel: AdvancedLobbyViewModel, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        viewModel.onL1TabSelected(index)
    }
}
