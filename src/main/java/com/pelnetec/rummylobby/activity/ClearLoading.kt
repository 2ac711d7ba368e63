package com.pelnetec.rummylobby.activity

/** Clears lobby content loading indicator. */
internal class ClearLoading(private val act: RummyLobbyActivity) : () -> Unit {
    override fun invoke() {
        // This only clears the loading flag and never sets it.
        act.getLobbyViewModel().setContentLoading(false)
    }
}
