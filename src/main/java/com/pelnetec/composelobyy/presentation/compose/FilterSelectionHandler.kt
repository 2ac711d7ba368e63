/*
 * Wraps the view model as an (Int) -> Unit callback that forwards each selected filter index.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

internal class FilterSelectionHandler(private val viewModel: AdvancedLobbyViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onFilterSelection(index)
    }
}
