/*
 * Gives the ordered tourney-tab map to LobbyTourneysViewModel when a ViewModel provider asks for
 * it.
 */
package com.pelnetec.composelobyy.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnetec.lobby.model.TourneyTabConfig

/** Builds LobbyTourneysViewModel over the given tourney tabs, in their order. */
class LobbyTourneysViewModelFactory(
    private val tourneyTabHM: LinkedHashMap<String, TourneyTabConfig>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LobbyTourneysViewModel::class.java)) {
            return LobbyTourneysViewModel(tourneyTabHM = tourneyTabHM) as T
        }
        // Any class that LobbyTourneysViewModel cannot be assigned to is rejected here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
