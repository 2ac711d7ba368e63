/*
 * Builds a new lobby ViewModel factory on each call, backed by the lobby repository from
 * PlayerRepository.
 */
package com.pelnetec.rummylobby.activity

import androidx.lifecycle.ViewModelProvider

import com.pelnetec.db.PlayerRepository

internal object RummyLobbyViewModelFactoryProvider :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        RummyLobbyViewModelFactory(PlayerRepository.lobbyRepository())
}
