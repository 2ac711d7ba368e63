/*
 * Adapts the view model into a no-argument callback that triggers its past-winnings click
 * handling.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

internal class PastWinningsHandler(private val viewModel: AdvancedLobbyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.pastWinningsClick()
    }
}
