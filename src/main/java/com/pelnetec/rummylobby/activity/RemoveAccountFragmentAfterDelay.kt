/*
 * Suspending helper that removes the account fragment unless showFullScreenFragment is 1, and may
 * wait first depending on that value.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.runtime.State
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyScreenState
import kotlinx.coroutines.delay

internal suspend fun removeAccountFragmentAfterDelay(
    uiState: State<LobbyScreenState>,
    activity: RummyLobbyActivity,
) {
    if (
        LobbyComposeHelpers.readLobbyState(uiState).showFullScreenFragment != 1
    ) {
        // A value of 2 removes at once; any other value except 1, for example 0, waits 300 ms
        // first.
        delay(
            if (
                LobbyComposeHelpers.readLobbyState(uiState).showFullScreenFragment == 2
            )
                0L
            else
                300L
        )
        activity.removeAccountFragment()
    }
}
