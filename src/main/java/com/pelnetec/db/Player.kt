/*
 * Holds one player's session state as a single mutable object with no methods, so callers read and
 * write its properties directly. Values that screens react to are MutableLiveData holders.
 * Everything else is a plain property read on demand. Each LiveData is either seeded with a
 * starting value, which new observers receive as soon as they subscribe, or left empty, so
 * observers hear nothing until the first value is set. MutableLiveData's setValue must be called
 * on the main thread, while postValue may be called from any thread.
 */
package com.pelnetec.db

import androidx.lifecycle.MutableLiveData

import com.pelnetec.GVModel
import com.pelnetec.composelobyy.model.LastPlayedGamesModel
import com.pelnetec.composelobyy.model.WebViewGameDefData
import com.pelnetec.game.pojo.ActiveChallengesModel
import com.pelnetec.game.pojo.GameDataInfo
import com.pelnetec.game.pojo.SegmentsData
import com.pelnetec.lobby.listeners.CancelRedeemRequestResponseListener
import com.pelnetec.lobby.model.ToolTips
import com.pelnetec.lobby.model.TourneyTabsConfigModel
import com.pelnetec.lobby.pojo.ReleasedLBPoints
import com.pelnetec.lobby.pojo.lobby.ABExpModel
import com.pelnetec.lobby.pojo.lobby.AddCashBonus
import com.pelnetec.lobby.pojo.lobby.BetDownSellingModel
import com.pelnetec.lobby.pojo.lobby.BetUpSellingModel
import com.pelnetec.lobby.pojo.lobby.DefaultLobbyModel
import com.pelnetec.lobby.pojo.lobby.GameDropExp
import com.pelnetec.lobby.pojo.lobby.GreetingData
import com.pelnetec.lobby.pojo.lobby.LoginProperties
import com.pelnetec.lobby.pojo.lobby.PlayerProfileModel
import com.pelnetec.lobby.pojo.lobby.UserRedeemRequests
import com.pelnetec.lobby.pojo.lobby.cricketWidgetExp
import com.pelnetec.lobby.pojo.tourney.TourneyWinExpiryModel
import com.pelnetec.lobby.utils.HappyHoursNewModelList
import com.pelnetec.lobby.utils.MLToolTilModel
import com.pelnetec.lobby.utils.PracticeGamesIconMember
import com.pelnetec.lobby.utils.PracticeGamesIconModel
import com.pelnetec.rummylobby.gamepass.GamePassModel

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Only mapList is a concurrent collection. Every other property and collection here is a plain
 * field, so callers on different threads get no synchronization from this class.
 */
class Player {

    var playerName = ""
    var playerID = ""
    /**
     * Both balances start at 0.0f, so an observer attached before any update receives zero rather
     * than no value.
     */
    val realBalance = MutableLiveData(0.0f)
    val playBalance = MutableLiveData(0.0f)
    /**
     * These counters start at 0. Incrementing one means reading value and writing back value plus
     * one, which is two separate calls and not atomic.
     */
    val tableCloseCounter = MutableLiveData(0)
    val fullScreenDialogShownCounter = MutableLiveData(0)
    val favouritesData = MutableLiveData(MyFavourites())
    val playerType = MutableLiveData(PlayerType.UNKNOWN)
    /**
     * Because this holder is a var, assigning a new MutableLiveData leaves observers attached to
     * the old instance, and they stop seeing updates. The same applies to every var whose type is
     * MutableLiveData.
     */
    var gamePasses = MutableLiveData<List<GamePassModel>>(emptyList())
    val gv = MutableLiveData<List<GVModel>>(emptyList())
    var kycStatus: String = ""
    var panVerified: Boolean = false
    var mobileVerified: Boolean = false
    var referralCode: String = ""
    var playerDeleteReason: String = ""
    var profileImageUrl: String = ""
    var aceLevelModel = AceLevelModel()
    var pseudoLockedWinningsStatus = false
    var carnivalUpdatedDataValue : String?  = null
    var pseudoBet = ""
    var ahpStatus = ""
    var beginner = false
    var userRedeemCancelRequestList =  ArrayList<UserRedeemRequests>()
    var favGameId =  ""
    var claimGVExecuted = false
    var loginMissionsFlag = false
    var gpsBlocked = false
    var selfExcluded = false
    var isSegmentedAdded = false
    private var releasedLBPoints : ReleasedLBPoints? = null
    private var tourneyRegisterUpdateForHomepage = MutableLiveData<String>()
    /**
     * Nullable and seeded with "Lobby", so observers get that string first, and null can later be
     * posted to mean no value.
     */
    var signUpToolTip = MutableLiveData<String?>("Lobby")
    var showOnlyGamePassGames = false
    var daysLHB = 0
    var cancelRedeemRequestResponseListener: CancelRedeemRequestResponseListener? = null
    var playerDidAddCash = false
    var toolTipDisplayedCountLB = 0
    var lbOptedRunningToolTipDisplayedCount = 0
    var lbAnimCount = 0
    var redeemableBalance: String = ""
    var homeLobbyOnLaunch = false
    var lobbyMissionsFlag = false
    var carnivalLandingPageData: String? = null
    var anyTDSExpiry = false
    var oldTDSApplicable = false
    var showShimmerAnim = MutableLiveData(false)

