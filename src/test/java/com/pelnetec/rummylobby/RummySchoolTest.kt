package com.pelnetec.rummylobby

import android.app.Application
import android.app.DownloadManager
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.a23.rummy.callbacks.CommonCallBackImpl
import com.ace2three.client.context.ApplicationContext
import com.hdw.models.rummySchool.RummySchoolConfig
import com.hdw.models.rummySchool.RummySchoolVideoModel
import com.pelnetec.R
import com.pelnetec.activity.ShowPracticeActivity
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.game.fragments.RummySchoolFragment2
import com.pelnetec.game.utils.VideoDownloadUtils
import com.pelnetec.game.utils.VideoDownloader
import com.pelnetec.lobby.fragment.LobbyRummySchoolFragment
import com.pelnetec.startup.ConfigRummy
import com.pelnetec.stub.SignInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The School footer tab: the school's steps, and a lesson's step seating the player at the toured practice table. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class RummySchoolTest {
    @get:Rule val compose = createEmptyComposeRule()

    // the school's progress comes from the platform's user service (this session has none there)
    private val signIn = SignInServer().apply { start() }

    @After fun stop() {
        LobbyFixture.stop()
        signIn.stop()
        System.clearProperty("rummy.signin.url")
    }

    private val container get() = ApplicationContext.getInstance().container as ApplicationContainer

    @Test
    fun schoolTabShowsTheStepsAndRummyBasicsSeatsThePlayerAtTheToursPracticeTable() {
        System.setProperty("rummy.signin.url", signIn.baseUrl)
        // the platform's Rummy School settings, as a login hands them in: Rummy Basics is on
        ConfigRummy.getInstance().setRummySchoolConfigModel(RummySchoolConfig(isEnabled = true, isPrimaryAvailable = true))
        val lobby = LobbyFixture.start()
        idleUntil { container.player.isRummySchoolEnabled }
        compose.onNodeWithText("School").performClick()
        idleUntil { compose.waitForIdle(); lobby.supportFragmentManager.findFragmentByTag("LobbyRummySchool")?.view != null }
        val school = lobby.supportFragmentManager.findFragmentByTag("LobbyRummySchool") as LobbyRummySchoolFragment
        val steps = school.requireView().findViewById<LinearLayout>(R.id.school_steps)
        assertEquals(4, steps.childCount)

        steps.findViewWithTag<View>("RummyBasics").performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: android.content.Intent? = null
        idleUntil(250) {
            intent = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == ShowPracticeActivity::class.java.name } ?: intent
            intent != null
        }
        val screen = Robolectric.buildActivity(ShowPracticeActivity::class.java, intent).setup().get()
        val table = screen.table
        idleUntil(250) { table.userCards.size == 13 && table.jokerCardSource != null }
        assertTrue(table.isShowPractice)
        assertFalse(LobbyFixture.game!!.findTable("Player101")!!.cash)
        assertTrue(container.activityHashMap.containsKey(ShowPracticeActivity.SHOW_PRACTICE_KEY))

        // the player's turn to pick: the closed deck's hint sits on the deck card's bottom
        assertTrue(screen.getGameFragment(table) is RummySchoolFragment2)
        idleUntil { false }
        val deck = screen.findViewById<View>(R.id.deckCardId)
        val hint = screen.findViewById<View>(R.id.hint_closedDeck)
        assertEquals(View.VISIBLE, hint.visibility)
        assertTrue(hint.y > deck.y && hint.y < deck.y + deck.height)

        // the tour: the open deck's tooltip first, the closed deck tappable once its own tooltip shows
        assertTrue(shadowOf(app).latestPopupWindow?.isShowing == true)
        assertFalse(deck.isClickable)
        assertTrue(screen.findViewById<View>(R.id.openCardId).isSelected)
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(deck.isClickable)
        assertTrue(deck.isSelected)
    }

    /** The login's Rummy School settings queue the first learn-rummy video; a failed download ends its polling, a completed one is kept (its size known or not). */
    @Test
    fun learnRummyVideoDownloadsCompleteOrFailAndStopPolling() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val videos = arrayListOf(RummySchoolVideoModel("https://videos.example/lr/english.mp4"), RummySchoolVideoModel("https://videos.example/lr/hindi.mp4"))
        CommonCallBackImpl(app).setRummySchoolConfig(RummySchoolConfig(videos, isEnabled = true))
        idleUntil { downloads.requestCount == 1 }
        assertEquals("english.mp4", shadowOf(downloads.getRequest(0)).title.toString())
        shadowOf(downloads.getRequest(0)).status = DownloadManager.STATUS_FAILED
        VideoDownloadUtils.getDownloadThread().join(5000)
        assertFalse(VideoDownloadUtils.getDownloadThread().isAlive)
        assertFalse(VideoDownloader.getInstance().isDownloading())

        // the learner's language: its video is fetched to the temp file, then kept under its own name
        VideoDownloadUtils.download(videos[1].videoUrl)
        idleUntil { downloads.requestCount == 2 }
        val dir = ConfigRummy.getInstance().externalFilesDirectory
        File(dir, "_temp.mp4").writeText("video")
        shadowOf(downloads.getRequest(1)).apply { totalSize = 5; bytesSoFar = 5 }
        idleUntil { File(dir, "hindi.mp4").exists() }
        shadowOf(downloads.getRequest(1)).status = DownloadManager.STATUS_SUCCESSFUL
        VideoDownloadUtils.getDownloadThread().join(5000)
        assertFalse(VideoDownloadUtils.getDownloadThread().isAlive)
        assertTrue(File(dir, "hindi.mp4").exists())

        // a video whose size the server does not send (-1) is kept too once it succeeds, and frees the downloader
        VideoDownloadUtils.download("https://videos.example/lr/tamil.mp4")
        idleUntil { downloads.requestCount == 3 }
        File(dir, "_temp.mp4").writeText("video")
        shadowOf(downloads.getRequest(2)).apply { totalSize = -1; bytesSoFar = 5; status = DownloadManager.STATUS_SUCCESSFUL }
        VideoDownloadUtils.getDownloadThread().join(5000)
        assertFalse(VideoDownloadUtils.getDownloadThread().isAlive)
        assertTrue(File(dir, "tamil.mp4").exists())
        assertFalse(VideoDownloader.getInstance().isDownloading())
    }
}
