/*
 * Zero-argument callback that asks the activity it holds to refresh lobby data.
 */
package com.pelnetec.rummylobby.activity

internal class RefreshLobbyAction(private val activity: RummyLobbyActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshLobbyData()
    }
}
