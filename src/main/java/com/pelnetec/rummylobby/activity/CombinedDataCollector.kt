/*
 * Forwards each emitted CombinedData to the view model's wallet deposit update, one call per
 * emission.
 */
package com.pelnetec.rummylobby.activity

import com.pelnetec.composelobyy.presentation.compose.composelobby.CombinedData
import kotlinx.coroutines.flow.FlowCollector

class CombinedDataCollector(private val viewModel: RummyLobbyViewModel) :
    FlowCollector<CombinedData> {
    override suspend fun emit(value: CombinedData) {
        viewModel.updateWalletDeposit(value)
    }
}
