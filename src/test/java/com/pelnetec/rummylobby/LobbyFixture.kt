package com.pelnetec.rummylobby

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.a23.games.common.AppDataContainer
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.GeneralRepository
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.lobby.utils.FooterUtil
import com.pelnetec.rummylobby.activity.RummyLobbyActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Fills the stores the way the lobby connection does, then starts the lobby activity. */
object LobbyFixture {
    fun def(id: Int, server: String, type: String, b: Float, players: Int) = GameDef().apply {
        isJokerRummy = true; gameDefId = id; serverName = server; gameType = type; bet = b; betAmount = b
        playerCount = players; isCashGame = server.startsWith("Real"); isPractice = !isCashGame; gameStatus = "open"
    }

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    @Suppress("UNCHECKED_CAST")
    fun fill() {
        // signed in: the lobby relaunches the app without a player code
        val player = field(PlayerRepository, "player")!!
        player.javaClass.getDeclaredField("playerCode").apply { isAccessible = true }.set(player, "P1")
        // the lobby header's sources (lobby server pushes)
        GeneralRepository.updateData("1234")
        (field(player, "realBalance") as MutableLiveData<Float>).value = 250.5f
        PlayerRepository.postBonusDetails(com.pelnetec.lobby.pojo.lobby.BonusDetails())
        DataRepository.getCurrentDate().value = Date(0)
        FooterUtil().refreshFooterItems()
        RummyDBAccess.getGameDefDao().deleteAll()
        RummyDBAccess.getGameDefDao().insertAll(listOf(
            def(1, "RealStake", "Points", 5f, 2), def(2, "RealStake", "Points", 10f, 6),
            def(5, "RealStake", "Points", 1f, 6),
            def(3, "RealPool", "Pool101", 25f, 6), def(4, "PlayPool", "Pool101", 0f, 2)))
        // openInvite in onResume goes round ConfigRummy.handleDeepLink <-> the platform bridge without end
        AppDataContainer.getInstance().setCommunicationBridge(null)
    }

    fun start(): RummyLobbyActivity {
        // the application handler ends the process on any uncaught exception
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.out.println("UNCAUGHT in " + t.name); e.printStackTrace(System.out) }
        fill()
        shadowOf(Looper.getMainLooper()).idle()
        // the class the splash and sign-in start (the phone lobby: res bool portrait_only is true)
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        @Suppress("UNCHECKED_CAST")
        val lobbyClass = com.pelnetec.tracking.ActivityListener.getLobbyActivityClass(app) as Class<out RummyLobbyActivity>
        check(lobbyClass == RummyLobbyActivity::class.java) { "lobby class $lobbyClass" }
        val a = Robolectric.buildActivity(lobbyClass).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }
}

/** Runs the main looper until [done] holds (the lobby's header data arrives on Dispatchers.IO). */
fun idleUntil(done: () -> Boolean) {
    for (i in 0 until 100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}
