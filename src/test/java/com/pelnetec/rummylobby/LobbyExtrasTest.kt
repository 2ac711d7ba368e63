package com.pelnetec.rummylobby

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.recyclerview.widget.RecyclerView
import com.a23.rummy.callbacks.CommonCallBackImpl
import com.google.gson.JsonParser
import com.pelnetec.R
import com.pelnetec.db.DataRepository
import com.pelnetec.lobby.popupwindows.FloatingFooter
import com.pelnetec.startup.ConfigRummy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The lobby's extras from the stand-in lobby's lines: its leaderboard (LB1 over the ₹1 points game) gives
 * a winnings tooltip, its communication banner shows as the footer's tooltip (the rows' tags: LobbyTagsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class LobbyExtrasTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() {
        // the tooltips shown close themselves (a pending close would keep the next test's compose busy)
        compose.mainClock.advanceTimeBy(5_000)
        LobbyFixture.stop()
    }

    private fun tags(tag: String) = compose.onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().size

    private fun shown(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aWonBoardShowsItsWinningsTooltip() {
        val a = LobbyFixture.start()
        idleUntil { ConfigRummy.getInstance().leaderboardConfig.gameDefIds == listOf(101) }
        // the player's games put them on top; the board ends with their prize won
        LobbyFixture.lobby.leaderboards.addScore("LB1", "Player101", 500.0)
        LobbyFixture.lobby.leaderboards.completeBoard("LB1")
        // the clock stands still meanwhile, or the tooltip would close itself at once
        compose.mainClock.autoAdvance = false
        idleUntil(250) { compose.mainClock.advanceTimeByFrame(); a.getLobbyViewModel().lbWinnerToolTip.value?.show == true }
        assertTrue(a.getLobbyViewModel().lbWinnerToolTip.value?.show == true)
        assertTrue(ConfigRummy.getInstance().leaderboardConfig.gameDefIds.isEmpty())
    }

    @Test
    fun communicationBannerShowsAsTheFooterTooltip() {
        LobbyFixture.start()
        idleUntil { shown("₹1") }
        LobbyFixture.lobby.send("showrummybanner#{\"type\":\"missions\",\"primaryText\":\"Mission ready\",\"secondaryText\":\"Play 2 games to win ₹20\",\"bannerTime\":5}")
        idleUntil(250) { shown("Mission ready") }
        assertTrue(shown("Mission ready"))
        assertTrue(shown("Play 2 games to win ₹20"))
    }

    @Test
    fun moreTabOpensTheFloatingFooterWhosePagesOpenTheirLinks() {
        val a = LobbyFixture.start()
        ConfigRummy.getInstance().handleDeepLink(a, hashMapOf("Location" to "Rummy_Footer_More"))
        idleUntil { false }
        val popup = shadowOf(a.application).latestPopupWindow
        assertTrue(popup is FloatingFooter && popup.isShowing)
        val list = popup.contentView.findViewById<RecyclerView>(R.id.floatingFooterRv)
        list.measure(0, 0)
        list.layout(0, 0, 600, 2000)
        val rules = (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "Rummy Rules" }
        rules.performClick()
        idleUntil { false }
        assertFalse(popup.isShowing)
        assertEquals("floating_footer", DataRepository.getDeepLinkData().value?.fromFloatingFooter)
    }

    @Test
    fun playPassFilterKeepsTheGamesOfThePlayersPasses() {
        val a = LobbyFixture.start()
        idleUntil { shown("₹5") }
        // what the platform hands in after sign-in: the player's play pass for the ₹1 points game
        CommonCallBackImpl(a).setGamePasses(JsonParser.parseString(PASSES).asJsonArray)
        idleUntil { false }
        // a tab chosen again weighs its games against the passes
        compose.onNodeWithContentDescription("Tab Icon Practice").performSemanticsAction(SemanticsActions.OnClick)
        idleUntil { false }
        compose.onNodeWithContentDescription("Tab Icon Cash").performSemanticsAction(SemanticsActions.OnClick)
        idleUntil(250) { shown("Play Pass") }
        compose.onNodeWithText("Play Pass").performSemanticsAction(SemanticsActions.OnClick)
        idleUntil { !shown("₹5") }
        assertTrue(shown("₹1"))
        assertFalse(shown("₹5"))
    }

    companion object {
        const val PASSES = """[{"voucherId":"PP1","gameName":"Points","gameIds":["101"],"discountType":"AMOUNT","discountValue":1,
            "status":"active","startTime":0,"expiryTime":4102444800000,"available":true,"priority":1}]"""
    }
}
