/*
 * Each test drives the program under Robolectric, and most start a session through
 * LobbyFixture.start; @After ends it with LobbyFixture.stop. The deep-link test builds the splash
 * screen before any lobby exists, then starts the lobby and checks where the pending link leads.
 * The logout tests start through startLoggedIn, which restores the platform bridge that the
 * fixture removes, and share assertSignedOut to check the session's end. The dialog tests take the
 * latest dialog from ShadowDialog and press its buttons through View.find, which matches a text
 * view's exact text.
 */
package com.pelnetec.rummylobby

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.a23.games.common.AppDataContainer
import com.a23.games.loginredesign.A23GamesLoginActivity
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.activity.SplashActivity
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.db.PlayerRepository
import com.pelnetec.encoders.LobbyEncoder
import com.pelnetec.lobby.dialog.ExitDialogs
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.rummylobby.activity.RummyLobbyActivity
import com.pelnetec.startup.ConfigRummy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Links into the program and the way out of it: a deep link that opens the program, logout and the back key. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class PlatformNavigationTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After fun stop() = LobbyFixture.stop()

    @Test
    fun aLinkThatOpensTheProgramLandsWhereRedirectionSendsIt() {
        // The link carries a location and a gid parameter with no value; both are checked in the
        // pending deep-link map once the splash screen has handled it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/aQE5/open?location=Tourney&From_Rummy=push&gid="))
            .setPackage(app.packageName)
        // the manifest's VIEW filter takes the link to the launcher
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // Built before LobbyFixture.start, so no lobby exists and the link can only be stored as
        // pending.
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        // no lobby yet: configure() keeps it as the pending link
        assertEquals("Tourney", PlayerRepository.getDeepLinkMap()["Location"])
        // a parameter with an empty value is kept as empty, not the end of the link's parsing
        assertEquals("", PlayerRepository.getDeepLinkMap()["gid"])

        val lobby = LobbyFixture.start()
        // idleUntil returns quietly when its tries run out, so the assertEquals below is what
        // fails the test if the footer never reaches Tourneys.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        idleUntil { lobby.getLobbyViewModel().getUiStateFlow().value.selectedFooterIndexKey == "Tourneys" }
        // a rummy item: ConfigRummy.handleDeepLink posts it and RedirectionUtils.isTourneyLink opens the tourneys
        assertEquals("Tourneys", lobby.getLobbyViewModel().getUiStateFlow().value.selectedFooterIndexKey)
    }

    private fun startLoggedIn(): RummyLobbyActivity = LobbyFixture.start().also {
        // LobbyFixture.start sets the bridge to null. Putting back the application's own callback
        // lets the logout link reach the platform, and the logged-in flag gives assertSignedOut a
        // value to see turn false.
        AppDataContainer.getInstance().setCommunicationBridge((app as com.cymetec.rummy.RummyApplication).commonCallBackImpl)
        AppDataContainer.getInstance().setUserLoggedIn(true)
    }

    /** The session has ended and the sign-in screen, built as started, is where the user stays. */
    private fun assertSignedOut(lobby: RummyLobbyActivity) {
        // Lets the posted logout steps run on the main looper before the session state is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(lobby.isFinishing)
        assertNull(ConfigRummy.getInstance().modelRummy.token)
        assertFalse(AppDataContainer.getInstance().isUserLoggedIn)
        // Drains every started intent and takes the last sign-in intent. CLEAR_TASK shows the
        // sign-in screen replaces the task, and building it shows it does not finish itself at
        // once.
        val started = generateSequence { shadowOf(lobby.application).nextStartedActivity }.toList()
        val signIn = started.last { it.component?.className == A23GamesLoginActivity::class.java.name }
        assertTrue(signIn.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(Robolectric.buildActivity(A23GamesLoginActivity::class.java, signIn).setup().get().isFinishing)
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToSignIn() {
        val lobby = startLoggedIn()
        // the side menu's logout link: the rummy module hands it to the platform, which logs out
        ConfigRummy.getInstance().handleDeepLink(lobby, hashMapOf("Location" to "logout"))
        assertSignedOut(lobby)
    }

    @Test
    fun logoutWithARegisteredTourneyAsksAndYesSignsOut() {
        val lobby = startLoggedIn()
        // A registration for tourney T1002 fills the player's registered list, which is what makes
        // the logout below ask before signing out.
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", LobbyEncoder().getTourneyRegisterProtocol("T1002", "Cash", "lobby_Tourney", "cash"))
        idleUntil(200) { (ApplicationContext.getInstance().container as ApplicationContainer).player.regsiteredTourneysWithSngChecks.isNotEmpty() }
        ConfigRummy.getInstance().handleDeepLink(lobby, hashMapOf("Location" to "logout"))
        val ask = ShadowDialog.getLatestDialog() as ExitDialogs
        assertNotNull(ask.window!!.decorView.find("You are registered for a tourney. Are you sure you want to Logout?"))
        // find returns null when no text view shows exactly Yes, so the !! fails the test there.
        ask.window!!.decorView.find("Yes")!!.performClick()
        assertSignedOut(lobby)
    }

    @Test
    fun backKeyInTheLobbyAsksBeforeLeavingAndNoStays() {
        val lobby = LobbyFixture.start()
        lobby.onBackPressedDispatcher.onBackPressed()
        val ask = ShadowDialog.getLatestDialog() as ExitDialogs
        assertTrue(ask.isShowing)
        assertNotNull(ask.window!!.decorView.find("Are you sure you want to Exit?"))
        ask.window!!.decorView.find("No")!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // A single assertion covers both outcomes of No: the dialog has closed and the lobby is
        // not finishing.
        assertFalse(ask.isShowing || lobby.isFinishing)
    }

    @Test
    fun notificationsOffThePlatformPromptsAndReportsTheAnswer() {
        // With notifications off, requestNotificationPermission shows its prompt. A plain
        // ComponentActivity hosts it without any session.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val lobby = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        var answer: String? = null
        ConfigRummy.getInstance().rummyCallbacks.requestNotificationPermission("RummyLobby", lobby, { answer = it }, "scheduledBet")
        val prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.a23.games.common.NotificationDialog
        assertTrue(prompt.isShowing)
        // Skip closes the prompt and passes the string "false" to the callback.
        prompt.tvSkip.performClick()
        assertFalse(prompt.isShowing)
        assertEquals("false", answer)
    }
}
