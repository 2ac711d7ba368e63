/*
 * Drives the lobby's footer through Compose clicks over a session that LobbyFixture starts and
 * stops around each test. One test presses each footer tab it finds shown and checks the activity
 * keeps running. The other goes to Tourneys and to School and comes back to Games. On each return
 * it checks both the view model's selected footer key and whether the "Games" fragment is visible.
 * Every press is followed by idleUntil, so the main looper and Compose settle before any
 * assertion.
 */
package com.pelnetec.rummylobby

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pelnetec.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class LobbyFooterTabsTest {
    /**
     * An empty rule, because LobbyFixture builds the activity; the rule only queries the nodes of
     * the windows shown.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = LobbyFixture.stop()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun otherFooterTabsDoNotCrashTheLobby() {
        val a = LobbyFixture.start()
        idleUntil { shown("₹1") }
        val tabs = listOf("Tourneys", "My A23", "School", "Refer & Earn")
        for (t in tabs) {
            // A tab the footer does not show is skipped rather than failed.
            if (!shown(t)) continue
            compose.onNodeWithText(t).performClick()
            // With a condition that never holds, idleUntil runs all 100 rounds: a fixed settle,
            // not a wait.
            idleUntil { false }
            // The tab name is the assertion's message, so a failure names the tab whose press
            // finished the lobby.
            assertFalse(t, a.isFinishing)
            println("FOOTER $t -> " + a.supportFragmentManager.fragments.map { it.tag })
        }
        assertTrue(a.supportFragmentManager.fragments.isNotEmpty())
    }

    @Test
    fun tourneysAndSchoolAreLeftForTheGamesLobby() {
        val a = LobbyFixture.start()
        idleUntil { shown("₹1") }
        // A lambda, so each call reads the state flow's value as it is after the latest press.
        val footer = { a.getLobbyViewModel().getUiStateFlow().value.selectedFooterIndexKey }
        val gamesShown = { a.supportFragmentManager.findFragmentByTag("Games")?.isVisible == true }
        fun backToGames(press: () -> Unit) {
            press()
            // waitForIdle inside the condition lets recomposition finish each round before the
            // footer key and fragment are read.
            idleUntil { compose.waitForIdle(); footer() == "Games" && gamesShown() }
            assertEquals("Games", footer())
            assertTrue(gamesShown() && shown("₹1"))
        }
        compose.onNodeWithText("Tourneys").performClick()
        idleUntil { compose.waitForIdle(); footer() == "Tourneys" && !gamesShown() }
        assertFalse(gamesShown())
        // the footer's Games link names no game: the lobby view model opens the games lobby
        backToGames { compose.onNodeWithText("Games").performClick() }
        // the school shows without the footer: its back row leads out
        compose.onNodeWithText("School").performClick()
        idleUntil { compose.waitForIdle(); !gamesShown() && a.findViewById<View>(R.id.school_back) != null }
        backToGames { a.findViewById<View>(R.id.school_back).performClick() }
    }
}
