package com.pelnetec.rummylobby

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.AsyncTask
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.a23.games.common.AppDataContainer
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.rummylobby.activity.RummyLobbyActivity
import com.pelnetec.startup.ConfigRummy
import com.pelnetec.stub.GameServer
import com.pelnetec.stub.LobbyServer
import java.time.Duration
import java.util.concurrent.Executor
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf

/**
 * Signs a session in to the stand-in lobby server (its game definitions: Points ₹1 6P, ₹5 2P and a practice
 * 6P game; pools; practice pools; played at the stand-in game server [game]), gives the platform's details,
 * then starts the lobby activity.
 */
object LobbyFixture {
    private const val TOKEN = "tok-lobby"
    var server: LobbyServer? = null
        private set
    var game: GameServer? = null

    /** The started lobby's controller, which takes it through the background or a rotation. */
    var controller: ActivityController<RummyLobbyActivity>? = null
        private set

    /** The stand-in lobby server of the running session. */
    val lobby: LobbyServer get() = server!!

    fun start(): RummyLobbyActivity {
        // the application handler ends the process on any uncaught exception
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.out.println("UNCAUGHT in " + t.name); e.printStackTrace(System.out) }
        // one test process holds every test's sessions: a task an ended session left on AsyncTask's serial
        // queue must not hold back this session's tasks (the leaderboard's slot ids are saved there)
        ReflectionHelpers.callStaticMethod<Unit>(AsyncTask::class.java, "setDefaultExecutor",
            ReflectionHelpers.ClassParameter.from(Executor::class.java, AsyncTask.THREAD_POOL_EXECUTOR))
        networkUp()
        val lobby = LobbyServer().apply { start(); addUser(TOKEN, "Player101", "Player101"); setServerTime(0) }
        server = lobby
        game = GameServer(lobby).apply { start(); lobby.setGameServer(host, port) }
        System.setProperty("rummy.lobby.url", lobby.address)
        ConfigRummy.getInstance().modelRummy.apply { token = TOKEN; authToken = TOKEN }
        RummyDBAccess.getGameDefDao().deleteAll()
        idleUntil(250) { ApplicationContext.getInstance().container != null }
        ConfigRummy.getInstance().dispatchMessage("login")
        idleUntil(250) { RummyDBAccess.getGameDefDao().getAll().size == lobby.gameDefs.size && lobby.getReceived().contains("ping#") }
        // what the platform hands in: the wallet and the online count
        ConfigRummy.getInstance().addUserDetails(hashMapOf("totalBal" to "250.5", "funBal" to "5000"))
        ConfigRummy.getInstance().updateGeneralData("1234")
        // the lobby runs without the platform bridge: what the platform does with its calls is tested on its own
        AppDataContainer.getInstance().setCommunicationBridge(null)
        shadowOf(Looper.getMainLooper()).idle()
        // the lobby that the session's login opened, as after the splash (the phone lobby: res bool portrait_only is true)
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()
        check(opened?.component?.className == RummyLobbyActivity::class.java.name) { "the login opened $opened" }
        controller = Robolectric.buildActivity(RummyLobbyActivity::class.java, opened).setup()
        val a = controller!!.get()
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    fun stop() {
        (ApplicationContext.getInstance().container as ApplicationContainer?)?.closeAllConnections()
        server?.stop()
        game?.stop()
        System.clearProperty("rummy.lobby.url")
        // Robolectric destroys no activity: the session's lobby, finished or not, is gone with it
        com.pelnetec.tracking.ActivityListener.setLobby(null)
        // RummyApplication.onCreate starts Koin per application; the next test's application starts it again
        org.koin.core.context.GlobalContext.stopKoin()
    }
}

/** The device is online, as where the program runs: Robolectric's default network has no internet capability. */
fun networkUp() {
    val manager = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/**
 * Runs the main looper until [done] holds (the lobby's header data arrives on Dispatchers.IO); with [frames], 20 ms
 * of its time each round, so the window recomposer's frames run without a compose test rule.
 */
fun idleUntil(tries: Int = 100, frames: Boolean = false, done: () -> Boolean) {
    for (i in 0 until tries) {
        if (frames) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) else shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}

/** The text view (or button) under this view that shows [text]. */
fun View.find(text: String): View? =
    if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }
