/*
 * Opens a second table from the add-table slider of a first one, choosing a play pass on the way.
 * A lobby is started through LobbyFixture, a ₹1 cash table is joined and dealt, and then a pass
 * and a wallet balance are handed to the app. Next, the slider's ₹5 row is played, the pass is
 * picked in its confirmation dialog, and the second join is checked among the messages the game
 * server received. The steps are separated by idleUntil waits, so each screen is present before it
 * is touched.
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

/** The add-table slider over a table (its own class: the second table it opens outlives the test in this JVM). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class AddTableSliderTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = LobbyFixture.stop()

    /**
     * This is a getter that reads from the application context on every use, so it always returns
     * the container currently installed there.
     */
    private val container get() = ApplicationContext.getInstance().container as ApplicationContainer
    /**
     * This is also a getter. The !! makes any use throw a NullPointerException if LobbyFixture has
     * no game server.
     */
    private val server get() = LobbyFixture.game!!

    /**
     * The add-table slider over a table lists the lobby's games; a game the player holds a play pass for goes
     * through the pass's confirmation, and the second table's join carries the pass to the game server.
     */
    @Test
    fun addTableSliderJoinsASecondTableWithThePlayPassChosenInItsConfirmation() {
        val lobby = compose.startLobby()
        compose.cashTab()
        val first = compose.join(lobby, "₹1")
        // Thirteen cards in the player's hand means the first table has been dealt before the
        // slider is opened.
        idleUntil(250) { first.table.userCards.size == 13 }
        // what the platform hands in: a pass for the ₹5 points game, and a wallet that covers its ₹400 entry
        CommonCallBackImpl(lobby).setGamePasses(JsonParser.parseString(PASS).asJsonArray)
        // After the passes and the balance are handed in, the main looper is idled for a second so
        // the posted work runs before the add-table icon is clicked.
        com.pelnetec.startup.ConfigRummy.getInstance().addUserDetails(hashMapOf("totalBal" to "1000"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        first.getGameFragment(first.table).requireView().findViewById<View>(R.id.add_table_iv).performClick()
        idleUntil { first.supportFragmentManager.findFragmentByTag("SliderDialogFragment") != null }
        val slider = first.supportFragmentManager.findFragmentByTag("SliderDialogFragment") as SliderDialogFragment
        val sliderWindow = slider.dialog!!.window!!.decorView
        // Compose nodes from every window are filtered down to those whose root view is the slider
        // dialog's decor view. Each node keeps its index in the full list, so the same node can be
        // clicked later through onAllNodesWithText.
        fun inSlider(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().withIndex()
            .filter { (it.value.root as ViewRootForTest).view.rootView === sliderWindow }
        idleUntil(250) { inSlider("₹5").isNotEmpty() }
        val rowY = inSlider("₹5").first().value.boundsInRoot.center.y
        // The Play node whose vertical centre is nearest the ₹5 text is taken as that row's
        // button. For example, with Play centres at 120 and 300 and the row at 290, the second one
        // is picked.
        val play = inSlider("Play").minBy { abs(it.value.boundsInRoot.center.y - rowY) }.index
        compose.onAllNodesWithText("Play")[play].performClick()
        idleUntil { false }
        // The confirmation dialog is a child of the slider, so it is looked up in the slider's
        // child fragment manager rather than the activity's.
        idleUntil { slider.childFragmentManager.fragments.any { it is PlayPassConfirmationDialog } }
        val confirmation = slider.childFragmentManager.fragments.first { it is PlayPassConfirmationDialog }.requireView()
        val passes = confirmation.findViewById<RecyclerView>(R.id.game_pass_recyclerview)
        // Measuring and laying out the list by hand gives it child views, so getChildAt(0), the
        // first pass, exists to be clicked.
        passes.measure(0, 0)
        passes.layout(0, 0, 1000, 400)
        passes.getChildAt(0).performClick()
        confirmation.findViewById<View>(R.id.btnJoinGame).performClick()
        idleUntil { false }
        val second = openStartedTable()
        idleUntil(250) { second.table?.userCards?.size == 13 }
        // assertNotSame and a map size of two together show that the second join opened a new
        // table next to the first instead of reusing it.
        assertNotSame(first.table, second.table)
        assertEquals(2, container.gameTablesMap.size)
        // The last join# the game server received belongs to the second table. It must name
        // definition 102 and carry voucher code PP5, the same ids that appear in PASS.
        val secondJoin = server.received.last { it.startsWith("join#") }
        assertTrue(secondJoin, secondJoin.contains("\"gameDefId\":102") && secondJoin.contains("\"voucherCode\":\"PP5\""))
    }

    companion object {
        /**
         * The pass is active and available, covers only game id 102, and has a start time of 0 and
         * a fixed expiry.
         */
        const val PASS = """[{"voucherId":"PP5","gameName":"Points","gameIds":["102"],"discountType":"AMOUNT","discountValue":1,
            "status":"active","startTime":0,"expiryTime":4102444800000,"available":true,"priority":1}]"""
    }
}
