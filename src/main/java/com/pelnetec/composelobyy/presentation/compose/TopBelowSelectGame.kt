/*
 * Constraint block that places an element just under the select-game container, but only when the
 * lobby configuration shows that container.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.pelnetec.lobby.singlelobby.LobbyConfiguration

private class TopBelowSelectGame(
    private val lobbyConfiguration: LobbyConfiguration,
    private val selectGame: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Otherwise no top link is set here.
        if (lobbyConfiguration.shouldShowSelectGameContainer) {
            constrainAs.top.linkTo(selectGame.bottom)
        }
    }
}
