/*
 * Hands each non-null deep link to the view model for processing and ignores null emissions.
 */
package com.pelnetec.rummylobby.activity

import com.pelnetec.redirection.DeepLinkModel
import kotlinx.coroutines.flow.FlowCollector

class DeepLinkCollector(private val viewModel: RummyLobbyViewModel) : FlowCollector<DeepLinkModel?> {
    override suspend fun emit(value: DeepLinkModel?) {
        value?.let { viewModel.processDeepLink(it) }
    }
}
