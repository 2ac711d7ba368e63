/*
 * Defines the closed set of one-off events for the tourney lobby. Because the interface is sealed,
 * a when over it can cover every case without an else. Click events carry the tourney, its status
 * or the banner details, plus the sub-type string. The deep-link and location events carry string
 * maps.
 */
package com.pelnetec.composelobyy.presentation.compose.tourneys

import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.lobby.model.TourneyBannerDetailsModel
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus

/** One-off actions of the tourney lobby, sent by LobbyTourneysViewModel to its fragment. */
sealed interface TourneysLobbyEvent {
    data class OnRegisterClick(val tourney: TourneyGameDef, val tourneySubType: String) : TourneysLobbyEvent

    data class OnDetailsClick(
        val tourneyGameDefStatus: TourneyGameDefStatus?,
        val tourneySubType: String,
    ) : TourneysLobbyEvent

    data class OnInfoIconClick(val tourney: TourneyGameDef, val tourneySubType: String) : TourneysLobbyEvent

    data class OnTourneyBannerClicked(
        val bannerDetails: TourneyBannerDetailsModel?,
        val tourneySubType: String,
    ) : TourneysLobbyEvent

    data class OnAddCashClick(val source: String) : TourneysLobbyEvent

    data class OnGVReceivedFromDeepLink(val voucherData: HashMap<String, String>) : TourneysLobbyEvent

    /**
     * Carries no data, so every ShowPrizeInfo is equal to every other.
     */
    data object ShowPrizeInfo : TourneysLobbyEvent

    data class TriggerNewLocationFlow(val params: HashMap<String, String>) : TourneysLobbyEvent
}
