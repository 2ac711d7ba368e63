/*
 * Publishes footer tooltip data for the lobby view model, choosing a branch by a case-insensitive
 * match on the header. Each branch fills one state flow with a LobbyToolTipDataModel, clears the
 * matching show flag in the UI state, sends an event and stores the popup in DataRepository. A
 * header matching neither name changes nothing.
 */
package com.pelnetec.rummylobby.activity

import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.db.DataRepository
import com.pelnetec.rummylobby.activity.RummyLobbyViewModel.LobbyToolTipDataModel
import kotlinx.coroutines.flow.update

/**
 * Shows the footer tooltip matching [header] at [toolTipCoordinates] and hides the
 * corresponding flag in the lobby screen state.
 */
internal fun RummyLobbyViewModel.applyFooterToolTipPosition(
    header: String,
    toolTipCoordinates: ToolTipCoordinates,
) {
    // Because matching ignores case, a header such as "COMMTOOLTIP" also takes the first branch.
    when {
        "commTooltip".equals(header, ignoreCase = true) -> {
            val toolTipData = LobbyToolTipDataModel(
                toolTipCoordinates = toolTipCoordinates,
                show = true,
                tooltipHeaderContent = header,
                communicationCenterModel = commPopupData
            )
            // The popup is stored only when commPopupData is non-null, but the same possibly null
            // value still goes into the tooltip model and the event.
            commPopupData?.let(DataRepository::storeCommunicationPopUp)
            _showCommToolTip.update { toolTipData }
            _uiState.update { currentState ->
                currentState.copy(showCommunicationToolTip = false)
            }
            sendCommunicationEvent(commPopupData)
        }

        "carnivalTooltip".equals(header, ignoreCase = true) -> {
            _showChallengesToolTip.update {
                LobbyToolTipDataModel(
                    toolTipCoordinates = toolTipCoordinates,
                    show = true,
                    tooltipHeaderContent = header,
                    communicationCenterModel = commPopupData,
                    carnivalPopupModel = carnivalPopupModel
                )
            }
            _uiState.update { currentState ->
                currentState.copy(showChallengesToolTip = false)
            }
            sendCarnivalPopupEvent(carnivalPopupModel)
            // In this branch the popup is stored after the event is sent, while the communication
            // branch stores it first.
            carnivalPopupModel?.let(DataRepository::storeCarnivalPopup)
        }
    }
}
