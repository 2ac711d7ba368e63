package com.pelnetec.rummylobby

import android.Manifest
import android.app.Application
import android.view.View
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.pelnetec.R
import com.pelnetec.activity.GameActivity
import com.pelnetec.rummylobby.activity.RummyLobbyActivity
import com.pelnetec.rummylobby.fragment.GameConfirmationBottomSheetFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/** The lobby started with the location permission granted (cash games need it), once its rows show Play. */
fun ComposeTestRule.startLobby(): RummyLobbyActivity {
    val a = LobbyFixture.start()
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    idleUntil { onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
    return a
}

/** The Cash L1 tab (the lobby opens on the tab last chosen). */
fun ComposeTestRule.cashTab() {
    onNodeWithContentDescription("Tab Icon Cash").performClick()
    idleUntil { onAllNodesWithText("₹1").fetchSemanticsNodes().isNotEmpty() }
}

fun confirmationSheet(fm: FragmentManager): GameConfirmationBottomSheetFragment? {
    for (f in fm.fragments) {
        if (f is GameConfirmationBottomSheetFragment) return f
        confirmationSheet(f.childFragmentManager)?.let { return it }
    }
    return null
}

/** Presses the Play of the row showing [rowText], then the sheet's Play, and opens the table screen the join starts. */
fun ComposeTestRule.join(lobby: FragmentActivity, rowText: String): GameActivity {
    // the lobby ignores a press within 500 ms of the last (of the clock's start, too)
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    val rowY = onAllNodesWithText(rowText).fetchSemanticsNodes().first().boundsInRoot.center.y
    val plays = onAllNodesWithText("Play")
    val nodes = plays.fetchSemanticsNodes()
    plays[nodes.indices.minBy { abs(nodes[it].boundsInRoot.center.y - rowY) }].performClick()
    idleUntil { confirmationSheet(lobby.supportFragmentManager)?.view != null }
    confirmationSheet(lobby.supportFragmentManager)!!.requireView().findViewById<View>(R.id.cl_btn_next).performClick()
    idleUntil { false }
    return openStartedTable()
}

/** The table screen the last join started, created as the platform would start it. */
fun openStartedTable(): GameActivity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val intent = generateSequence { shadowOf(app).nextStartedActivity }
        .first { GameActivity::class.java.isAssignableFrom(Class.forName(it.component!!.className)) }
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<out GameActivity>
    return Robolectric.buildActivity(type, intent).setup().get()
}
