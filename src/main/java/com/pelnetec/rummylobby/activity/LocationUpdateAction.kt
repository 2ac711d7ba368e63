/*
 * Writes a location state into the lobby UI state. SUCCESS shows for about two seconds and then
 * resets to IDLE, while other states stay until replaced. run suspends for the whole delay, so it
 * holds the caller's coroutine for that time.
 */
package com.pelnetec.rummylobby.activity

import com.pelnetec.composelobyy.presentation.compose.composelobby.LocationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class LocationUpdateAction(
    private val locationState: LocationState,
    private val viewModel: RummyLobbyViewModel
) {
    suspend fun run() {
        when (locationState) {
            LocationState.SUCCESS -> {
                viewModel._uiState.update { it.copy(locationState = locationState) }
                // delay suspends without blocking a thread, so the IO context only changes where
                // the wait happens.
                withContext(Dispatchers.IO) {
                    delay(2000L)
                }
                // Back to idle once the success state has been shown for a moment
                viewModel._uiState.update { it.copy(locationState = LocationState.IDLE) }
            }

            else -> viewModel._uiState.update { it.copy(locationState = locationState) }
        }
    }
}
