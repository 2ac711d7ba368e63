package com.pelnetec.rummylobby.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.pelnetec.composelobyy.presentation.compose.composelobby.OpenLobbyFragmentEvent

/** Shows the lobby fragment for each route. */
internal class ShowLobbyFragment(private val act: RummyLobbyActivity) :
    (FragmentTransaction, Int, OpenLobbyFragmentEvent) -> Unit {
    /**
     * The tag in the first element of the pair is used both for the transaction and for
     * showFragmentsStatic.
     */
    override fun invoke(transaction: FragmentTransaction, layoutId: Int, event: OpenLobbyFragmentEvent) {
        // true: replace the container content, false: add on top of it
        var showInBottom = false
        // Every branch assigns showInBottom itself, so the initial false value never carries over
        // between routes.
        val fragmentData: Pair<String, Fragment?> = when (event) {
            is OpenLobbyFragmentEvent.HomeFragment -> {
                // Home and Mission replace the container content; every other route adds on top of
                // it.
                showInBottom = true
                "Home" to RummyLobbyActivity.createWebViewFragment(act, event.deepLinkModel)
            }

            is OpenLobbyFragmentEvent.GamesLobbyFragment -> {
                showInBottom = false
                "Games" to act.gamesLobbyFragment
            }

            is OpenLobbyFragmentEvent.WrenchMenuFragment -> {
                // The Account route has no fragment, so nothing is committed or shown for it.
                showInBottom = false
                "Account" to null
            }

            is OpenLobbyFragmentEvent.TourneyFragment -> {
                showInBottom = false
                "Tourneys" to RummyLobbyActivity.getTourneysFragment(act)
            }

            is OpenLobbyFragmentEvent.CarnivalFragment -> {
                showInBottom = false
                "carnivalFrag" to RummyLobbyActivity.createCarnivalFragment(act, event.deepLinkModel, event.from)
            }

            is OpenLobbyFragmentEvent.RummySchoolFragment -> {
                showInBottom = false
                "LobbyRummySchool" to RummyLobbyActivity.createRummySchoolFragment(
                    act,
                    event.module,
                    event.from,
                    event.fromFloatingFooter
                )
            }

            is OpenLobbyFragmentEvent.OpenURLInsideFragment -> {
                showInBottom = false
                "WEBVIEW_FRAGMENT" to RummyLobbyActivity.createBonusSummaryFragment(
                    act,
                    event.lobbyUrlInfoModel.url,
                    event.lobbyUrlInfoModel.title,
                    event.lobbyUrlInfoModel.from,
                    event.lobbyUrlInfoModel.params
                )
            }

            is OpenLobbyFragmentEvent.MissionFragment -> {
                showInBottom = true
                "Web" to RummyLobbyActivity.createWebViewFragmentFor(act, event.clickLocation)
            }
        }
        val mFm = fragmentData.second
        // A null fragment skips both the transaction step and showFragmentsStatic.
        if (mFm != null) {
            if (showInBottom) {
                transaction.replace(layoutId, mFm, fragmentData.first)
            } else {
                transaction.add(layoutId, mFm, fragmentData.first)
            }
            // This runs only after add or replace has been queued on the same transaction.
            RummyLobbyActivity.showFragmentsStatic(act, transaction, fragmentData.first)
        }
    }
}
