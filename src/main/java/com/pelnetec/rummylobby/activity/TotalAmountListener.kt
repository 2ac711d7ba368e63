/*
 * Pushes a new total amount string into the lobby view model, then lets the activity handle the
 * end of the claim animation.
 */
package com.pelnetec.rummylobby.activity

/** Updates footer total amount. */
internal class TotalAmountListener(private val act: RummyLobbyActivity) : (String) -> Unit {
    override fun invoke(totalAmount: String) {
        act.getLobbyViewModel().updateTotalAmount(totalAmount)
        act.handleClaimGVAnimationEnd()
    }
}
