/*
 * A no-argument function object that, when invoked, reports its fixed index to the view model as
 * the selected L2 tab.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

class TabClickAction(private val viewModel: AdvancedLobbyViewModel, private val index: Int) : () -> Unit {
    override operator fun invoke() {
        viewModel.onL2TabSelected(index)
    }
}
