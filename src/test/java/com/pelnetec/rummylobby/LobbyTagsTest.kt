package com.pelnetec.rummylobby

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelnetec.startup.ConfigRummy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stand-in lobby's leaderboard (LB1 over the ₹1 points game) and happy hours (the ₹5 one) tag the rows.
 * A class of its own, so a process of its own: Robolectric empties the main looper between a class's tests,
 * and a Compose snapshot notice lost there can leave a later test's rows unrecomposed.
 * No compose test rule: its recomposer resumes the screens' state collectors on the thread that publishes the
 * state (the view model's worker), and an invalidation lost there now and then left the sheet's rows as they were.
 * Here the screens run on the window recomposer, their collectors on the main thread, as in the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class LobbyTagsTest {
    private val roots = mutableListOf<ViewRootForTest>()

    @Before fun watch() { ViewRootForTest.onViewCreatedCallback = { roots += it } }

    @After fun stop() {
        ViewRootForTest.onViewCreatedCallback = null
        LobbyFixture.stop()
    }

    /** The shown nodes tagged [tag] in the compose views (the lobby's and the sheet's). */
    private fun tags(tag: String) = roots.filter { it.view.isAttachedToWindow }.sumOf { tagged(it.semanticsOwner.unmergedRootSemanticsNode, tag) }

    private fun tagged(node: SemanticsNode, tag: String): Int =
        (if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) 1 else 0) + node.children.sumOf { tagged(it, tag) }

    @Test
    fun leaderboardAndHappyHoursTagTheirRowsUntilTheyEnd() {
        val a = LobbyFixture.start()
        idleUntil { ConfigRummy.getInstance().leaderboardConfig.gameDefIds == listOf(101) }
        // the leaderboard's games in the mini lobby, as its deep link opens them
        ConfigRummy.getInstance().handleDeepLink(a, hashMapOf("Location" to "openMiniLobby", "lbId" to "LB1"))
        idleUntil(250, frames = true) { tags("leaderboard_tag") > 0 }
        // the board's game is in the stand-in's happy hours (HHEVENT# after login) too
        assertEquals(1, tags("leaderboard_tag"))
        assertEquals(1, tags("happyhours_tag"))
        // the board goes: its slot ids go with it; then the happy hours end
        LobbyFixture.lobby.leaderboards.removeBoard("LB1")
        idleUntil(250, frames = true) { tags("leaderboard_tag") == 0 }
        assertEquals(0, tags("leaderboard_tag"))
        assertTrue(ConfigRummy.getInstance().leaderboardConfig.gameDefIds.isEmpty())
        LobbyFixture.lobby.setHappyHours()
        idleUntil(250, frames = true) { tags("happyhours_tag") == 0 }
        assertEquals(0, tags("happyhours_tag"))
    }
}
