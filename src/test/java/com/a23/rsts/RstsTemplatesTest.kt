package com.a23.rsts

import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.a23.games.common.AppDataContainer
import com.a23.games.common.EventLogger
import com.a23.rsts.ui.bottomsheet.RstsBottomSheetDialogFragment
import com.a23.rsts.ui.dialog.RstsDialogFragment
import com.a23.rsts.utils.RegionRegistry
import com.pelnetec.rummylobby.LobbyFixture
import com.pelnetec.rummylobby.activity.RummyLobbyActivity
import org.json.JSONObject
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
import java.time.Duration

/**
 * Templates that the stand-in lobby pushes ("RSTS#..." on the lobby connection) shown over the lobby by
 * the RSTS module that the platform starts, as ViewGenerator lays out each kind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class RstsTemplatesTest {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var lobby: RummyLobbyActivity

    @After fun stop() {
        // this sandbox's next test keeps the same holder: the lobby left running stops watching it
        RstsLiveDataHolder.getProtocolData().removeObservers(lobby)
        LobbyFixture.stop()
    }

    /** Runs the main looper (its clock too: the tooltip waits 100 ms) until [done] holds, for at most 5 s. */
    private fun await(done: () -> Boolean): Boolean {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private inline fun <reified T> RummyLobbyActivity.fragment(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The template clicks reported (as the handler's RTCS events) with the template's name. */
    private fun clicks(template: String): List<JSONObject> = EventLogger.instance.getEvents("RTCS")
        .filter { it.optString("event") == "rsts_template_click" && it.optString("popup_type") == template }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun inHouseTemplateShowsAsBottomSheetWhoseButtonReachesTheHandler() {
        lobby = LobbyFixture.start()
        LobbyFixture.server!!.sendTemplate("bottomsheet", "inhouse", null, false)
        assertTrue("sheet shown", await { lobby.fragment<RstsBottomSheetDialogFragment>()?.dialog?.isShowing == true && shown("Play now") })
        // the cheapest open cash game the stand-in holds: RealStake ₹1, 6 players
        for (t in listOf("Table ready: RealStake", "Entry ₹1, 6 players")) assertTrue(t, shown(t))

        compose.onNodeWithText("Play now").performClick()
        // REDIRECT: reported, every modal closed, and the deep link handed on from the lobby
        assertTrue("sheet closed", await { lobby.fragment<RstsBottomSheetDialogFragment>() == null })
        assertEquals("Play now", clicks("bottomsheet-1").single().getString("action"))
        assertEquals("RummyLobbyActivity", AppDataContainer.getInstance().getEntryPoint())
    }

    @Test
    fun divKitTemplateShowsInADialog() {
        lobby = LobbyFixture.start()
        LobbyFixture.server!!.sendTemplate("dialog", "divkit", null, false)
        var labels = emptyList<TextView>()
        assertTrue("dialog shown", await {
            val decor = lobby.fragment<RstsDialogFragment>()?.dialog?.window?.decorView
            labels = decor?.let { texts(it) }.orEmpty()
            labels.size == 3
        })
        // the card's "heading" template gives the title its size and weight; the texts read as sent
        assertEquals(listOf("Table ready: RealStake", "Entry ₹1, 6 players", "Play now"), labels.map { it.text.toString() })
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, lobby.resources.displayMetrics), labels[0].textSize, 0.5f)

        labels[2].performClick()
        assertTrue("dialog closed", await { lobby.fragment<RstsDialogFragment>() == null })
        assertEquals(1, clicks("dialog-1").size)
    }

    @Test
    fun tooltipPointsAtALobbyFooterTab() {
        lobby = LobbyFixture.start()
        assertTrue("footer laid out", await { RegionRegistry.findRegion("PL_Tourneys") != null })
        LobbyFixture.server!!.sendTemplate("tooltip", "inhouse", "PL_Tourneys", true)
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        assertTrue("tooltip shown", await { app.latestPopupWindow?.isShowing == true && shown("Entry ₹1, 6 players") })

        // gravity top: the bubble stands above the Tourneys tab, centred on it
        val region = RegionRegistry.findRegion("PL_Tourneys")!!
        val bubble = app.latestPopupWindow!!.contentView
        val at = bubble.rootView.layoutParams as WindowManager.LayoutParams
        assertEquals(region.location[1].toFloat(), (at.y + bubble.height).toFloat(), 2f)
        assertEquals(region.location[0] + region.dimensions[0] / 2f, at.x + bubble.width / 2f, 2f)
        // a cancelable tooltip closes on a tap
        bubble.performClick()
        assertFalse(app.latestPopupWindow!!.isShowing)
    }
}
