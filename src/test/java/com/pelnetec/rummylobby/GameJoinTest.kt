/*
 * Joins tables from the lobby through the join helper and checks what the client ends up holding
 * against what the game server dealt. assertSeated is the shared check: the screen's table must be
 * the one the container keeps under its name, and its game fragment the one the view-update
 * service returns. The hand, joker, open card, players and cash flag must also match the server's
 * table for Player101. The tests cover cash and practice joins, a join refused for lack of funds
 * followed by one that succeeds, the leaderboard popup at a table, and the communication banner
 * over a table.
 */
package com.pelnetec.rummylobby

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.a23.rummy.callbacks.CommonCallBackImpl
import com.google.gson.JsonParser
import androidx.test.core.app.ApplicationProvider
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.R
import com.pelnetec.activity.GameActivity
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.game.adapter.LinkedLBPrizeInfoRecyclerAdapter
import com.pelnetec.game.components.SimpleTooltip
import com.pelnetec.game.dialog.PlayPassConfirmationDialog
import com.pelnetec.game.fragments.SliderDialogFragment
import com.pelnetec.game.tootip.TourToolTips
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.rummylobby.activity.RummyLobbyActivity
import com.pelnetec.rummylobby.fragment.GameConfirmationBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/** From a lobby row's Play through the confirmation sheet's Play to a seat at the stand-in game server's table. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class GameJoinTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = LobbyFixture.stop()

    private val container get() = ApplicationContext.getInstance().container as ApplicationContainer
    private val server get() = LobbyFixture.game!!

    /** The screen holds its table under the table's name, with the hand and joker the stand-in dealt to Player101. */
    private fun assertSeated(screen: GameActivity, cash: Boolean) {
        val table = screen.table
        assertNotNull(table)
        // Waiting for 13 cards makes sure the deal has arrived before any of the comparisons below
        // run.
        idleUntil(250) { table.userCards.size == 13 }
        assertSame(table, container.gameTablesMap[screen.tableName])
        assertEquals(screen.tableName, table.tableName)
        assertNotNull(container.gameViewUpdateService.getGameFragment(table))
        // assertSame is used rather than equality: the screen and the service must hand out the
        // same fragment instance.
        assertSame(screen.getGameFragment(table), container.gameViewUpdateService.getGameFragment(table))
        val dealt = server.findTable("Player101")!!
        // Both hands are sorted before comparing, so only which cards are held matters, not their
        // order.
        assertEquals(dealt.hand("Player101")!!.sorted(), table.userCards.sorted())
        assertEquals(dealt.joker, table.jokerCardSource)
        assertEquals(dealt.openCard, table.openCardSource)
        // Player names are compared as ordered lists, so the client's seat order must match the
        // server's.
        assertEquals(dealt.players(), table.gamePlayers.map { it.playerName })
        assertEquals("Player101", table.activePlayer)
        assertEquals(cash, dealt.cash)
        assertEquals(cash, table.isRealMoney)
    }

    @Test
    fun cashRowAndSheetSeatThePlayerWithTheDealtHand() {
        val lobby = compose.startLobby()
        compose.cashTab()
        // ₹1 points, six players: an entry of ₹80, which the ₹250.50 wallet covers
        assertSeated(compose.join(lobby, "₹1"), cash = true)
        // The server's table for the player has six players, and the first join# carries
        // definition 101, which is the ₹1 row.
        assertEquals(6, server.findTable("Player101")!!.players().size)
        assertTrue(server.received.first { it.startsWith("join#") }.contains("\"gameDefId\":101"))
    }

    @Test
    fun practiceRowAndSheetSeatThePlayerAtAPracticeTable() {
        val lobby = compose.startLobby()
        compose.onNodeWithContentDescription("Tab Icon Practice").performClick()
        idleUntil { false }
        assertSeated(compose.join(lobby, "Free"), cash = false)
    }

    @Test
    fun refusedJoinShowsTheReasonRemovesTheTableAndALaterJoinIsSeated() {
        val lobby = compose.startLobby()
        compose.cashTab()
        // the server's wallet no longer covers the entry that the client's wallet still shows
        server.setWallet { _, _ -> 0.0 }
        val refused = compose.join(lobby, "₹1")
        // One wait covers both conditions: the table must leave the container's map and the
        // refused screen must be finishing.
        idleUntil(250) { container.gameTablesMap.isEmpty() && refused.isFinishing }
        assertEquals("Insufficient balance to join this table.", ShadowToast.getTextOfLatestToast())
        assertTrue(container.gameTablesMap.isEmpty())
        assertTrue(refused.isFinishing)
        // The wallet is restored to 250.5 for cash and 5000.0 for practice, so the second ₹1 join
        // is covered again and must seat normally.
        server.setWallet { _, cash -> if (cash) 250.5 else 5000.0 }
        assertSeated(compose.join(lobby, "₹1"), cash = true)
    }

    /**
     * Collects the text of every TextView under the given view, depth first in child order. Any
     * other kind of leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The table's leaderboard icon opens the stand-in's board (inserted after login) with its ranks, asked for once. */
    @Test
    fun leaderboardIconOpensTheBoardsPopupWithTheirRanksAndPrizes() {
        val lobby = compose.startLobby()
        compose.cashTab()
        val screen = compose.join(lobby, "₹1")
        val table = screen.table
        idleUntil(250) { table.userCards.size == 13 }
        val icon = screen.getGameFragment(table).requireView().findViewById<View>(R.id.leaderboardIv)
        assertEquals(View.VISIBLE, icon.visibility)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        icon.performClick()
        idleUntil { false }
        val popup = TableUtil.getInstance().getLeaderboardDialog(table)
        assertTrue(popup.isShowing)
        assertEquals("Daily Points Leaderboard", popup.findViewById<TextView>(R.id.lb_table_tv).text.toString())
        // the player is enrolled on the running board: its rank list, the other players from the rank answer
        val ranks = popup.findViewById<RecyclerView>(R.id.recyclerview_list)
        // Two ranks are expected, and somewhere in the popup's window a text must read 'You'.
        idleUntil(250) { ranks.adapter?.itemCount == 2 }
        assertEquals(2, ranks.adapter!!.itemCount)
        assertTrue(texts(popup.window!!.decorView).contains("You"))
        // Two seconds of looper time plus a short wait give any repeated rank request time to go
        // out before the count. Exactly one LbRankData# at the lobby shows the ranks were
        // requested only once.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        idleUntil(25) { false }
        assertEquals(1, LobbyFixture.lobby.received.count { it.startsWith("LbRankData#") })
        // the card's prize info: the board's slots and their prizes
        popup.findViewById<View>(R.id.lb_table_prize_info_icon).performClick()
        idleUntil { false }
        // The tooltip is looked up by key and table id, so it is this table's prize tooltip. Its
        // slot adapter must hold two entries.
        val tooltip = TourToolTips.getInstance().getTooltip("LB_PRICE_INFO_TOOLTIP", table.tableId)
        assertTrue(tooltip.isShowing)
        val slots = tooltip.findViewById<RecyclerView>(R.id.lbScheduleRecyclerView).adapter as LinkedLBPrizeInfoRecyclerAdapter
        assertEquals(2, slots.itemCount)
    }

    /** A communication-centre message at a table pops up over its icon; the confetti plays once its items are all completed. */
    @Test
    fun communicationPopupAtTheTablePlaysTheConfettiWhenItsItemsAreAllCompleted() {
        val lobby = compose.startLobby()
        compose.cashTab()
        val table = compose.join(lobby, "₹1").table
        idleUntil(250) { table.userCards.size == 13 }
        // Sends a missions banner with the given completed count out of 3 and waits until this
        // table's banner tooltip shows that heading. It then idles two seconds and returns the
        // tooltip, asserting that it is showing.
        fun popup(completed: Int): SimpleTooltip {
            LobbyFixture.lobby.send("showrummybanner#{\"type\":\"missions\",\"primaryText\":\"Missions $completed of 3\",\"completedCount\":$completed,\"totalCount\":3}")
            idleUntil(250) { TourToolTips.getInstance().getTooltip("RTC_BANNER_TOOLTIP", table.tableId)?.findViewById<TextView>(R.id.tv_gp_heading1)?.text == "Missions $completed of 3" }
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            return TourToolTips.getInstance().getTooltip("RTC_BANNER_TOOLTIP", table.tableId).also { assertTrue(it.isShowing) }
        }
        // Two of three completed leaves the confetti view GONE. Three of three makes it VISIBLE.
        assertEquals(View.GONE, popup(2).findViewById<View>(R.id.confitee_lottie_anim).visibility)
        assertEquals(View.VISIBLE, popup(3).findViewById<View>(R.id.confitee_lottie_anim).visibility)
    }
}
