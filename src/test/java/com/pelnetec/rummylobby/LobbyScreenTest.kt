package com.pelnetec.rummylobby

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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

/** The lobby over the stand-in lobby's game definitions (Cash: Points ₹1 6P, ₹5 2P, practice 6P; Pool; Practice pools). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class LobbyScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = LobbyFixture.stop()

    private fun startLobby(): RummyLobbyActivity {
        val a = LobbyFixture.start()
        // Waits for the header clock text, then for the ₹1 row, so both header and rows have
        // arrived before any assertion.
        idleUntil { a.getLobbyViewModel().getUiStateFlow().value.timeNowText.isNotEmpty() }
        idleUntil { compose.onAllNodesWithText("₹1").fetchSemanticsNodes().isNotEmpty() }
        return a
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    /**
     * onNodeWithText needs exactly one match, so this fails if the text shows twice or not at all.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        // Every click is followed by the full 100 idle rounds, since no single condition marks the
        // screen as settled.
        idleUntil { false }
    }

    @Test
    fun lobbyShowsHeaderFooterAndTheStandInsGameDefinitions() {
        startLobby()
        // header: online count, time (server time 0, UTC), wallet, greeting
        for (t in listOf("1234", "12:00 AM", "₹250.50", "Hello")) assertTrue(t, shown(t))
        // footer tabs from FooterUtil
        for (t in listOf("Games", "Tourneys")) assertTrue(t, shown(t))
        // L1 and L2 tabs, filter and sort
        for (t in listOf("Practice", "Points", "Pool", "All", "2P", "6P", "Entry ↑")) assertTrue(t, shown(t))
        // rows of the first tab (cash points): the two RealStake games and the play-stake one
        for (t in listOf("₹1", "₹5")) assertTrue(t, shown(t))
        // Exactly one Free shows on the cash tab: the play-stake row, beside the two ₹ rows.
        assertEquals(1, count("Free"))
    }

    @Test
    fun l1TabSwitchShowsThePracticeGames() {
        startLobby()
        compose.onNodeWithContentDescription("Tab Icon Practice").performClick()
        idleUntil { false }
        // The practice tab shows two free games, and neither the ₹5 stake nor the Points tab.
        assertEquals(2, count("Free"))
        assertFalse(shown("₹5"))
        assertFalse(shown("Points"))
        // and back
        compose.onNodeWithContentDescription("Tab Icon Cash").performClick()
        idleUntil { false }
        assertTrue(shown("₹5"))
        assertEquals(1, count("Free"))
    }

    @Test
    fun playerCountFilterKeepsOnlyThatTableSize() {
        startLobby()
        // 2P keeps only the ₹5 game; 6P keeps ₹1 and the free 6P game, as the table sizes in the
        // class comment give.
        click("2P")
        assertTrue(shown("₹5"))
        assertFalse(shown("₹1"))
        assertFalse(shown("Free"))
        click("6P")
        assertTrue(shown("₹1"))
        assertTrue(shown("Free"))
        assertFalse(shown("₹5"))
    }

    @Test
    fun sortOrdersTheRowsByEntry() {
        startLobby()
        // The default order is ascending by entry: Free, then ₹1, then ₹5; pressing Entry ↑
        // reverses it.
        assertTrue(top("Free") < top("₹1") && top("₹1") < top("₹5"))
        click("Entry ↑")
        // After the sort, exactly two nodes tagged bet_to_display are found, counted in the
        // unmerged tree.
        compose.onAllNodesWithTag("bet_to_display", useUnmergedTree = true).assertCountEquals(2)
        assertTrue(top("₹5") < top("₹1") && top("₹1") < top("Free"))
    }
}
