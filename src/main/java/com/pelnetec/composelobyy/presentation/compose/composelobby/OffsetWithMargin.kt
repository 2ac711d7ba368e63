/*
 * Offset provider that moves the wallet position right by margin pixels and up by margin pixels,
 * leaving density unused.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class OffsetWithMargin(
    private val walletPosition: Offset,
    private val margin: Int
) : (Density) -> IntOffset {
    /**
     * Example: position (10.6, 50.2) with margin 8 gives IntOffset(18, 42), because the values are
     * truncated before the margin is applied.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(
        walletPosition.x.toInt() + margin,
        walletPosition.y.toInt() - margin
    )
}
