package com.pelnetec.rummylobby

import android.app.Application
import android.content.pm.PackageManager
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ace2three.client.context.ApplicationContext
import com.ace2three.clinet.threads.ThreadMonitors
import com.pelnetec.activity.GameActivity
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.presentation.compose.tourneys.TourneyConfirmationBottomSheetFragment
import com.pelnetec.encoders.LobbyEncoder
import com.pelnetec.lobby.dialog.LobbyAlertDialog
import com.pelnetec.lobby.dialog.StakeTourneyDialog
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.rummylobby.activity.RummyLobbyActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The Tourneys tab over the stand-in lobby's Cash tourneys: Quick Cash (registering, 6 seats, starts
 * in 10 minutes), Daily Cash (open, in an hour), Evening Cash (running) and Morning Cash (completed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TourneyLobbyTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = LobbyFixture.stop()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** A tap after the last one (the lobby ignores taps within 500 ms of each other). */
    private fun tap(text: String, index: Int = 0) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        compose.onAllNodesWithText(text)[index].performClick()
        idleUntil(50) { false }
    }

    private fun startTourneys(): RummyLobbyActivity {
        val a = LobbyFixture.start()
        idleUntil { shown("₹1") }
        compose.onNodeWithText("Tourneys").performClick()
        idleUntil(200) { shown("Register") }
        return a
    }

    /** Register's first tap asks for the location permission, which the player grants; the second opens the confirmation sheet. */
    private fun registerWithLocation(a: RummyLobbyActivity) {
        tap("Register")
        val request = shadowOf(a).lastRequestedPermission
        assertNotNull("location asked for", request)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*request.requestedPermissions)
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        tap("Register")
    }

    /** The texts of a tourney's card (its button apart). */
    private fun card(name: String): List<String> =
        compose.onNodeWithText(name).fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)!!.map { it.text }

    @Test
    fun registerThenUnregisterChangesTheLabelAndTheSeats() {
        val a = startTourneys()
        val server = LobbyFixture.server!!
        assertTrue(card("Quick Cash Tourney").contains("0/6") && shown("Register"))
        registerWithLocation(a)
        // the confirmation sheet's Register
        tap("Register", 1)
        idleUntil(200) { card("Quick Cash Tourney").contains("1/6") && shown("Registered") }
        assertTrue(card("Quick Cash Tourney").contains("1/6") && shown("Registered"))
        assertEquals(listOf("Player101"), server.getTourneyPlayers("T1002"))
        // the registered card opens the tourney's details, which offer the unregister
        tap("Registered")
        idleUntil(200) { ShadowDialog.getLatestDialog() is StakeTourneyDialog }
        ShadowDialog.getLatestDialog().window!!.decorView.find("Unregister")!!.performClick()
        idleUntil(100) { shown("Yes") }
        tap("Yes")
        idleUntil(200) { card("Quick Cash Tourney").contains("0/6") && shown("Register") }
        assertTrue(card("Quick Cash Tourney").contains("0/6") && shown("Register") && !shown("Registered"))
        assertEquals(emptyList<String>(), server.getTourneyPlayers("T1002"))
    }

    @Test
    fun confirmationSheetTakesInputBackFromTheBackgroundAndClosesOnARotation() {
        val a = startTourneys()
        registerWithLocation(a)
        val sheet = a.supportFragmentManager.fragments.filterIsInstance<TourneyConfirmationBottomSheetFragment>().single()
        LobbyFixture.controller!!.pause().stop().restart().start().resume()
        idleUntil(50) { false }
        assertEquals(0, sheet.dialog!!.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // the system rebuilds the lobby and its fragments; the sheet, its tourney gone, closes
        LobbyFixture.controller!!.recreate()
        idleUntil(50) { false }
        assertTrue(LobbyFixture.controller!!.get().supportFragmentManager.fragments.none { it is TourneyConfirmationBottomSheetFragment })
    }

    @Test
    fun countdownShownForTheTourneyThatStartsSoon() {
        startTourneys()
        val countdown = Regex("\\d\\d:\\d\\d min")
        idleUntil(100) { card("Quick Cash Tourney").any { countdown.matches(it) } }
        assertTrue(card("Quick Cash Tourney").any { countdown.matches(it) })
        assertFalse(card("Daily Cash Tourney").any { countdown.matches(it) })
    }

    @Test
    fun enteringARunningTourneyOpensItsDialog() {
        startTourneys()
        tap("Evening Cash Tourney")
        idleUntil(200) { ShadowDialog.getLatestDialog() is StakeTourneyDialog }
        val dialog = ShadowDialog.getLatestDialog() as StakeTourneyDialog
        assertEquals("Running", dialog.tourneyInfo.status)
        assertEquals("42/60", dialog.tourneyInfo.seats)
        val root = dialog.window!!.decorView
        assertNotNull(root.find("Close"))
        assertNull("no registration while it runs", root.find("Register"))
    }

    @Test
    fun tourneyEndIsKeptAndItsTicketTold() {
        LobbyFixture.start()
        val server = LobbyFixture.server!!
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", LobbyEncoder().getTourneyRegisterProtocol("T1002", "Cash", "lobby_Tourney", "cash"))
        idleUntil(200) { server.getTourneyPlayers("T1002").isNotEmpty() }
        server.endTourney("T1002", "TICKET", "0", mapOf("parentTourneyName" to "Sunday Special"))
        idleUntil(200) { ShadowDialog.getLatestDialog() is LobbyAlertDialog }
        val container = ApplicationContext.getInstance().container as ApplicationContainer
        assertEquals("Sunday Special", container.player.tourneyEndHashMap["T1002"]?.parentTourneyName)
        assertNotNull(ShadowDialog.getLatestDialog().window!!.decorView.find("You won a ticket to Sunday Special."))
    }

    @Test
    fun startedTourneySeatsThePlayerAtItsTableWithItsLevelClock() {
        LobbyFixture.start()
        val server = LobbyFixture.server!!
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", LobbyEncoder().getTourneyRegisterProtocol("T1002", "Cash", "lobby_Tourney", "cash"))
        idleUntil(200) { server.getTourneyPlayers("T1002").isNotEmpty() }
        server.startTourney("T1002")
        // the table screen the start opens
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: android.content.Intent? = null
        idleUntil(200) {
            intent = intent ?: generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { GameActivity::class.java.isAssignableFrom(Class.forName(it.component!!.className)) }
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<out GameActivity>, intent).setup().get()
        val table = screen.table
        idleUntil(250) { table.userCards.size == 13 && ThreadMonitors.getInstance().getThread(table.tableName + "-tourneyLevelTimer") != null }
        assertTrue(table.isTourney)
        assertEquals("StakeTourney", table.gameType)
        assertEquals(LobbyFixture.game!!.findTable("Player101")!!.hand("Player101")!!.sorted(), table.userCards.sorted())
        assertEquals("1", table.tourneyInformation.level)
        assertTrue(ThreadMonitors.getInstance().getThread(table.tableName + "-tourneyLevelTimer")!!.isRunning)
        ThreadMonitors.getInstance().removeTableMonitor(table.tableName)
    }
}
