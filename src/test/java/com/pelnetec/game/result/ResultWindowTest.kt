/*
 * Plays games through to their results against the game server that LobbyFixture holds, then
 * checks ResultDialogFragment and what follows it. The cases are the winner's figures after a
 * valid show, an add-cash footer when the wallet falls short, a best-of-two score board and
 * rematch, a pool rejoin after elimination, and a two-way split followed by play-again. Each test
 * starts the fixture's lobby, presets hands or timings on the server and joins with join(). Moves
 * go straight through the table's game encoder via send() rather than through the table's buttons.
 * resultWindow waits for the footer manager, rows binds each list item to read its texts, and the
 * @After step stops the fixture.
 */
package com.pelnetec.game.result

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.a23.games.common.AppDataContainer
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.R
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.activity.GameActivity
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.GameEncoderInt
import com.pelnetec.game.dialog.GameAlertDialog
import com.pelnetec.game.dialog.ResultDialogFragment
import com.pelnetec.game.dialog.SplitGameAlert
import com.pelnetec.game.domain.Table
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.lobby.decoder.LobbyDecoder
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.utils.GameJoinRequestHandler
import com.pelnetec.rummylobby.LobbyFixture
import com.pelnetec.rummylobby.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The result window of a game played to its end at the stand-in game server, and its footer's next steps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ResultWindowTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = LobbyFixture.stop()

    /**
     * The fixture's game server exists only after LobbyFixture.start; the !! throws if it is read
     * earlier.
     */
    private val server get() = LobbyFixture.game!!

    /** Joins a game definition as the sheet's Play does and opens the table screen, seated with a dealt hand. */
    private fun join(lobby: Activity, gameDefId: Int, amount: String): Table {
        val def = RummyDBAccess.getGameDefDao().getGameDef(gameDefId)!!
        GameJoinRequestHandler.getInstance().joinGame(lobby, LobbyDecoder.getInstance().toGameDefStatus(def), amount, false, null, 0, null)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // generateSequence stops at the first null from the shadow, so first throws
        // NoSuchElementException if no GameActivity was started.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { GameActivity::class.java.isAssignableFrom(Class.forName(it.component!!.className)) }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out GameActivity>, intent).setup().get()
        // Waits until 13 cards are dealt and the turn is Player101's; every test's first move
        // depends on that turn.
        idleUntil(250) { screen.table?.userCards?.size == 13 && screen.table.activePlayer == "Player101" }
        return screen.table
    }

    /** Sends the player's move through the table's game encoder. */
    private fun send(table: Table, move: (GameEncoderInt) -> String) {
        // The encoder is looked up by the table's game type and whether its game is for cash, so
        // cash and practice tables each get the matching message format.
        val encoder = EncoderLocator.getInstance().getEncoder(table.gameType, table.gameDefStatus.isCashGame) as GameEncoderInt
        MessageSendHandler.getInstance().sendToGameServer(table, move(encoder))
    }

    private fun resultWindow(table: Table): ResultDialogFragment {
        // Waiting for resultFooterViewManager rather than for the fragment alone gives the footer
        // time to be set up before the tests read it.
        idleUntil(250) { TableUtil.getInstance().getResultDialogFragment(table)?.resultFooterViewManager != null }
        return TableUtil.getInstance().getResultDialogFragment(table)!!
    }

    /** The players' rows of the result window as its list binds them: name, result, points, score, winnings. */
    private fun rows(window: ResultDialogFragment): List<List<String>> {
        val list = window.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = list.adapter!!
        // Each item is created and bound straight from the adapter, so every row is read whether
        // or not the list laid it out; each row yields five texts in a fixed order.
        return (0 until adapter.itemCount).map { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(row, i)
            listOf(R.id.tv_result_player_name, R.id.tv_result_status, R.id.tv_result_points, R.id.tv_result_score, R.id.tv_result_winnings)
                .map { row.itemView.findViewById<TextView>(it).text.toString() }
        }
    }

    private fun text(window: ResultDialogFragment, id: Int) = window.requireView().findViewById<TextView>(id).text.toString()

    private fun footerShows(window: ResultDialogFragment, id: Int) = window.requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun showOpensTheResultWindowWithTheWinnerAndThePointsTheServerCounted() {
        val lobby = LobbyFixture.start()
        val hand = listOf("AH", "2H", "3H", "4S", "5S", "6S", "7D", "8D", "9D", "10C", "JC", "QC", "KC")
        server.presetHand("Player101", hand)
        server.setNextGameSeconds(30)
        // ₹5 points, two players
        val table = join(lobby, 102, "400")
        send(table) { it.encodePickCard(table, "closed") }
        idleUntil(250) { table.userCards.size == 14 }
        // The picked card is the one among the 14 that is not in the preset hand.
        val picked = (table.userCards - hand.toSet()).first()
        // The preset hand is declared as four runs, AH-3H, 4S-6S, 7D-9D and 10C-KC, with the
        // picked card as the discard.
        send(table) { it.encodeShow(table, picked, listOf(hand.subList(0, 3), hand.subList(3, 6), hand.subList(6, 9), hand.subList(9, 13))) }

        val window = resultWindow(table)
        val dealt = server.findTable("Player101")!!
        // The server's result for Bot2 has its points after the colon, for example "Lost:40" gives
        // 40.
        val botPoints = dealt.result("Bot2")!!.substringAfter(":").toInt()
        assertTrue(botPoints > 0)
        val list = rows(window)
        // the player's own row comes first
        assertEquals("Player101", list.first()[0])
        val rows = list.associateBy { it[0] }
        // At ₹5 a point, the winnings are points times 5 with two decimals, for example 40 points
        // gives "200.00"; Locale.US keeps the decimal separator a dot.
        val won = String.format(java.util.Locale.US, "%.2f", botPoints * 5.0)
        assertEquals(listOf("Player101", "winner", "0", "0", won), rows["Player101"])
        // The loser's row shows its points as both points and score, and the winner's amount as a
        // negative.
        assertEquals(listOf("Bot2", "Lost", botPoints.toString(), botPoints.toString(), "-$won"), rows["Bot2"])
        assertTrue(text(window, R.id.tv_status_text), text(window, R.id.tv_status_text).startsWith("You won ₹$won"))
        assertTrue(text(window, R.id.tv_status_text).contains("Next game starts in"))
        assertEquals("# " + dealt.gameId, text(window, R.id.textView1))
        // the winnings go to the wallet, which the window says
        assertEquals("₹$won", text(window, R.id.table_balance))
        assertEquals("added to your wallet", text(window, R.id.table_balance_status))
    }

    @Test
    fun aWalletShortOfTheNextGameOffersAddCashWhichLeavesTheTable() {
        val lobby = LobbyFixture.start()
        val table = join(lobby, 102, "400")
        // the wallet no longer covers the ₹400 entry of the next game
        server.setWallet { _, _ -> 100.0 }
        send(table) { it.encodeDrop(table) }

        val window = resultWindow(table)
        idleUntil(250) { footerShows(window, R.id.yes_btn) }
        assertEquals("Your balance does not cover the next game.", text(window, R.id.footer_status_desc))
        assertEquals("Go To Lobby", text(window, R.id.no_btn))
        window.requireView().findViewById<View>(R.id.yes_btn).performClick()
        // Pressing the add-cash button leaves the table, which shows as an empty table map in the
        // container; the click also records where add-cash was opened from.
        idleUntil(250) { (ApplicationContext.getInstance().container as ApplicationContainer).gameTablesMap.isEmpty() }
        assertEquals("Rummy Game end", AppDataContainer.getInstance().addCashClickLocation)
        assertTrue((ApplicationContext.getInstance().container as ApplicationContainer).gameTablesMap.isEmpty())
    }

    @Test
    fun bestOfTwoEndsWithTheScoreBoardAndARematchStartsANewGame() {
        val lobby = LobbyFixture.start()
        // A one-second gap lets the second deal start within the wait below.
        server.setNextGameSeconds(1)
        // best of 2, two players: the player drops both deals
        val table = join(lobby, 202, "20")
        val firstGame = server.findTable("Player101")!!.gameId
        send(table) { it.encodeDrop(table) }
        // The second deal keeps the first game's id with "-2" appended.
        idleUntil(250) { table.gameID == "$firstGame-2" && table.activePlayer == "Player101" && table.userCards.size == 13 }
        // Twenty seconds before the next game keeps the footer up while it is read.
        server.setNextGameSeconds(20)
        send(table) { it.encodeDrop(table) }

        val window = resultWindow(table)
        idleUntil(250) { footerShows(window, R.id.yes_btn) }
        assertEquals("Play a rematch?", text(window, R.id.footer_status_desc))
        // the score board: the two deals of each player (name, deal 1, deal 2, total)
        val board = window.requireView().findViewById<RecyclerView>(R.id.scorecards_recyclerview)
        assertEquals(View.VISIBLE, window.requireView().findViewById<View>(R.id.scorecard).visibility)
        assertEquals(4, board.adapter!!.itemCount)
        // Each drop counts 20 points, so two drops leave the player on 40.
        assertEquals(40, server.findTable("Player101")!!.score("Player101"))

        window.requireView().findViewById<View>(R.id.yes_btn).performClick()
        idleUntil(250) { server.received.any { it.startsWith("rematch#") } }
        // the stand-in took the rematch too: a new game, and the result window closes as it starts
        idleUntil(250) { table.gameID != null && !table.gameID.startsWith(firstGame) && table.userCards.size == 13 }
        assertNotEquals(firstGame, server.findTable("Player101")!!.gameId)
        assertNull(TableUtil.getInstance().getResultDialogFragment(table))
        // The rematch's score starts again at zero.
        assertEquals(0, server.findTable("Player101")!!.score("Player101"))
    }

    @Test
    fun poolPlayerOutOfTheGameRejoinsWithTheTopScorePlusOne() {
        val lobby = LobbyFixture.start()
        // stand-ins hold declarations: the first one on turn shows, the others declare 0 (or a loose card)
        val x = listOf("AS", "2S", "3S", "4S", "5S", "6S", "8H", "9H", "10H", "JH", "QH", "KH", "AH")
        val y = listOf("AH", "2H", "3H", "4H", "5H", "6H", "7S", "8S", "9S", "10S", "JS", "QS", "KS")
        val z = listOf("AD", "2D", "3D", "4D", "5D", "6D", "8C", "9C", "10C", "JC", "QC", "KC", "AC")
        val w = listOf("AC", "2C", "3C", "4C", "5C", "6C", "7D", "8D", "9D", "10D", "JD", "QD", "KD")
        // forEachIndexed maps index 0 to Bot2, so Bot2 to Bot6 get x, y, z, w and then x again.
        listOf(x, y, z, w, x).forEachIndexed { i, hand -> server.presetHand("Bot${i + 2}", hand) }
        // A 50 ms delay lets the other players move quickly through each deal.
        server.setStandInDelayMillis(50)
        server.setNextGameSeconds(1)
        // 101 pool, six players, rejoin allowed: two wrong shows (80 points each) put the player out
        val table = join(lobby, 201, "10")
        val game = server.findTable("Player101")!!.gameId
        wrongShow(table)
        // After the first wrong show the second deal starts with the "-2" id, and the player must
        // hold 13 cards and the turn again.
        idleUntil(250) { table.gameID == "$game-2" && table.activePlayer == "Player101" && table.userCards.size == 13 }
        // A longer gap before the next game keeps the result window and rejoin prompt up while
        // they are checked.
        server.setNextGameSeconds(30)
        wrongShow(table)

        val window = resultWindow(table)
        idleUntil(250) { TableUtil.getInstance().getRejoinDialog(table)?.view != null }
        val rejoin = TableUtil.getInstance().getRejoinDialog(table)!!.requireView()
        assertTrue("a second rejoin prompt held back while this one shows", table.isRejoinUIProcessing)
        assertEquals("Rejoin with ₹10", rejoin.findViewById<TextView>(R.id.rejoin_dialog_rejoin).text.toString())
        assertTrue(server.findTable("Player101")!!.isEliminated("Player101"))
        assertEquals("eliminatedrejoin", table.resultStatusType)
        assertTrue(text(window, R.id.tv_status_text).isNotEmpty())

        rejoin.findViewById<View>(R.id.rejoin_dialog_rejoin).performClick()
        idleUntil(250) { server.received.any { it.startsWith("rejoin#") } && !server.findTable("Player101")!!.isEliminated("Player101") }
        // The rejoin score is one more than the highest score among the other players, for example
        // a top of 60 puts the player back on 61.
        val top = server.findTable("Player101")!!.players().filter { it != "Player101" }.maxOf { server.findTable("Player101")!!.score(it) }
        assertEquals(top + 1, server.findTable("Player101")!!.score("Player101"))
        assertTrue(table.isSentRejoinRequest)
    }

    private fun wrongShow(table: Table) {
        send(table) { it.encodePickCard(table, "closed") }
        idleUntil(250) { table.userCards.size == 14 }
        // After the first card is discarded, the remaining 13 go out as one group, which the
        // server refuses as a show.
        val cards = ArrayList(table.userCards)
        val card = cards.removeAt(0)
        send(table) { it.encodeShow(table, card, listOf(cards)) }
    }

    @Test
    fun lastTwoInThePoolTakeTheSplitAndTheSplitWinPopupShowsTheShare() {
        val lobby = LobbyFixture.start()
        server.setNextGameSeconds(30)
        // practice 101 pool, two players: after a drop (20 points) both are left, and a split is offered
        val table = join(lobby, 402, "50")
        send(table) { it.encodeDrop(table) }

        resultWindow(table)
        idleUntil(250) { TableUtil.getInstance().getSplitSaveBetDialog(table)?.isShowing == true }
        val split = TableUtil.getInstance().getSplitSaveBetDialog(table)!!
        // The accept button is found by its text among the dialog window's views.
        split.window!!.decorView.button(R.string.split_accept).performClick()
        idleUntil(250) { splitAlert(table) != null }
        assertTrue(server.received.any { it.startsWith("splitChoice#") && it.contains("\"accept\":true") })
        // the share goes by what each is short of 101: 100 chips * 81 / (81 + 101)
        val share = server.findTable("Player101")!!.share("Player101")
        // The player's drop leaves 20 points, 81 short of 101, and Bot2 on 0 is 101 short: 8100 /
        // 182 is about 44.505, shown as 44.51.
        assertEquals(44.51, share, 0.001)
        val popup = splitAlert(table)!!
        assertEquals("44.51 chips", popup.findViewById<TextView>(R.id.split_prize_amount_tv).text.toString())
        assertEquals("Split between Player101 & Bot2", popup.findViewById<TextView>(R.id.split_prize_players_tv).text.toString())
        assertFalse(split.isShowing)

        // Play Again: the table connects again and the game server seats the player at a new game
        val ended = server.findTable("Player101")!!
        popup.findViewById<View>(R.id.split_dialog_play_again).performClick()
        idleUntil(250) { server.findTable("Player101").let { it != null && it !== ended } && table.userCards.size == 13 }
        // Two join lines: the first seat, and the one after Play Again.
        assertEquals(2, server.received.count { it.startsWith("join#") })
        assertNotEquals(ended.gameId, table.gameID)
        assertNull(TableUtil.getInstance().getResultDialogFragment(table))
    }

    private fun splitAlert(table: Table): GameAlertDialog? =
        table.gameSwitchStack.firstOrNull { it is SplitGameAlert && it.isShowing } as GameAlertDialog?

    private fun View.button(text: Int): View {
        val found = ArrayList<View>()
        findViewsWithText(found, context.getString(text), View.FIND_VIEWS_WITH_TEXT)
        // first throws if no Button carries the text, so a missing button fails the test here.
        return found.first { it is android.widget.Button }
    }
}
