package com.pelnetec.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.hdw.footer.FooterButton
import com.hdw.footer.FooterTabModel
import com.hdw.models.RummyTheme
import com.pelnetec.ClientApplication
import com.pelnetec.R
import com.pelnetec.lobby.domain.AceLevel
import com.pelnetec.lobby.domain.GamesOrderConfig
import com.pelnetec.lobby.model.FooterItem
import com.pelnetec.lobby.model.RummyInitAPIModel
import com.pelnetec.lobby.pojo.lobby.GEBmodel
import com.pelnetec.lobby.pojo.lobby.HappyHoursGameEnd
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus
import com.pelnetec.lobby.utils.ScheduledBetsPreferenceHelper
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.rummylobby.gamepass.CarnivalPopupModel
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** Session data shared by the lobby screens: theme, deep links, screen, network, footer, tourneys. */
object DataRepository {

    private lateinit var theme: RummyTheme
    /** The games lobby's tab order: the config shipped in res/raw/games_order_config.json. */
    private val gamesOrder by lazy {
        ClientApplication.getAppContext().resources.openRawResource(R.raw.games_order_config).reader()
            .use { Gson().fromJson(it, GamesOrderConfig::class.java) }
    }
    private val deepLinkData = MutableLiveData<DeepLinkModel?>()
    private val aceLevelUpgrade = MutableLiveData<AceLevel?>()
    private val networkState = MutableLiveData<Network>()
    private val appDialogLiveData = MutableLiveData<List<Any?>>()
    private val carnivalPopupData = MutableLiveData<CarnivalPopupModel?>()
    private val commPopupData = MutableLiveData<CommunicationCenterPopUpModel?>()
    private val currentDate = MutableLiveData<Date>()
    private val redirectionLiveData = MutableLiveData<HashMap<String, String>?>()
    private val enabledLiveData = MutableLiveData<Boolean>()
    private val tourneyRegisterUnregister = MutableLiveData<Triple<String?, String, String?>>()
    private val winningsLeaderboard = MutableLiveData<Any?>()
    private val webPageConfig = HashMap<String, Boolean>()
    private val lobbyStateHolder = LobbyStateHolder()
    private var rummyInit: RummyInitAPIModel? = null
    private val scheduledBetsPrefs by lazy { ScheduledBetsPreferenceHelper(ClientApplication.getAppContext()) }
    private val gamesDefPrefs by lazy { GamesPreferenceHelper(ClientApplication.getAppContext()) }

    /** The screen in front (posted by ActivityListener). */
    val screenLiveData = MutableLiveData<Screen>()

    @get:JvmName("currentScreenLiveData")
    val currentScreen: MutableLiveData<Screen>
        get() = screenLiveData

    fun getCurrentScreen(): MutableLiveData<Screen> = screenLiveData

    /** The last game-end banner (GEB#) the lobby received. */
    val gebModelLiveData = MutableLiveData<GEBmodel?>()

    /** The last happy-hours game end received while no game table was in front. */
    val happyHoursEndLiveData = MutableLiveData<HappyHoursGameEnd?>()

    /** Whether props are on, and their settings by name (PROPS#). */
    val propsEnabledLiveData = MutableLiveData<Boolean>()
    val propsMapLiveData = MutableLiveData<HashMap<String, Any>>()

    /** Payload of the last RummyInit#. */
    val rummyInitLiveData = MutableLiveData<HashMap<String, Any>?>()

    /** Footer buttons built by FooterUtil from [footerItems]. */
    val footerButtons = MutableLiveData<ArrayList<FooterButton>>()

    /** Footer items as configured by the server; empty means the built-in defaults. */
    @Volatile
    var footerItems: ArrayList<FooterItem> = ArrayList()

    /** Items the platform enables for the rummy module (see updateItems). */
    @Volatile
    var items: List<String> = emptyList()
        private set

    /** Tourney definitions per tourney tab (GLDV2). */
    val tourneyDefMap: ConcurrentHashMap<String, HashMap<String, TourneyGameDefStatus>> = ConcurrentHashMap()
    val tourneyDefLiveData = MutableLiveData<HashMap<String, HashMap<String, TourneyGameDefStatus>>>()
    val defRefreshLiveData = MutableLiveData<Boolean>()

    fun initialize() {
        networkState.postValue(Network.Connected)
    }

    /** Forgets the session's data (logout / container reset); the theme stays. */
    fun clear() {
        deepLinkData.postValue(null)
        aceLevelUpgrade.postValue(null)
        carnivalPopupData.postValue(null)
        commPopupData.postValue(null)
        redirectionLiveData.postValue(null)
        footerButtons.postValue(ArrayList())
        footerItems = ArrayList()
        tourneyDefMap.clear()
        tourneyDefLiveData.postValue(HashMap(tourneyDefMap))
        defRefreshLiveData.postValue(true)
        webPageConfig.clear()
        lobbyStateHolder.isRefreshing = false
        gebModelLiveData.postValue(null)
        happyHoursEndLiveData.postValue(null)
        rummyInit = null
        rummyInitLiveData.postValue(null)
    }

    fun setTheme(theme: RummyTheme) {
        this.theme = theme
    }

    fun getRummyTheme(): RummyTheme = theme

    fun rummyTheme(): RummyTheme = theme

    @get:JvmName("rummyThemeValue")
    val rummyTheme: RummyTheme
        get() = theme

    /** The theme of the lobby in front; one theme serves all lobbies. */
    val currentLobby: RummyTheme
        get() = theme

    /** The footer's icons come from the module theme. */
    val footerTheme: RummyTheme
        get() = theme

    fun getGamesOrderConfig(): GamesOrderConfig = gamesOrder

    fun getDeepLinkData(): MutableLiveData<DeepLinkModel?> = deepLinkData

    fun getDeepLinks(): MutableLiveData<DeepLinkModel?> = deepLinkData

    fun getDeepLinkLiveData(): MutableLiveData<DeepLinkModel?> = deepLinkData

    fun getAceLevelUpgrade(): MutableLiveData<AceLevel?> = aceLevelUpgrade

    fun getNetworkState(): LiveData<Network> = networkState

    fun setNetworkState(network: Network) {
        networkState.postValue(network)
    }

    fun getAppDialogLiveData(): MutableLiveData<List<Any?>> = appDialogLiveData

    fun getCarnivalPopupData(): LiveData<CarnivalPopupModel?> = carnivalPopupData

    /**
     * A popup for the lobby's footer tooltip. The footer stores the popup it shows once more
     * (applyFooterToolTipPosition): the one held is not posted again, or the lobby would show it anew.
     */
    fun storeCarnivalPopup(model: CarnivalPopupModel) {
        if (carnivalPopupData.value !== model) carnivalPopupData.postValue(model)
    }

    fun getCommPopupData(): LiveData<CommunicationCenterPopUpModel?> = commPopupData

    /** As storeCarnivalPopup: an equal popup to the one held is not posted again. */
    fun storeCommunicationPopUp(model: CommunicationCenterPopUpModel) {
        if (commPopupData.value != model) commPopupData.postValue(model)
    }

    /** The server's time, as last given by a ping. */
    fun getCurrentDate(): MutableLiveData<Date> = currentDate

    /** Takes the server date text of a ping ("Mon Jan 01 14:05:00 IST 2024"); unreadable text is ignored. */
    fun setServerDate(serverDate: String?) {
        if (serverDate.isNullOrBlank()) return
        try {
            SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(serverDate.trim())
                ?.let { currentDate.postValue(it) }
        } catch (e: Exception) {
            // not a date
        }
    }

    fun getFooterTabs(): LiveData<ArrayList<FooterTabModel>> =
        footerButtons.map { buttons -> ArrayList(buttons.map { FooterTabModel(it) }) }

    fun getRedirectionLiveData(): MutableLiveData<HashMap<String, String>?> = redirectionLiveData

    /** Which web pages are enabled, by page name. */
    fun getWebPageConfig(): HashMap<String, Boolean> = webPageConfig

    fun getEnabledLiveData(): MutableLiveData<Boolean> = enabledLiveData

    fun setItems(items: List<String>?) {
        this.items = items?.toList() ?: emptyList()
    }

    fun getTourneyRegisterUnregister(): LiveData<Triple<String?, String, String?>> = tourneyRegisterUnregister

    /** A register or unregister result (RegisterResult / UnRegisterResult) for a tourney, with the player's ace points. */
    fun postTourneyRegisterUnregister(protocol: String, tourneyId: String, acePoints: String?) {
        tourneyRegisterUnregister.postValue(Triple(protocol, tourneyId, acePoints))
    }

    /** The leaderboard whose winnings the lobby is to show next. */
    fun setWinningsLeaderboard(leaderboard: Any?) {
        winningsLeaderboard.postValue(leaderboard)
    }

    fun getWinningsLeaderboard(): LiveData<Any?> = winningsLeaderboard

    fun getLobbyStateHolder(): LobbyStateHolder = lobbyStateHolder

    fun saveTourneyGameDefs(tourneyTab: String, defs: MutableMap<*, *>) {
        // Entries keyed by tourney id; entries without an id or a status are left out.
        val byId = HashMap<String, TourneyGameDefStatus>()
        defs.forEach { (id, status) -> if (id is String && status is TourneyGameDefStatus) byId[id] = status }
        tourneyDefMap[tourneyTab] = byId
        tourneyDefLiveData.postValue(HashMap(tourneyDefMap))
    }

    fun saveGebModel(gebModel: GEBmodel?) {
        gebModelLiveData.postValue(gebModel)
    }

    fun saveHappyHoursEnd(happyHoursGameEnd: HappyHoursGameEnd?) {
        happyHoursEndLiveData.postValue(happyHoursGameEnd)
    }

    fun setPropsEnabled(enabled: Boolean) {
        propsEnabledLiveData.postValue(enabled)
    }

    fun setPropsMap(propsMap: HashMap<String, Any>) {
        propsMapLiveData.postValue(propsMap)
    }

    fun saveRummyInit(model: RummyInitAPIModel) {
        rummyInit = model
    }

    fun getTrustedGamesDao(): TrustedGamesDao = RummyDBAccess.getDatabase().trustedGamesDao

    fun getScheduledBetsPreferenceHelper(): ScheduledBetsPreferenceHelper = scheduledBetsPrefs

    fun getGamesDefPreferenceHelper(): GamesPreferenceHelper = gamesDefPrefs
}
