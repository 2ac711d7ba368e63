/*
 * Wraps the lobby view model as a no-argument function that calls onRowClick.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

private class RowClickAlt(
    private val viewModel: AdvancedLobbyViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRowClick()
    }
}
