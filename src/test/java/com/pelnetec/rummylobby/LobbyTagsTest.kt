package com.pelnetec.rummylobby

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import com.pelnetec.startup.ConfigRummy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The stand-in lobby's leaderboard (LB1 over the ₹1 points game) and happy hours (the ₹5 one) tag the rows.
 * A class of its own, so a process of its own: Robolectric empties the main looper between a class's tests,
 * and a Compose snapshot notice lost there can leave a later test's rows unrecomposed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class LobbyTagsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = LobbyFixture.stop()

    private fun tags(tag: String) = compose.onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().size

    @Test
    fun leaderboardAndHappyHoursTagTheirRowsUntilTheyEnd() {
        val a = LobbyFixture.start()
        idleUntil { ConfigRummy.getInstance().leaderboardConfig.gameDefIds == listOf(101) }
        // the leaderboard's games in the mini lobby, as its deep link opens them
        ConfigRummy.getInstance().handleDeepLink(a, hashMapOf("Location" to "openMiniLobby", "lbId" to "LB1"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idleUntil(1000) { tags("leaderboard_tag") > 0 }
        // the board's game is in the stand-in's happy hours (HHEVENT# after login) too
        assertEquals(1, tags("leaderboard_tag"))
        assertEquals(1, tags("happyhours_tag"))
        // the board goes: its slot ids go with it; then the happy hours end
        LobbyFixture.lobby.leaderboards.removeBoard("LB1")
        idleUntil(1000) { tags("leaderboard_tag") == 0 }
        assertEquals(0, tags("leaderboard_tag"))
        assertTrue(ConfigRummy.getInstance().leaderboardConfig.gameDefIds.isEmpty())
        LobbyFixture.lobby.setHappyHours()
        idleUntil(1000) { tags("happyhours_tag") == 0 }
        assertEquals(0, tags("happyhours_tag"))
    }
}
