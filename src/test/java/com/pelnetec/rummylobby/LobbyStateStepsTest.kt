/*
 * Drives single steps of the lobby view model's state and reads the state flow's current value
 * after each one. The steps are a location update action run in the view model's scope, tag-unlock
 * flags set in PlayerRepository, and the utility bar's LiveData. Each test starts a full session
 * with LobbyFixture. It then polls with idleUntil until the state shows the expected change.
 */
package com.pelnetec.rummylobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnetec.composelobyy.presentation.compose.composelobby.LocationState
import com.pelnetec.composelobyy.presentation.compose.composelobby.OpenLobbyFragmentEvent
import com.pelnetec.db.PlayerRepository
import com.pelnetec.rummylobby.activity.LocationUpdateAction
import com.pelnetec.rummylobby.activity.RummyLobbyActivity
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lobby screen state's steps: the location check, a pending mission and the top text. */
@RunWith(RobolectricTestRunner::class)
class LobbyStateStepsTest {
    @After fun stop() = LobbyFixture.stop()

    private fun state(a: RummyLobbyActivity) = a.getLobbyViewModel().getUiStateFlow().value

    @Test
    fun locationSuccessShowsThenGoesBackToIdle() {
        val a = LobbyFixture.start()
        val viewModel = a.getLobbyViewModel()
        // Launched in the view model's own scope, so the action runs under the view model rather
        // than the test.
        viewModel.viewModelScope.launch { LocationUpdateAction(LocationState.SUCCESS, viewModel).run() }
        idleUntil { state(a).locationState == LocationState.SUCCESS }
        assertEquals(LocationState.SUCCESS, state(a).locationState)
        // 200 rounds, each sleeping 20 ms beyond its looper idle, give SUCCESS about four seconds
        // or more to fall back to IDLE.
        idleUntil(200) { state(a).locationState == LocationState.IDLE }
        assertEquals(LocationState.IDLE, state(a).locationState)
    }

    @Test
    fun tagUnlockSignalOpensThePendingLobbyMission() {
        val a = LobbyFixture.start()
        // The config map and both flags are set before waiting; the test expects the mission event
        // with lobbyMissionFlag and the pending mission cleared.
        PlayerRepository.setConfigMap(hashMapOf("changePassword" to "false"))
        PlayerRepository.setShowTagUnlockScreen(true)
        PlayerRepository.setTagUnlockReady(true)
        idleUntil { state(a).screenEvent is OpenLobbyFragmentEvent.MissionFragment }
        assertEquals(OpenLobbyFragmentEvent.MissionFragment("lobbyMissionFlag"), state(a).screenEvent)
        assertFalse(PlayerRepository.isLobbyMissionPending())
    }

    @Test
    fun utilityBarMessageBecomesTheTopTextAndABlankOneKeepsIt() {
        val a = LobbyFixture.start()
        @Suppress("UNCHECKED_CAST")
        val message = PlayerRepository.getUtilityBarMessage() as MutableLiveData<String?>
        message.value = "Win big tonight"
        idleUntil { state(a).lobbyTopText.isNotEmpty() }
        assertEquals("Win big tonight", state(a).lobbyTopText)
        message.value = "  "
        // Ten rounds with no condition give a blank message time to be handled before checking
        // that the earlier text still stands.
        idleUntil(10) { false }
        assertEquals("Win big tonight", state(a).lobbyTopText)
    }
}
