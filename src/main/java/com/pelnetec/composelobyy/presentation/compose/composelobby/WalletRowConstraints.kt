/*
 * Constraint block for a row that spans from a start anchor to tvAmount's end, with its bottom
 * near btnAddCash's bottom.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WalletRowConstraints(
    private val isPseudoLock: Boolean,
    private val pseudoLock: ConstrainedLayoutReference,
    private val ivWallet: ConstrainedLayoutReference,
    private val btnAddCash: ConstrainedLayoutReference,
    private val tvAmount: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // If isPseudoLock, align start to pseudoLock.start, else ivWallet.start
            if (isPseudoLock) {
                start.linkTo(pseudoLock.start)
            } else {
                start.linkTo(ivWallet.start)
            }
            // The 1.dp margin keeps the row's bottom edge 1dp above btnAddCash's bottom edge.
            bottom.linkTo(btnAddCash.bottom, 1.dp)
            end.linkTo(tvAmount.end)
            // The width fills from the chosen start anchor to tvAmount's end, so isPseudoLock
            // changes both where the row begins and how wide it is.
            width = Dimension.fillToConstraints
        }
    }
}
