/*
 * Turns a lobby navigation event into a tag and a fragment built by the activity, then places that
 * fragment in the given container inside the caller's transaction. Home and mission events replace
 * the container's content, and every other event adds on top of it. After the fragment is placed,
 * the same transaction and tag go to showFragmentsForTag. The transaction is never committed here.
 */
package com.pelnetec.rummylobby.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.pelnetec.composelobyy.presentation.compose.composelobby.OpenLobbyFragmentEvent

/** Shows the lobby fragment for each route. */
internal class ShowLobbyFragment(private val act: RummyLobbyActivity) :
    (FragmentTransaction, Int, OpenLobbyFragmentEvent) -> Unit {
    /**
     * The tag in the first element of the pair is used both for the transaction and for
     * showFragmentsForTag.
     */
    override fun invoke(transaction: FragmentTransaction, layoutId: Int, event: OpenLobbyFragmentEvent) {
        // true: replace the container content, false: add on top of it
        var showInBottom = false
        // This when is used as a value and has no else branch, so it must cover every event
        // subtype. Each branch sets showInBottom itself and pairs a fixed tag with a fragment.
        val fragmentData: Pair<String, Fragment?> = when (event) {
            is OpenLobbyFragmentEvent.HomeFragment -> {
                showInBottom = true
                "Home" to act.loadHomeFragment(event.deepLinkModel)
            }

            is OpenLobbyFragmentEvent.GamesLobbyFragment -> {
                showInBottom = false
                "Games" to act.getGamesLobbyFragment()
            }

            is OpenLobbyFragmentEvent.WrenchMenuFragment -> {
                // The account event always maps to a null fragment, so it changes nothing in the
                // transaction.
                showInBottom = false
                "Account" to null
            }

            is OpenLobbyFragmentEvent.TourneyFragment -> {
                showInBottom = false
                "Tourneys" to act.getTourneysComposeFragment()
            }

            is OpenLobbyFragmentEvent.CarnivalFragment -> {
                showInBottom = false
                "carnivalFrag" to act.createCarnivalFragmentFor(event.deepLinkModel, event.from)
            }

            is OpenLobbyFragmentEvent.RummySchoolFragment -> {
                showInBottom = false
                "LobbyRummySchool" to act.createRummySchoolFragmentFor(
                    event.module,
                    event.from,
                    event.fromFloatingFooter
                )
            }

            is OpenLobbyFragmentEvent.OpenURLInsideFragment -> {
                showInBottom = false
                "WEBVIEW_FRAGMENT" to act.createBonusFragment(
                    event.lobbyUrlInfoModel.url,
                    event.lobbyUrlInfoModel.pageName,
                    event.lobbyUrlInfoModel.from,
                    event.lobbyUrlInfoModel.fromFloatingFooter
                )
            }

            is OpenLobbyFragmentEvent.MissionFragment -> {
                showInBottom = true
                "Web" to act.createWebFragment(event.clickLocation)
            }
        }
        val mFm = fragmentData.second
        // A null fragment skips both the transaction step and showFragmentsForTag.
        if (mFm != null) {
            if (showInBottom) {
                // For example, a mission event replaces whatever is in layoutId with the web
                // fragment, tagged "Web".
                transaction.replace(layoutId, mFm, fragmentData.first)
            } else {
                // For example, a tourney event adds the tourneys fragment under the tag "Tourneys"
                // and leaves existing fragments in the container.
                transaction.add(layoutId, mFm, fragmentData.first)
            }
            // Called only after the fragment is placed, with the same transaction and the tag just
            // used.
            act.showFragmentsForTag(transaction, fragmentData.first)
        }
    }
}
