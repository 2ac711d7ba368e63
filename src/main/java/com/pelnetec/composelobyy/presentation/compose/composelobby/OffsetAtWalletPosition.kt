/*
 * Offset provider that turns the stored wallet position into a whole-pixel IntOffset and ignores
 * density; toInt truncates toward zero, so (12.7, -3.9) becomes (12, -3).
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class OffsetAtWalletPosition(
    private val walletPosition: Offset
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(
        walletPosition.x.toInt(),
        walletPosition.y.toInt()
    )
}
