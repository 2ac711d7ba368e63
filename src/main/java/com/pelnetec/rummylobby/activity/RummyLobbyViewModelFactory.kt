/*
 * Builds RummyLobbyViewModel for a ViewModelProvider and passes it the launch flag given to this
 * factory.
 */
package com.pelnetec.rummylobby.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RummyLobbyViewModelFactory(
    private val isHomeLobbyOnLaunch: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes for RummyLobbyViewModel or any supertype such as ViewModel, and any
        // other class reaches the exception below.
        if (modelClass.isAssignableFrom(RummyLobbyViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RummyLobbyViewModel(isHomeLobbyOnLaunch) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