    var isUserAccountBlocked = false
    /**
     * Declared as HashMap but built as a LinkedHashMap, so iteration follows insertion order only
     * while the assigned object is kept. Assigning a plain HashMap would lose that ordering.
     */
    var mlToolTipsMap: HashMap<ToolTips, MLToolTilModel> = LinkedHashMap()
    /**
     * Both icon members start with an empty string, so readers receive a constructed model rather
     * than null before real data arrives.
     */
    var practiceGamesIconModel = PracticeGamesIconModel(PracticeGamesIconMember(""),PracticeGamesIconMember(""))
    /**
     * Created without a starting value, so value reads null and observers are not called until
     * something is set.
     */
    var addCashBonus = MutableLiveData<AddCashBonus>()
    var tourneyWinExpiryModel = TourneyWinExpiryModel()
    var welcomeFragmentToRemove = MutableLiveData<String?>()
    var loaderToShow = MutableLiveData<Boolean>()
    var lastPlayedGamesModel = LastPlayedGamesModel()
    var isDefaultLobbyLoaded = false
    val lobbyMissionWebView = MutableLiveData<Boolean>()
    val lastPlayedJSONInfoLiveData = MutableLiveData<String>()
    var lastPlayedJSONInfoData = WebViewGameDefData()
    val homePageData = MutableLiveData<HashMap<String, String>>()
    var deepLinkHomePageData: HashMap<String, String>? = null
    var carnivalDeeplinkData = HashMap<String, String>()
    /**
     * Typed as nullable but initialized to an empty map, so callers must handle both null and
     * empty. The same holds for homePageDynamicUpdateData.
     */
    var homePageOrderData:HashMap<String, Any>? = HashMap<String, Any>()
    var homePageDynamicData = MutableLiveData<HashMap<String, String>>()
    var homePageDynamicUpdateData:HashMap<String, String>? = HashMap<String, String>()
    var loginMode: String = ""
    private var isLoyaltyAnimPlayed = true
    private var defaultLobbyValue: String? = ""
    /**
     * The default lobby model starts with a null argument and the other experiment models use
     * their default constructors, so abExpModel is never null at startup.
     */
    var abExpModel = ABExpModel(DefaultLobbyModel(null),
        BetUpSellingModel(),
        BetDownSellingModel(), PlayerProfileModel(),cricketWidgetExp(), GameDropExp()
    )
    /**
     * A CopyOnWriteArrayList copies its backing array on each write, and an iterator walks a
     * snapshot. Adding or removing while another thread iterates therefore does not throw
     * ConcurrentModificationException, but that iterator does not see the change.
     */
    val mapList: MutableList<HashMap<String, Any>> = CopyOnWriteArrayList()
    var pushTOKYC = MutableLiveData<Boolean>()
    var homePageDataValue: String? = null
    var homePageUpdatedDataValue: String? = null
    var balanceUpdate = MutableLiveData<String>()
    var tourneyHomeInfo = MutableLiveData<String>()
    var homePageUpdatedData =  MutableLiveData<String>()
    var loadGamesLobbyFlag =  MutableLiveData<Boolean>()
    var greetingData: GreetingData? = null
    var carnivalPageData =  MutableLiveData<String>()
    var showGameAssist = MutableLiveData<Boolean>(false)
    var homePageData_new = MutableLiveData<String>()
    var aceLevelInfoForHomePage = MutableLiveData<String>()
    var hhModel = HappyHoursNewModelList()
    var tourneyBannerForHomePage = MutableLiveData<String>()
    /**
     * Null here stays distinct from an empty list, so a reader can tell "not yet received" apart
     * from "received, no new ids".
     */
    var newlyAddedSegmentIds: List<Int>? = null
    var lobbyInitialized = false
    var lb_update_data = MutableLiveData<String>()
    var loginProperties = LoginProperties()
    var communicationBannerData: String? = null
    var carnivalProtocolData = MutableLiveData<String>()
    var carnivalTokenData = HashMap<String,String>()
    var inboxMessageUpdateCount = 0
    var challengesData = ArrayList<String>()
    var activeChallengesData = ActiveChallengesModel()
    /**
     * Seeded with 3, so the first observer receives 3 immediately, before any update.
     */
    var timerDropCount: MutableLiveData<Int> = MutableLiveData(3)
    /**
     * Nullable but starts with an instance, so readers see null only after something assigns it.
     */
    var segmentsData: SegmentsData? = SegmentsData()
    var segmentsChanged: MutableLiveData<Boolean> = MutableLiveData(false)
    var segmentGameDefs: List<GameDataInfo> = emptyList()
    /**
     * Passing null explicitly to the constructor counts as setting a value. Observers are
     * therefore called once with null, unlike the holders built with no argument.
     */
    val tourneyTabsConfigModel = MutableLiveData<TourneyTabsConfigModel>(null)
    val homePageClaimGVData = MutableLiveData<String>()
    var maxFreeRollLifeTimeCount = 0
    var registeredFreeRollLifeTimeCount= 0
    var showFunCashToggle = true
    var isCTEventRequestProcessing = false
    var processingSilentLogin = false
    var skipGameJoinConfirmation = false
    var gpsStatusUpdated = false
    var adsReady = false
    var freshLogin = false
    var tierCrossData: String? = null

