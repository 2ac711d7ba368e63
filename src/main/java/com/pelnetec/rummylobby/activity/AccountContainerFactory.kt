/*
 * Creates the FragmentContainerView that a Compose AndroidView hosts. It gives the view the id
 * held in the shared int state, then puts the account fragment or menu into it under the tag
 * "Account" and adds that step to the back stack.
 */
package com.pelnetec.rummylobby.activity

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.fragment.app.FragmentContainerView

internal class AccountContainerFactory(
    private val activity: RummyLobbyActivity,
    private val containerId: MutableIntState,
) : (Context) -> FragmentContainerView {
    override fun invoke(context: Context): FragmentContainerView {
        return FragmentContainerView(context).apply {
            // The id has to be set before the transaction, since replace targets this id; commit
            // only schedules the change, so it runs after the view is attached.
            id = LobbyComposeHelpers.readIntState(containerId)
            activity.supportFragmentManager.beginTransaction()
                .replace(id, activity.getAccountFragmentOrMenu(), "Account")
                .addToBackStack(null)
                .commit()
        }
    }
}
