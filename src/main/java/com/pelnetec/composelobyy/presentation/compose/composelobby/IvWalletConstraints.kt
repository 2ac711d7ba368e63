/*
 * Constraint block that places a composable before ivWallet horizontally but takes its vertical
 * position from tvAmount rather than from ivWallet.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IvWalletConstraints(
    private val ivWallet: ConstrainedLayoutReference,
    private val marginEnd6sdp: Dp,
    private val tvAmount: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The horizontal gap is marginEnd6sdp from ivWallet's start, and top and bottom both
            // link to tvAmount, centring the item on that text.
            end.linkTo(ivWallet.start, marginEnd6sdp)
            top.linkTo(tvAmount.top)
            bottom.linkTo(tvAmount.bottom)
        }
    }
}