    // Session, profile and flag values set through PlayerRepository.
    var playerAttributes = HashMap<String, String>()
    /**
     * playerMap, userAttributes, launchParams, campaignMap and carnivalDataMap start as null, not
     * empty, so callers need null checks before reading keys.
     */
    var playerMap: HashMap<String, String>? = null
    var userAttributes: HashMap<String, String>? = null
    var launchParams: HashMap<String, String>? = null
    /**
     * trackingParams and extras are val, so the reference cannot be replaced. Resetting them means
     * calling clear(), and anyone holding the map sees the change.
     */
    val trackingParams = HashMap<String, String>()
    var campaignMap: HashMap<String, String>? = null
    var carnivalDataMap: HashMap<String, String>? = null
    val extras = HashMap<String, String>()
    /**
     * A plain ArrayList that keeps values in insertion order and accepts duplicates.
     */
    val queuedValues = ArrayList<String>()
    var carnivalValue: String? = null
    var adsEnabled = false
    var isCashPlayer = false
    var isPremium = false
    var isVerified = false
    var isNewPlayer = false
    var isPracticeUser = false
    var isReferralEnabled = false
    var isTdsApplicable = false
    var isFirstSession = false
    var isLobbyReady = false
    var isLoaded = false
    var isBonusEligible = false
    var isWithdrawalEnabled = false
    var isChatEnabled = false
    var hasDeposited = false
    var hasPendingBonus = false
    var homeFlag = false
    var introShown = false
    var tutorialShown = false
    var onboardingShown = false
    var plAlertModalShowed = false
    var lastGameSymbol: String? = null
    var gameFilter: String? = null
    var promoCode: String? = null
    var sessionToken: String? = null
    var segmentDataString: String? = null
    var extraInfo: String? = null
    var playerCategory: String? = null
    var playerState = ""
    var accountState = ""
    var playerCode = ""
    var rawPlayerType = ""
    var stateCode = ""
    var region = ""
    var gameCount = 0
    var offerCount = 0
    var sessionCount = 0
    var bonusCount = 0
    var unreadCount = 0
    var loyaltyPoints = 0
    var rewardPoints = 0
    var playerTier = 0
    var vipLevel = 0
    var streakCount = 0
    var multiCounter = 0
    var gamesPlayedCount = 0
    /**
     * badgeCount has no starting value, so until it is set its value is null despite the non-null
     * Int type argument. Observers stay silent until then.
     */
    val badgeCount = MutableLiveData<Int>()
    var loginStepLive = MutableLiveData<String>()
    var notificationsEnabledLive = MutableLiveData<Boolean>()
    var userPropertiesLive = MutableLiveData<HashMap<String, String>>()
    var bannerTextLive = MutableLiveData<String>()
    var selectedTabLive = MutableLiveData<String>()
    var displayNameLive = MutableLiveData<String>()
    var storedEmailLive = MutableLiveData<String>()
    var tokenLive = MutableLiveData<String>()
    var protocolLive = MutableLiveData<String>()
    var channelIdLive = MutableLiveData<String>()
    var statusTextLive = MutableLiveData<String>()
    val playerEmailLive = MutableLiveData<String>()
    val pendingFlagLive = MutableLiveData<Boolean>()
    val cashBonusVisibleLive = MutableLiveData<Boolean>()
    val messageLive = MutableLiveData<String>()
    val promoVisibleLive = MutableLiveData<Boolean>()
    val configMapLive = MutableLiveData<HashMap<String, String>>()
    val refreshWalletLive = MutableLiveData<Boolean>()
    val amountLive = MutableLiveData<String>()
    /**
     * A nullable Boolean allows three states: true, false, and null once null is set. Until the
     * first set, observers are not called at all.
     */
    val clientCarnivalTab = MutableLiveData<Boolean?>()
    val utilityBarMessage = MutableLiveData<String?>()
    /**
     * A plain list, not LiveData, so additions and removals notify no one. Readers must poll it.
     */
    val disconnectedTables = ArrayList<String>()
    /** Starts with an empty list, so observers of registrations get a first value at once. */
    val registeredTourneys = MutableLiveData<List<String>>(emptyList())

}
