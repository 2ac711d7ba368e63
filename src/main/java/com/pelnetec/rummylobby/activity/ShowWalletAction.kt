package com.pelnetec.rummylobby.activity

internal class ShowWalletAction(private val activity: RummyLobbyActivity) : () -> Unit {
    override fun invoke() {
        // Callback that runs showWallet for the activity it was built with.
        activity.showWallet()
    }
}
