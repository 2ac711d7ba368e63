package com.pelnetec.rummylobby.activity

internal class ShowProfileAction(private val activity: RummyLobbyActivity) : () -> Unit {
    override fun invoke() {
        // Callback that runs showProfile for the activity it was built with.
        activity.showProfile()
    }
}
