/*
 * Creates AdvancedLobbyViewModel instances for a ViewModelProvider and passes each one the
 * repository and lobby configuration held by the factory. A request for any other class fails with
 * an IllegalArgumentException.
 */
package com.pelnetec.composelobyy.presentation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnetec.composelobyy.domain.repository.GameDefRepository
import com.pelnetec.lobby.singlelobby.LobbyConfiguration

@StabilityInferred(parameters = 0)
class AdvancedLobbyViewModelFactory constructor(
    private val gameDefRepository: GameDefRepository,
    private val lobbyConfiguration: LobbyConfiguration?,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype of AdvancedLobbyViewModel, such
        // as ViewModel itself.
        if (modelClass.isAssignableFrom(AdvancedLobbyViewModel::class.java)) {
            val modelViewModel = lobbyConfiguration?.let {
                // The configuration's displayMode must be non-null, because the !! below throws
                // otherwise.
                AdvancedLobbyViewModel(
                    gameDefRepository = gameDefRepository,
                    lobbyDisplayMode = it.displayMode!!,
                    lobbyConfiguration = it
                )
            }
            return modelViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
