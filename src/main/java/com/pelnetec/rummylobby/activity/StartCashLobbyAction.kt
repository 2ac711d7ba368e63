/*
 * Zero-argument callback that opens the cash lobby through the activity it holds.
 */
package com.pelnetec.rummylobby.activity

internal class StartCashLobbyAction(private val activity: RummyLobbyActivity) : () -> Unit {
    override fun invoke() {
        activity.openCashLobby()
    }
}
