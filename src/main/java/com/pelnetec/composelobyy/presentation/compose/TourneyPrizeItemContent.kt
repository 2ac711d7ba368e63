/*
 * Draws one row of a lazy prize list from the entry at the given index.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelnetec.lobby.handlers.PrizeStructureInfo

internal data class TourneyPrizeItemContent(
    private val items: List<PrizeStructureInfo>
) {
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int
    ){
        // index must lie within items, or this lookup throws.
        val item = items[index]
        tourneyPrizeBreakUpItem(
            item.prizeText,
            item.position,
            item.offlineGiftUrl
        )
    }
}
