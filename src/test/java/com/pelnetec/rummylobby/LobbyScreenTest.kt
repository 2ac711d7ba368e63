package com.pelnetec.rummylobby

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pelnetec.rummylobby.activity.RummyLobbyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lobby over a store filled with Points (₹1 6P, ₹5 2P, ₹10 6P), Pool (₹25) and practice (Free) games. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class LobbyScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    // RummyApplication.onCreate starts Koin, whose context is static: each test's application starts it again
    @After fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    private fun startLobby(): RummyLobbyActivity {
        val a = LobbyFixture.start()
        idleUntil { a.getLobbyViewModel().getUiStateFlow().value.timeNowText.isNotEmpty() }
        idleUntil { compose.onAllNodesWithText("₹1").fetchSemanticsNodes().isNotEmpty() }
        return a
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        idleUntil { false }
    }

    @Test
    fun lobbyShowsHeaderFooterAndTheStoredGameDefinitions() {
        startLobby()
        // header: online count, time, wallet, greeting
        for (t in listOf("1234", "12:00 AM", "₹250.50", "Hello")) assertTrue(t, shown(t))
        // footer tabs from FooterUtil
        for (t in listOf("Games", "Tourneys")) assertTrue(t, shown(t))
        // L1 and L2 tabs, filter and sort
        for (t in listOf("Practice", "Points", "Pool", "All", "2P", "6P", "Entry ↑")) assertTrue(t, shown(t))
        // rows of the first tab (cash points): all three, no pool or practice game
        for (t in listOf("₹1", "₹5", "₹10")) assertTrue(t, shown(t))
        assertFalse(shown("₹25"))
        assertFalse(shown("Free"))
    }

    @Test
    fun l1TabSwitchShowsThePracticeGames() {
        startLobby()
        click("Practice")
        assertTrue(shown("Free"))
        assertFalse(shown("₹5"))
        assertFalse(shown("Points"))
        // and back
        compose.onAllNodesWithText("Cash")[1].performClick()
        idleUntil { false }
        assertTrue(shown("₹5"))
        assertFalse(shown("Free"))
    }

    @Test
    fun playerCountFilterKeepsOnlyThatTableSize() {
        startLobby()
        click("2P")
        assertTrue(shown("₹5"))
        assertFalse(shown("₹1"))
        assertFalse(shown("₹10"))
        click("6P")
        assertTrue(shown("₹1"))
        assertTrue(shown("₹10"))
        assertFalse(shown("₹5"))
    }

    @Test
    fun sortOrdersTheRowsByEntry() {
        startLobby()
        assertTrue(top("₹1") < top("₹5") && top("₹5") < top("₹10"))
        compose.onAllNodesWithText("Entry", substring = true)
            .fetchSemanticsNodes().let { assertTrue(it.isNotEmpty()) }
        click("Entry ↑")
        compose.onAllNodesWithTag("bet_to_display", useUnmergedTree = true).assertCountEquals(3)
        assertTrue(top("₹10") < top("₹5") && top("₹5") < top("₹1"))
    }
}
