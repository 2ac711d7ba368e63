package com.pelnetec.composelobyy.presentation.compose.composelobby

import com.pelnetec.redirection.DeepLinkModel

/**
 * A sealed event class used to communicate navigation actions
 * from the lobby UI back to the host component.
 */
sealed class OpenLobbyFragmentEvent {

    /**
     * Requests opening the Carnival screen.
     */
    data class CarnivalFragment(
        val deepLinkModel: DeepLinkModel?, val from: String
    ) : OpenLobbyFragmentEvent()

    /**
     * Used to open tournament-related content or screens.
     */
    data object TourneyFragment : OpenLobbyFragmentEvent()

    /**
     * Represents the event for opening a URL inside the application.
     */
    data class OpenURLInsideFragment(
        val lobbyUrlInfoModel: LobbyUrlInfoModel

    ) : OpenLobbyFragmentEvent()

    /**
     * Requests showing the Wrench menu.
     */
    data object WrenchMenuFragment : OpenLobbyFragmentEvent()

    /**
     * Used to open the game lobby screen.
     */
    data object GamesLobbyFragment : OpenLobbyFragmentEvent()

    /**
     * Represents a request to navigate to the Home screen.
     */
    data class HomeFragment(
        val deepLinkModel: DeepLinkModel?
    ) : OpenLobbyFragmentEvent()

    /**
     * Launches the Mission screen or flow.
     */
    data class MissionFragment(
        val clickLocation: String
    ) : OpenLobbyFragmentEvent()


    /**
     * Requests opening the Rummy School screen.
     */
    data class RummySchoolFragment(
        val module: String,
        val from: String,
        val fromFloatingFooter: String
    ) : OpenLobbyFragmentEvent()
}
