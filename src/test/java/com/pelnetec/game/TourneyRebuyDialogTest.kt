/*
 * Shows TourneyReBuyDialog for a table built by hand, then checks both the dialog's text and the
 * line it sends. A loopback ServerSocket accepts one connection, and a background thread queues
 * every line it reads. The table's GameIOClient is connected to that socket, the rebuy strings are
 * put into StringManager, and the dialog is shown in a bare FragmentActivity through its fragment
 * manager. Clicking Rebuy must put one tourneyRebuy line with the table id on the socket within
 * five seconds and remove the dialog fragment.
 */
package com.pelnetec.game

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.ace2three.client.context.ApplicationContext
import com.ace2three.netty.client.conf.Configuration
import com.ace2three.netty.client.io.IOListener
import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.game.alertdialog.TourneyReBuyDialog
import com.pelnetec.game.domain.Table
import com.pelnetec.game.io.GameIOClient
import com.pelnetec.game.pojo.TourneyRebuyModel
import com.pelnetec.lobby.pojo.lobby.GameDefStatus
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tourney table's rebuy offer (type 34) with the server's texts, taken through the dialog's button. */
@RunWith(RobolectricTestRunner::class)
class TourneyRebuyDialogTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun rebuyOfferShowsItsFiguresAndTakingItSendsTheRebuy() {
        // the table's game server: the lines it gets
        val gameServer = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val received = LinkedBlockingQueue<String>()
        // The reader thread is a daemon, so a test that fails before closing the socket does not
        // keep the JVM alive.
        thread(isDaemon = true) { gameServer.accept().getInputStream().bufferedReader().forEachLine { received.add(it) } }
        // Polls up to 250 times at 20 ms, about five seconds, for ApplicationContext's container;
        // the loop ends quietly even if the container never appears.
        for (i in 0 until 250) if (ApplicationContext.getInstance().container == null) Thread.sleep(20)
        // With the model below, <CHIPS> becomes "2000 chips", <RUPEES> "₹20", <PRIZE_POOL> "800"
        // and <REBUY_LEVEL> the next-level substring, giving the message checked after the dialog
        // shows.
        StringManager.getInstance().strings.putAll(mapOf(
            GameStrings.TOURNEY_REBUY_DIALOG_HEADER to "Rebuy offer",
            GameStrings.TOURNEY_REBUY_DIALOG_MESSAGE to "Buy <CHIPS> for <RUPEES> and play for <PRIZE_POOL><REBUY_LEVEL>",
            GameStrings.TOURNEY_REBUY_MOVE_TO_LEVEL_SUBSTRING to " from the next level",
            GameStrings.TOURNEY_REBUY_DIALOG_LEFT_BUTTON to "Leave",
            GameStrings.TOURNEY_REBUY_DIALOG_RIGHT_BUTTON to "Rebuy",
        ))
        val table = Table().apply {
            tableName = "Evening Cash Tourney-1"
            tableId = "t-1"
            gameType = "StakeTourney"
            gameDefStatus = GameDefStatus().apply { isCashGame = true }
            setTourney(true)
            // rebuyLeft is "1", so the offer is made with a rebuy still left; the other three
            // fields fill the message's placeholders.
            tourneyRebuyModel = TourneyRebuyModel(chips = "2000", amount = "20", prizePool = "800", rebuyLeft = "1")
        }
        val configuration = Configuration().apply { host = gameServer.inetAddress.hostAddress; port = gameServer.localPort }
        // Every listener callback does nothing, because the test reads what reached the server
        // side, not what the client receives.
        table.gameIOClient = GameIOClient(configuration, object : IOListener {
            override fun onConnected(isReconnect: Boolean) {}
            override fun onMessage(message: String) {}
            override fun onDisconnected() {}
        }).also { it.connect(false) }
        // The same five-second poll as above, this time until the client reports it is connected;
        // the dialog sends on this connection.
        for (i in 0 until 250) if (!table.gameIOClient.isConnected) Thread.sleep(20)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // 34 is the type the dialog is opened with, and the fragment is tagged "rebuy" so its
        // removal can be checked by tag.
        TourneyReBuyDialog(activity, table, 34, false).show(activity.supportFragmentManager, "rebuy")
        // Idling the main looper commits the fragment transaction, so the Compose nodes exist
        // before they are queried.
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Rebuy offer").assertExists()
        compose.onNodeWithText("Buy 2000 chips for ₹20 and play for 800 from the next level").assertExists()
        compose.onNodeWithText("Rebuy").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // poll gives null if nothing arrives within five seconds, which fails the equality check
        // below.
        val line = received.poll(5, TimeUnit.SECONDS)
        assertTrue(line, line == "tourneyRebuy#{\"tableId\":\"t-1\"}")
        assertTrue("offer closed", activity.supportFragmentManager.findFragmentByTag("rebuy") == null)
        // Disconnecting and closing the socket end the connection the reader thread is blocked on.
        table.gameIOClient.disconnect()
        gameServer.close()
    }
}
