/*
 * On every emission, true or false alike, asks the view model to trigger a pending mission.
 */
package com.pelnetec.rummylobby.activity

import kotlinx.coroutines.flow.FlowCollector

class FlagEmittedCollector(private val viewModel: RummyLobbyViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.triggerPendingMissionIfReady()
    }
}
