/*
 * Adapts the view model into a SortType callback, passing each chosen sort type straight to sort.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

internal class SortSelectionHandler(private val viewModel: AdvancedLobbyViewModel) : (com.pelnetec.common.filter.SortType) -> Unit {
    override fun invoke(it: com.pelnetec.common.filter.SortType) {
        viewModel.sort(it)
    }
}
