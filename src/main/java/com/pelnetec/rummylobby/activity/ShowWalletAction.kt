package com.pelnetec.rummylobby.activity

internal class ShowWalletAction(private val activity: RummyLobbyActivity) : () -> Unit {
    override fun invoke() {
        // Callback that runs showWalletStatic for the activity it was built with.
        RummyLobbyActivity.showWalletStatic(activity)
    }
}
