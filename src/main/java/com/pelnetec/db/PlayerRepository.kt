/*
 * Keeps the signed-in player's state for the whole process in one replaceable Player object and
 * exposes it through getters, setters and LiveData. Most setters either assign a plain Player
 * field or call postValue, so LiveData observers get the value later on the main thread, and a
 * .value read right after a post can still show the old value. Segment updates all take the same
 * path: they change segmentsData, then rebuildPlayerGameData flattens the active segments into
 * segmentGameDefs, and bumpPlayerUpdate signals observers. resetPlayer swaps in a new Player, so
 * LiveData fetched before a reset keep pointing at the old instance unless that branch carries
 * them over. The update counter, deep links, bonus details and login state are held on the object
 * itself, so resetPlayer leaves them as they are.
 */
package com.pelnetec.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ace2three.client.context.ApplicationContext
import com.google.gson.Gson
import com.pelnetec.addit
import com.pelnetec.GVModel
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.model.LastPlayedGamesModel
import com.pelnetec.composelobyy.model.WebViewGameDefData
import com.pelnetec.game.pojo.ActiveChallengesModel
import com.pelnetec.game.pojo.GameDataInfo
import com.pelnetec.game.pojo.SegmentAddData
import com.pelnetec.game.pojo.SegmentRemove
import com.pelnetec.game.pojo.SegmentsData
import com.pelnetec.lobby.listeners.CancelRedeemRequestResponseListener
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.model.ToolTips
import com.pelnetec.lobby.model.TourneyTabsConfigModel
import com.pelnetec.lobby.pojo.lobby.ABExpModel
import com.pelnetec.lobby.pojo.lobby.AddCashBonus
import com.pelnetec.lobby.pojo.lobby.BonusDetails
import com.pelnetec.lobby.pojo.lobby.GameDefStatus
import com.pelnetec.lobby.pojo.lobby.GreetingData
import com.pelnetec.lobby.pojo.lobby.LoginProperties
import com.pelnetec.lobby.pojo.lobby.UserRedeemRequests
import com.pelnetec.lobby.pojo.tourney.TourneyWinExpiryModel
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.HappyHoursNewModelList
import com.pelnetec.lobby.utils.MLToolTilModel
import com.pelnetec.lobby.utils.PracticeGamesIconModel
import com.pelnetec.logging.RummyLogger
import com.pelnetec.preferences.AppDataPref
import com.pelnetec.rummylobby.gamepass.GamePassModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PlayerRepository {
    /**
     * The one current Player. Every accessor reads through this var on each call, so getters
     * always reach the instance installed by the latest resetPlayer, while references handed out
     * earlier do not follow the swap.
     */
    private var player = Player()
    /**
     * Change counter that starts at 0. It lives outside Player, so observers registered through
     * getPlayerUpdateLive stay attached across resetPlayer.
     */
    private val playerUpdate = MutableLiveData(0)
    /**
     * Declared as HashMap but starts as a LinkedHashMap, which keeps insertion order.
     * setDeepLinkMap replaces it with the caller's map object without copying it, and resetPlayer
     * does not clear it.
     */
    private var deepLinkMap: HashMap<String, String> = LinkedHashMap()
    /**
     * Wallet bonus details kept outside Player, so a posted bonus survives resetPlayer and
     * isBonusAvailable stays true after it.
     */
    private val bonusDetails = MutableLiveData<BonusDetails>()
    private val isIconNotShowing = MutableLiveData<Boolean?>(null)

    @JvmStatic
    val gamePasses: List<GamePassModel>
        get() = getGamePassLiveData().value ?: emptyList()

    /**
     * When nothing has been set, this returns a new MyFavourites that is not stored, so changes to
     * it take effect only when it is passed to setFavourites, as removeFavourite does.
     */
    val favourites: MyFavourites
        get() = getFavouritesLiveData().value ?: MyFavourites()

    fun getFavouritesLiveData(): LiveData<MyFavourites> = player.favouritesData

    /**
     * Converts each active-segment game's id text to Int, and a null id becomes 0. For ids "12",
     * null and "7" the result is [12, 0, 7]. An id that is not numeric makes toInt throw
     * NumberFormatException.
     */
    val gameIdList: List<Int>
        get() = player.segmentGameDefs.map { it.gameId?.toInt() ?: 0 }.toMutableList()

    /**
     * Holds the game ids of the segment most recently added by segmentAdd. It is null until then
     * and again after clearSegmentState.
     */
    val segmentIds: List<Int>?
        get() = player.newlyAddedSegmentIds

    fun getSegmentsChanged(): LiveData<Boolean> = player.segmentsChanged

    fun setPlayerAttributes(value: HashMap<String, String>) {
        player.playerAttributes = value
    }

    fun addFavouriteGame(favGameId: String) {
        player.favGameId = favGameId
    }

    /**
     * Tells the lobby server first, then removes the id from the current favourites and reposts
     * them. If no favourites exist yet, it works on a fresh empty MyFavourites.
     */
    fun removeFavourite(gid: String) {
        val myFavourites = favourites
        val favoriteIds = myFavourites.favouriteIds
        // For gid "57" the message body is "favgames#remove:57", sent on the "Lobby" channel.
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "favgames#remove:" + gid)
        // This changes the list inside the object that may be the LiveData's current value, so a
        // .value read sees the removal before the post reaches observers.
        favoriteIds.remove(gid)
        setFavourites(myFavourites)
    }

    fun setAdsEnabled(value: Boolean) {
        player.adsEnabled = value
    }

    fun setCarnivalValue(value: String?) {
        player.carnivalValue = value
        DisplayUtils.getInstance().d("CarnivalPage", "alex_carnival6$value...$value")
    }

    fun setPlayerMap(value: HashMap<String, String>?) {
        player.playerMap = value
    }

    fun getLaunchParams(): HashMap<String, String>? {
        return player.launchParams
    }

    /**
     * Returns the Player's own map, not a copy, so callers that change it change the player state.
     * resetPlayer's branches do not carry it over.
     */
    fun getTrackingParams(): HashMap<String, String> = player.trackingParams

    /**
     * Returns the live queue list. addQueuedValue appends to this same list.
     */
    fun getQueue(): ArrayList<String> {
        return player.queuedValues
    }

    fun addQueuedValue(value: String) {
        player.queuedValues.add(value)
    }

    /**
     * Replaces the Player in one of three ways. A platform logout starts completely fresh. A
     * stand-alone reset keeps login and session values. Any other reset keeps redeem requests,
     * game passes and practice-game icons. Every other field, and every LiveData not moved across,
     * is new, so observers of the old LiveData stop getting updates.
     */
    fun resetPlayer(logoutFromPlatform: Boolean, isStandAlone: Boolean) {
        if (logoutFromPlatform || isStandAlone) {
            // Logout takes precedence: when both flags are true, nothing is carried over.
            if (logoutFromPlatform) {
                player = Player()
            } else {
                // Stand-alone reset keeps the login and session related values
                val loginStep = player.loginStepLive
                // These reads copy the LiveData objects themselves, not their values, so observers
                // already attached to the token, email, tab and similar streams keep receiving
                // posts after the swap.
                val notificationsEnabled = player.notificationsEnabledLive
                val cashPlayer = player.isCashPlayer
                val adsEnabled = player.adsEnabled
                val premium = player.isPremium
                val userProperties = player.userPropertiesLive
                val launchParams = player.launchParams
                val bannerText = player.bannerTextLive
                val selectedTab = player.selectedTabLive
                val lastGameSymbol = player.lastGameSymbol
                val gameFilter = player.gameFilter
                val displayName = player.displayNameLive
                val storedEmail = player.storedEmailLive
                val token = player.tokenLive
                val protocol = player.protocolLive
                val channelId = player.channelIdLive
                val statusText = player.statusTextLive
                // The new Player is created only after every kept value has been read from the old
                // one, because the old instance becomes unreachable through player once this line
                // runs.
                player = Player()
                player.loginStepLive = loginStep
                player.notificationsEnabledLive = notificationsEnabled
                player.isCashPlayer = cashPlayer
                player.adsEnabled = adsEnabled
                player.isPremium = premium
                player.userPropertiesLive = userProperties
                player.launchParams = launchParams
                player.bannerTextLive = bannerText
                player.selectedTabLive = selectedTab
                player.lastGameSymbol = lastGameSymbol
                player.gameFilter = gameFilter
                player.displayNameLive = displayName
                player.statusTextLive = statusText
                player.channelIdLive = channelId
                player.protocolLive = protocol
                player.storedEmailLive = storedEmail
                player.tokenLive = token
            }
        } else {
            // Keeps redeem requests, game passes and practice game icons across the reset
            val redeemableRequests: ArrayList<UserRedeemRequests> = getRedeemRequests()
            getToolTipMap()
            // Moves the game-pass LiveData object itself, so observers from getGamePassLiveData
            // remain attached.
            val gamePassData: MutableLiveData<List<GamePassModel>> = player.gamePasses
            val practiceGamesIconModel: PracticeGamesIconModel = player.practiceGamesIconModel

            player = Player()
            player.gamePasses = gamePassData

            // Hands the same list object to the new Player, so entries are kept without being
            // copied.
            setRedeemCancelRequests(redeemableRequests)
            player.practiceGamesIconModel = practiceGamesIconModel
            setPracticeGames(practiceGamesIconModel)
        }
    }

    fun getPlayerStateString(): String =
        player.playerState

    val tourneyTabsValue: TourneyTabsConfigModel?
        get() = tourneyTabsLive.value

    /**
     * Resolved on every access, so after resetPlayer it returns the new Player's LiveData.
     * tourneyTabsValue is null until setTourneyTabs has been posted and dispatched.
     */
    val tourneyTabsLive: LiveData<TourneyTabsConfigModel>
        get() = player.tourneyTabsConfigModel

    fun getHappyHoursList(): HappyHoursNewModelList {
        return player.hhModel
    }

    fun setHappyHours(happyHours: HappyHoursNewModelList) {
        player.hhModel = happyHours
    }

    fun getLoginStepLive(): MutableLiveData<String> {
        return player.loginStepLive
    }

    fun setLoginStep(value: String) {
        // The post is delivered asynchronously, so getLoginStepLive().value may still hold the
        // previous step right after this call.
        player.loginStepLive.postValue(value)
    }

    fun getPlayerUpdateLive(): MutableLiveData<Int> {
        return playerUpdate
    }

    /**
     * Reads the current value and posts that value plus one, treating an unset value as 0. Two
     * bumps before the main thread runs both read the same value: from 3, both post 4, and
     * observers receive 4 once. The value is therefore a change signal more than an exact count.
     */
    fun bumpPlayerUpdate() {
        playerUpdate.postValue((playerUpdate.value ?: 0) + 1)
    }

    val gvModelsLiveData: LiveData<List<GVModel>>
        get() = player.gv

    fun setGvModels(value: List<GVModel>) {
        player.gv.postValue(value)
    }


    fun getPlayerEmailLive(): LiveData<String> = player.playerEmailLive

    fun setPendingFlag(b: Boolean) {
        player.pendingFlagLive.postValue(b)
    }


    fun setShimmerVisible(visible: Boolean) {
        player.showShimmerAnim.postValue(visible)
    }

    fun isCashPlayer(): Boolean {
        return player.isCashPlayer
    }

    fun setCashBonusVisible(visible: Boolean) {
        // The cast assumes the container is an ApplicationContainer and throws ClassCastException
        // otherwise. When the client config turns the toggle off, false is posted whatever visible
        // is.
        if ((ApplicationContext.getInstance().getContainer() as ApplicationContainer).getClientConfigsModel().isShowGameAssistToggle)
            player.cashBonusVisibleLive.postValue(visible)
        else
            player.cashBonusVisibleLive.postValue(false)
    }

    fun setUserProperties(value: HashMap<String, String>) {
        player.userPropertiesLive.postValue(value)
    }

    fun getGreetingData(): GreetingData? {
        return player.greetingData
    }

    fun setGreetingData(greetingData: GreetingData) {
        player.greetingData = greetingData
    }

    fun getPlayerMap(): HashMap<String, String>? {
        return player.playerMap
    }

    fun setProtocol(protocol: String) {
        player.protocolLive.postValue(protocol)
    }

    fun getPromoCode(): String? {
        return player.promoCode
    }


    fun getAccountState(): String {
        return player.accountState
    }

    fun setGameCount(count: Int) {
        player.gameCount = count
    }

    fun getSegmentsData(): SegmentsData? {
        return player.segmentsData
    }

    fun setBadgeCount(count: Int) {
        player.badgeCount.postValue(count)
    }

    fun getPlayBalanceLive(): LiveData<Float> {
        return player.playBalance
    }

    val addCashBonus: LiveData<AddCashBonus>
        get() = player.addCashBonus

    fun postAddCashBonus(addCashBonus: AddCashBonus) {
        player.addCashBonus.postValue(addCashBonus)
    }

    fun setHomeLobbyOnLaunch(homeLobbyOnLaunch: Boolean) {
        player.homeLobbyOnLaunch = homeLobbyOnLaunch
    }

    val badgeLiveData: LiveData<Int>
        get() = player.badgeCount
    /**
     * The same LiveData as badgeLiveData, exposed as mutable so callers can set it directly.
     */
    val mutableBadgeLive: MutableLiveData<Int>
        get() = player.badgeCount

    fun incrementBadgeCount() {
        val current = player.badgeCount.value
        // If no badge count has ever been set, current is null and null is posted. A count of 4
        // becomes 5.
        player.badgeCount.postValue(current?.plus(1))
    }

    fun setOfferCount(count: Int) {
        player.offerCount = count
    }

    fun setSessionCount(count: Int) {
        player.sessionCount = count
    }

    fun setDaysLhb(daysLHB: Int) {
        player.daysLHB = daysLHB
    }

    fun setHomeFlag(homeFlag: Boolean) {
        player.homeFlag = homeFlag
    }

    fun setOldTds(oldTDSApplicable: Boolean) {
        player.oldTDSApplicable = oldTDSApplicable
    }

    fun getLoyaltyPoints(): Int {
        return player.loyaltyPoints
    }

    fun isOldTdsFlag(): Boolean {
        return player.oldTDSApplicable
    }

    val liveStringMessage: MutableLiveData<String>
        get() = player.messageLive

    fun setLastPlayedJson(lastPlayedJSONInfoData: WebViewGameDefData) {
        player.lastPlayedJSONInfoData = lastPlayedJSONInfoData
        // Publishes the JSON only after the new object is stored, because publishLastPlayedJson
        // serializes the stored value.
        publishLastPlayedJson()
    }

    val webViewGameDefData: WebViewGameDefData
        get() {
            return player.lastPlayedJSONInfoData
        }

    /**
     * Serializes the stored last-played data with Gson and posts the JSON. If serialization
     * throws, the empty string is posted instead, so observers receive an update in either case.
     */
    fun publishLastPlayedJson() {
        var json = ""

        try {
            json = Gson().toJson(webViewGameDefData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try block, so a failure still posts "", which replaces any earlier JSON.
        player.lastPlayedJSONInfoLiveData.postValue(json)
    }

    val lastPlayedJsonLive: MutableLiveData<String>
        get() = player.lastPlayedJSONInfoLiveData
    val promoVisibleLive: MutableLiveData<Boolean>
        get() = player.promoVisibleLive


    /**
     * Returns the live map. putToolTip writes into this same map, and resetPlayer's branches do
     * not carry it into the new Player.
     */
    fun getToolTipMap(): HashMap<ToolTips, MLToolTilModel> {
        return player.mlToolTipsMap
    }

    fun putToolTip(toolTips: ToolTips, mlToolTilModel: MLToolTilModel) {
        player.mlToolTipsMap.put(toolTips, mlToolTilModel)
    }

    fun setBannerText(value: String) {
        player.bannerTextLive.postValue(value)
    }

    /**
     * Before any type has been applied, this returns UNKNOWN.
     */
    fun getPlayerType(): PlayerType = player.playerType.value ?: PlayerType.UNKNOWN

    fun setPlayerType(inPlayerType: PlayerType) {
        player.playerType.addit(inPlayerType)
    }
    /**
     * Scans the enum in declaration order and returns the first type whose platformKey equals the
     * input, ignoring letter case. An input that differs from a key only in case still matches.
     * Empty or unmatched input gives UNKNOWN.
     */
    fun parsePlayerType(inPlayerType: String): PlayerType {
        for (type in PlayerType.values()) {
            if (type.platformKey.equals(inPlayerType, ignoreCase = true)) {
                return type
            }
        }
        return PlayerType.UNKNOWN
    }

    fun addEventMap(eventMap: HashMap<String, Any>) {
        player.mapList.add(eventMap)
    }

    val playerTier: Int
        get() = player.playerTier
    val isNewPlayer: Boolean
        get() = player.isNewPlayer

    val isPracticeUser: Boolean
        get() = player.isPracticeUser

    val isReferralEnabled: Boolean
        get() = player.isReferralEnabled

    fun addPlayBalance(playBal: Float) {
        player.playBalance.addit(playBal)
    }

    fun addRealBalance(realBal: Float) {
        player.realBalance.addit(realBal)
    }


    /**
     * Clear segment-related state
     */
    fun clearSegmentState() {
        // Resets both markers written by segmentAdd. The segment data and the rebuilt game list
        // are left as they are.
        player.isSegmentedAdded = false
        player.newlyAddedSegmentIds = null
    }

    fun isVerified(): Boolean = player.isVerified

    fun setIntroShown(value: Boolean) {
        player.introShown = value
    }

    fun setLiveToken(value: String?) {
        player.tokenLive.postValue(value)
    }

    fun setGameFilter(value: String?) {
        player.gameFilter = value
    }

    fun setStoredEmail(value: String?) {
        player.storedEmailLive.postValue(value)
    }

    fun setNotificationsEnabled(value: Boolean) {
        player.notificationsEnabledLive.postValue(value)
    }

    fun setRefreshWallet(value: Boolean) {
        player.refreshWalletLive.postValue(value)
    }

    /**
     * Posts the given object as is. Because removeFavourite changes that object before passing it
     * here, the current value and the posted value can be the same instance.
     */
    fun setFavourites(myFavourites: MyFavourites) {
        player.favouritesData.postValue(myFavourites)
    }

    fun setPremium(value: Boolean) {
        player.isPremium = value
    }

    /**
     * Replaces all segment data, then rebuilds the flattened game list before notifying, so
     * observers woken by the bump read the new list. Passing false lets a caller make several
     * changes and bump once.
     */
    fun setSegments(newSegment: SegmentsData, handlePlayerUpdate: Boolean = true) {
        player.segmentsData = newSegment
        rebuildPlayerGameData()
        if (handlePlayerUpdate) {
            bumpPlayerUpdate()
        }
    }

    fun setSegmentData(data: String?) {
        player.segmentDataString = data
    }

    fun setPlayerStatusText(value: String?) {
        player.statusTextLive.postValue(value)
    }

    fun setAceLevelModel(aceLevelModel: AceLevelModel) {
        player.aceLevelModel = aceLevelModel
    }

    val activeChallenges: ActiveChallengesModel
        get() = player.activeChallengesData

    fun setActiveChallenges(activeChallengesData: ActiveChallengesModel) {
        player.activeChallengesData = activeChallengesData
    }

    fun setLastGameSymbol(value: String?) {
        player.lastGameSymbol = value
    }

    fun getUserPropertiesLive(): MutableLiveData<HashMap<String, String>> {
        return player.userPropertiesLive
    }

    fun setSelectedTab(value: String) {
        player.selectedTabLive.postValue(value)
    }

    fun getGameFilter(): String? {
        return player.gameFilter
    }

    fun setKycStatus(kycStatus: String) {
        player.kycStatus = kycStatus
    }

    fun setCarnivalDataMap(value: HashMap<String, String>?) {
        player.carnivalDataMap = value
    }

    fun setConfigMap(value: HashMap<String, String>) {
        player.configMapLive.postValue(value)
    }

    fun setChannelId(value: String) {
        player.channelIdLive.postValue(value)
    }

    fun setBeginner(beginner: Boolean) {
        player.beginner = beginner
    }

    fun setAnyTdsExpiry(anyTDSExpiry: Boolean) {
        player.anyTDSExpiry = anyTDSExpiry
    }


    fun setAmount(amount: String) {
        player.amountLive.postValue(amount)
    }

    fun setLaunchParams(value: HashMap<String, String>?) {
        player.launchParams = value
    }

    fun setUserAttributes(value: HashMap<String, String>?) {
        player.userAttributes = value
    }

    fun setReferralCode(referralCode: String) {
        player.referralCode = referralCode
    }

    fun setAhpStatus(ahpStatus: String) {
        player.ahpStatus = ahpStatus
    }

    fun setPlayerEmail(value: String) {
        player.playerEmailLive.postValue(value)
    }

    fun setSelfExcluded(selfExcluded: Boolean) {
        player.selfExcluded = selfExcluded
    }

    fun setBonusCount(value: Int) {
        player.bonusCount = value
    }

    fun setPracticeGames(practiceGamesIconModel: PracticeGamesIconModel) {
        player.practiceGamesIconModel = practiceGamesIconModel
    }

    fun getStateCode(): String {
        return player.stateCode
    }

    fun isTdsApplicable(): Boolean {
        return player.isTdsApplicable
    }

    fun setLoginMode(loginMode: String) {
        player.loginMode = loginMode
    }

    fun getAbExp(): ABExpModel {
        return player.abExpModel
    }

    fun setAbExp(value: ABExpModel) {
        player.abExpModel = value
    }

    fun isVipFlag(): Boolean {
        // True only when the category is "VIP" or "PRIVILEGE", in any letter case. A null category
        // gives false.
        return player.playerCategory?.run {
            equals("VIP", ignoreCase = true)
                    || equals("PRIVILEGE", ignoreCase = true)
        } ?: false
    }

    fun getGamePassLiveData(): LiveData<List<GamePassModel>> = player.gamePasses

    fun setGamePasses(gamePassData: List<GamePassModel>) {
        player.gamePasses.postValue(gamePassData)
    }

    fun setLoginState(loginState: LoginState?) {
        this.loginState = loginState
    }

    /**
     * Stored on the object, not in Player, so resetPlayer leaves the login state unchanged.
     */
    private var loginState: LoginState? = null

    fun getLoginState(): LoginState? = loginState

    fun setDeleteReason(playerDeleteReason: String) {
        player.playerDeleteReason = playerDeleteReason
    }

    fun setTutorialShown(value: Boolean) {
        player.tutorialShown = value
    }

    fun setCashPlayer(value: Boolean) {
        player.isCashPlayer = value
    }

    fun getDeepLinkMap(): HashMap<String, String> {
        return deepLinkMap
    }

    fun setDeepLinkMap(map: HashMap<String, String>) {
        deepLinkMap = map
    }

    fun setLoadedState(isLoaded: Boolean) {
        player.isLoaded = isLoaded
    }

    fun setLoginProperties(loginProperties: LoginProperties) {
        player.loginProperties = loginProperties
    }

    /**
     * Reports false until a shimmer value has been posted and dispatched.
     */
    fun isShimmerShowing(): Boolean = player.showShimmerAnim.value ?: false

    fun setPseudoLockedWinnings(pseudoLockedWinningsStatus: Boolean) {
        player.pseudoLockedWinningsStatus = pseudoLockedWinningsStatus
    }

    fun setPseudoBet(pseudoBet: String) {
        player.pseudoBet = pseudoBet
    }

    fun setLoginProcessing(processingSilentLogin: Boolean) {
        player.processingSilentLogin = processingSilentLogin
    }

    fun setPlayerName(playerName: String) {
        player.playerName = playerName
    }


    fun incrementPlayerCounter() {
        val currentValue = player.fullScreenDialogShownCounter.value
        // As with the badge count, an unset counter stays null. A value of 2 becomes 3, and the
        // change arrives asynchronously.
        player.fullScreenDialogShownCounter.postValue(currentValue?.plus(1))
    }

    fun getFullScreenDialogShownCounter(): LiveData<Int> {
        return player.fullScreenDialogShownCounter
    }

    fun getProfileImageUrl(): String {
        return player.profileImageUrl
    }

    fun setProfileImageUrl(profileImageUrl: String) {
        player.profileImageUrl = profileImageUrl
    }

    fun postBonusDetails(bonusDetail: BonusDetails) {
        bonusDetails.postValue(bonusDetail)
    }

    fun setSegmentsChanged(value: Boolean) {
        player.segmentsChanged.postValue(value)
    }


    val extras: HashMap<String, String>
        get() = player.extras

    fun setPLAlertModalShowed(PLAlertModalShowed: Boolean) {
        player.plAlertModalShowed = PLAlertModalShowed
    }

    fun setPlayerId(playerID: String) {
        player.playerID = playerID
    }

    fun setCancelListener(listener: CancelRedeemRequestResponseListener?) {
        player.cancelRedeemRequestResponseListener = listener
    }

    fun getCancelListener(): CancelRedeemRequestResponseListener? {
        return player.cancelRedeemRequestResponseListener
    }

    fun getPlayerCode(): String {
        return player.playerCode
    }

    fun setPlayerCode(playerCode: String) {
        player.playerCode = playerCode
    }

    fun getPendingFlagLive(): MutableLiveData<Boolean> {
        return player.pendingFlagLive
    }

    fun getPlayerIdString(): String {
        return player.playerID
    }

    fun setRedeemCancelRequests(redeemCancelRequests: ArrayList<UserRedeemRequests>) {
        player.userRedeemCancelRequestList = redeemCancelRequests
    }

    fun getRedeemRequests(): ArrayList<UserRedeemRequests> {
        return player.userRedeemCancelRequestList
    }

    /**
     * Adds up the amounts of all redeem requests, parsing each as a Double. An amount that cannot
     * be parsed is logged and skipped, so amounts "100.5", "abc" and "50" give 150.5. With no
     * requests the total is 0.0.
     */
    fun getTotalRedeemAmount(): Double {
        var pendingRedeemAmount = 0.0
        for (request in getRedeemRequests()) {
            try {
                pendingRedeemAmount += request.amount.toDouble()
            } catch (e: NumberFormatException) {
                RummyLogger.logException(e)
            }
        }

        return pendingRedeemAmount
    }

    fun setWinExpiry(value: TourneyWinExpiryModel) {
        player.tourneyWinExpiryModel = value
    }

    fun getWinExpiry(): TourneyWinExpiryModel {
        return player.tourneyWinExpiryModel
    }

    fun setAccountBlocked(isUserAccountBlocked: Boolean) {
        player.isUserAccountBlocked = isUserAccountBlocked
    }

    fun setMobileVerified(mobileVerified: Boolean) {
        player.mobileVerified = mobileVerified
    }

    fun setPanVerified(panVerified: Boolean) {
        player.panVerified = panVerified
    }

    fun getSessionToken(): String? {
        return player.sessionToken
    }


    fun setPromoVisible(b: Boolean) {
        player.promoVisibleLive.postValue(b)
    }

    fun getLiveToken(): LiveData<String> {
        return player.tokenLive
    }

    fun getLiveEmail(): LiveData<String> {
        return player.storedEmailLive
    }

    fun getDaysLhb(): Int {
        return player.daysLHB
    }

    fun getGameDataList(): List<GameDataInfo> {
        return player.segmentGameDefs
    }

    fun getRawPlayerType(): String = player.rawPlayerType

    fun getLoginProperties(): LoginProperties {
        return player.loginProperties
    }

    fun isSelfExcluded(): Boolean {
        return player.selfExcluded
    }

    fun isHomeFlag(): Boolean {
        return player.homeFlag
    }

    fun isMobileVerified(): Boolean {
        return player.mobileVerified
    }

    fun isFirstSession(): Boolean = player.isFirstSession
    fun setOnboardingShown(value: Boolean) {
        player.onboardingShown = value
    }

    @Synchronized
    fun segmentAdd(newSegment: SegmentAddData) {
        // Locks the repository object, the same monitor used by rebuildPlayerGameData and
        // segmentRemove's lookup. If no segment data exists yet, an empty SegmentsData is created
        // and stored first, so the added segment is kept.
        val data = getSegmentsData() ?: SegmentsData().also { player.segmentsData = it }
        val segmentsList = data.segmentsList
        // Removes any segment with the same name, ignoring case, so adding "weekend" replaces an
        // existing "Weekend" rather than duplicating it.
        segmentsList.removeAll { it.segmentName.equals(newSegment.segmentName, true) }
        segmentsList.add(newSegment)
        // Only the new segment's games are recorded as newly added, with a null id becoming 0. A
        // non-numeric id throws here, before any flag is set.
        val gIds = newSegment.gameDataList.map { gameInfo ->
            gameInfo.gameId?.toInt() ?: 0 }.toMutableList()
        player.newlyAddedSegmentIds = gIds
        player.isSegmentedAdded = true
        // Rebuilds before bumping, so observers see the new segment's games in segmentGameDefs.
        rebuildPlayerGameData()
        bumpPlayerUpdate()
    }

    /**
     * Flattens segments into one game list. Every game is stamped with its segment's id, including
     * games in inactive segments, but only games of active segments are collected. Games are not
     * de-duplicated across segments.
     */
    @Synchronized
    fun rebuildPlayerGameData() {
        // A new list is built and swapped in whole, so lists returned earlier by getGameDataList
        // keep their old contents.
        val builtGameDataList = mutableListOf<GameDataInfo>()

        (getSegmentsData() ?: SegmentsData()).segmentsList.let { segments ->
            segments.forEach { segment ->
                segment.gameDataList.forEach { gameDataInfo ->
                    gameDataInfo.setSegmentId(segment.segmentId)
                    if (segment.isActive) {
                        builtGameDataList.add(gameDataInfo)
                    }
                }
            }
        }

        // With no segment data, this installs an empty list.
        player.segmentGameDefs = builtGameDataList
    }

    /**
     * Returns "" when the game can be joined, and otherwise the name of the latest inactive
     * segment that held the game. If the player's level is allowed, the name is returned only when
     * the flag is "1" and the player is unverified. If the level is not allowed, the name is
     * always returned. Any exception yields "".
     */
    fun getJoinRestrictionMessage(gId: Int, gameDefStatus: GameDefStatus): String {
        return try {
            if (gameDefStatus.levels.contains(getAceLevelModel().aceLevel.level)) {
                if (gameDefStatus.flag.equals("1", true)) {
                    if (!player.isVerified) {
                        // findLatestSegmentName can itself return "" when no inactive segment
                        // contains the game, so a restricted case may still come back empty.
                        return findLatestSegmentName(gId)
                    }
                }
                ""
            } else {
                findLatestSegmentName(gId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns the display name of the latest inactive segment containing [gId] and marks it as seen.
     */
    fun findLatestSegmentName(gId: Int): String {
        // Picks, among inactive segments whose games include gId (compared as text, ignoring
        // case), the one with the latest startTime. If inactive segments A, starting at 100, and
        // B, starting at 200, both hold game 7, B is chosen.
        val latestSegment = (getSegmentsData() ?: SegmentsData()).segmentsList.asSequence()
            .filter { !it.isActive }
            .filter { it.gameDataList.any { game -> game.gameId.equals(gId.toString(), true) } }
            .maxByOrNull { it.startTime }
        // Marking the segment as seen is a side effect of this lookup, so every call through
        // getJoinRestrictionMessage also marks it.
        latestSegment?.setSeen(true)

        return latestSegment?.displayName ?: ""
    }

    fun getLastPlayedGamesModel(): LastPlayedGamesModel {
        return player.lastPlayedGamesModel
    }

    fun setLastPlayedGames(lastPlayedGamesModel: LastPlayedGamesModel) {
        player.lastPlayedGamesModel = lastPlayedGamesModel
    }

    fun getAceLevelModel(): AceLevelModel {
        return player.aceLevelModel
    }

    fun getLastGameSymbol(): String? {
        return player.lastGameSymbol
    }

    fun getMultiCounter(): Int {
        return player.multiCounter
    }

    fun setRedeemableBalance(redeemableBalance: String) {
        player.redeemableBalance = redeemableBalance
    }

    fun setExtraInfo(value: String?) {
        player.extraInfo = value
    }

    fun isSegmentAdded(): Boolean {
        return player.isSegmentedAdded
    }

    fun setShowOnlyGamePass(showOnlyGamePass: Boolean) {
        player.showOnlyGamePassGames = showOnlyGamePass
    }

    fun getShowShimmerLive(): LiveData<Boolean> {
        return player.showShimmerAnim
    }

    fun isLobbyReady(): Boolean {
        return player.isLobbyReady
    }

    fun getConfigMapLive(): MutableLiveData<HashMap<String, String>> {
        return player.configMapLive
    }

    fun setUnreadCount(count: Int) {
        player.unreadCount = count
    }

    fun setShowFunCashToggle(showFunCashToggle: Boolean) {
        player.showFunCashToggle = showFunCashToggle
    }

    fun getBannerTextLive(): MutableLiveData<String> {
        return player.bannerTextLive
    }

    fun getTokenValue(): String? {
        return player.tokenLive.value
    }

    fun getStoredEmail(): String? {
        return player.storedEmailLive.value
    }

    fun getCampaignMap(): HashMap<String, String>? {
        return player.campaignMap
    }

    /**
     * When the config turns the toggle off, each call posts false before returning the LiveData,
     * so observers are pushed back to false.
     */
    fun getCashBonusVisibleLive(): MutableLiveData<Boolean> {
        if ((ApplicationContext.getInstance().getContainer() as ApplicationContainer).getClientConfigsModel().isShowGameAssistToggle) {
            return player.cashBonusVisibleLive
        }
        player.cashBonusVisibleLive.postValue(false)
        return player.cashBonusVisibleLive
    }

    fun getSelectedTabLive(): MutableLiveData<String> {
        return player.selectedTabLive
    }

    fun getRefreshWalletLive(): MutableLiveData<Boolean> {
        return player.refreshWalletLive
    }

    fun getRewardPoints(): Int {
        return player.rewardPoints
    }

    fun getRegion(): String {
        return player.region
    }

    fun getChannelIdLive(): MutableLiveData<String> {
        return player.channelIdLive
    }

    fun getAmountLive(): LiveData<String> {
        return player.amountLive
    }

    /**
     * Unlike publishLastPlayedJson, this returns null on a serialization failure rather than "".
     */
    fun getLastPlayedJson(): String? {
        return try {
            Gson().toJson(player.lastPlayedJSONInfoData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isAdsEnabled(): Boolean {
        return player.adsEnabled
    }

    fun isBonusEligible(): Boolean {
        return player.isBonusEligible
    }

    fun getVipLevel(): Int {
        return player.vipLevel
    }

    fun setStreakCount(value: Int) {
        player.streakCount = value
    }

    fun isPremium(): Boolean {
        return player.isPremium
    }

    fun getDisplayNameLive(): MutableLiveData<String> {
        return player.displayNameLive
    }

    fun setDisplayName(value: String) {
        player.displayNameLive.postValue(value)
    }

    fun getRealBalanceLive(): LiveData<Float> {
        return player.realBalance
    }

    fun getRealBalance(): Float {
        // Returns 0.0 until a real balance has been dispatched.
        return player.realBalance.value ?: 0.0f
    }

    fun hasDeposited(): Boolean {
        return player.hasDeposited
    }

    fun isWithdrawalEnabled(): Boolean {
        return player.isWithdrawalEnabled
    }

    fun isChatEnabled(): Boolean {
        return player.isChatEnabled
    }

    fun hasPendingBonus(): Boolean {
        return player.hasPendingBonus
    }

    fun setTourneyTabs(tourneyTabsConfigModel: TourneyTabsConfigModel) {
        player.tourneyTabsConfigModel.postValue(tourneyTabsConfigModel)
    }

    fun setMessage(value: String) {
        player.messageLive.postValue(value)
    }

    fun getStatusTextLive(): MutableLiveData<String> {
        return player.statusTextLive
    }

    fun getProtocolLive(): MutableLiveData<String> {
        return player.protocolLive
    }

    fun getPracticeGames(): PracticeGamesIconModel {
        return player.practiceGamesIconModel
    }

    fun getEventMaps(): List<HashMap<String, Any>> {
        return player.mapList
    }

    fun getGamesPlayedCount(): Int {
        return player.gamesPlayedCount
    }

    /**
     * Returns at once and does the work on an IO coroutine in a new scope not bound to any
     * lifecycle, so callers must not expect the segment state to be updated when this call
     * returns.
     */
    fun segmentRemove(segmentRemove: SegmentRemove) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Uses the same monitor as the @Synchronized methods, so the lookup cannot
                // interleave with segmentAdd or a rebuild. The fields on the found segment are
                // changed after the lock is released.
                val removedSegment = synchronized(PlayerRepository) {
                    (getSegmentsData() ?: SegmentsData()).segmentsList
                        .firstOrNull { it.segmentName.equals(segmentRemove.segmentName, true) }
                }
                // The removal keeps the segment in the list but marks it inactive and stores the
                // removal's start and end times, which findLatestSegmentName later uses to pick
                // the latest one.
                if (removedSegment != null) {
                    removedSegment.setActive(false)
                    removedSegment.setStartTime(segmentRemove.startTime)
                    removedSegment.setEndTime(segmentRemove.endTime)
                }
                if (removedSegment != null) {
                    rebuildPlayerGameData()
                    bumpPlayerUpdate()
                    // Read after the rebuild, so this holds only games that active segments still
                    // offer.
                    val activeGameIds = gameIdList
                    // Flags a segment change for the first game no longer available to the player;
                    // the segment is only marked as seen when no such game is found
                    run checkGames@{
                        for (gameDataInfo in removedSegment.gameDataList) {
                            // A null id becomes 0, and a non-numeric id throws, ending the whole
                            // check in the catch block below.
                            val gameId = gameDataInfo.gameId?.toInt() ?: 0
                            if (!activeGameIds.contains(gameId)) {
                                // Each dropped game is looked up in the local database, which this
                                // IO-dispatched coroutine can do off the main thread.
                                val gameDef = RummyDBAccess.getGameDefDao().getGameDef(gameId)
                                val levels = gameDef?.allowedLevels
                                // A missing game definition, missing level list or disallowed
                                // level counts as a change. An allowed game counts only when it is
                                // restricted and the player is unverified. For example, an
                                // allowed, unrestricted game does not count, and the loop moves to
                                // the next game.
                                if (gameDef != null && levels != null
                                    && levels.contains(getAceLevelModel().aceLevel.level)
                                ) {
                                    if (gameDef.isRestricted && !player.isVerified) {
                                        player.segmentsChanged.postValue(true)
                                        // Leaving the labelled run block skips setSeen, so a
                                        // segment that caused a change notice is not marked as
                                        // seen.
                                        return@checkGames
                                    }
                                } else {
                                    player.segmentsChanged.postValue(true)
                                    return@checkGames
                                }
                            }
                        }
                        // Reached only when every removed game is still active or remains
                        // joinable.
                        removedSegment.setSeen(true)
                    }
                }
            } catch (e: Exception) {
                // Errors are printed and swallowed, so changes already made, such as setting the
                // segment inactive or rebuilding, remain in effect.
                e.printStackTrace()
            }
        }
    }

    fun getPlayerName(): String = player.playerName

    /** Most freeroll tourneys the player may join in a lifetime (lobby "maxRegistration:"). */
    fun setFreerollJoinLimit(maxRegistration: Int) {
        player.maxFreeRollLifeTimeCount = maxRegistration
    }

    /** Freeroll tourneys joined so far (lobby "registreredCount:"). */
    fun setFreerollJoinCount(registeredCount: Int) {
        player.registeredFreeRollLifeTimeCount = registeredCount
    }

    /**
     * Same field as minFreerollScore.
     */
    val freerollJoinLimit: Int
        get() = player.maxFreeRollLifeTimeCount

    /**
     * Same field as playerScore.
     */
    val freerollJoinCount: Int
        get() = player.registeredFreeRollLifeTimeCount

    /** Whether the player chose to skip the game join confirmation. */
    fun setFunCashFlag(skipGameJoinConfirmation: Boolean) {
        player.skipGameJoinConfirmation = skipGameJoinConfirmation
    }

    fun isLobbyInitialized(): Boolean = player.lobbyInitialized

    fun isClaimGVExecuted(): Boolean = player.claimGVExecuted

    /**
     * Writes loginMissionsFlag, which isLoginMissionPending reads.
     */
    fun setShowLoginMissionScreen(show: Boolean) {
        player.loginMissionsFlag = show
    }

    /**
     * Writes the same lobbyMissionsFlag as setLobbyMissionPending, and isLobbyMissionPending reads
     * it.
     */
    fun setShowTagUnlockScreen(show: Boolean) {
        player.lobbyMissionsFlag = show
    }

    fun setTagUnlockReady(ready: Boolean) {
        player.lobbyMissionWebView.postValue(ready)
    }

    fun getTagUnlockReady(): LiveData<Boolean> = player.lobbyMissionWebView

    /** Home page layout config (homepage#); the web home page gets it as its order. */
    fun setHomePageConfig(config: HashMap<String, Any>?) {
        player.homePageOrderData = config
    }

    fun getHomePageOrder(): HashMap<String, Any>? = player.homePageOrderData

    /**
     * Stores the map for synchronous reads and also notifies observers. setDynamicUpdates stores
     * the same field without notifying.
     */
    fun setHomePageDynamicUpdate(update: HashMap<String, String>?) {
        player.homePageDynamicUpdateData = update
        player.homePageDynamicData.postValue(update)
    }

    fun getDynamicUpdates(): HashMap<String, String>? = player.homePageDynamicUpdateData

    fun setDynamicUpdates(update: HashMap<String, String>?) {
        player.homePageDynamicUpdateData = update
    }

    /**
     * The plain field gives an immediate read, while the posted copy reaches observers later.
     */
    fun setHomePageData(message: String) {
        player.homePageDataValue = message
        player.homePageData_new.postValue(message)
    }

    /**
     * getUpdatedData reads the plain field, so it sees the new message before observers do.
     */
    fun setHomePageUpdatedData(message: String) {
        player.homePageUpdatedDataValue = message
        player.homePageUpdatedData.postValue(message)
    }

    fun setLeaderboardUpdate(message: String) {
        player.lb_update_data.postValue(message)
    }

    /** Set while queued CleverTap events wait for the purchase bonus details. */
    fun setPurchaseBonusPending(pending: Boolean) {
        player.isCTEventRequestProcessing = pending
    }

    fun setGpsStatusUpdated(updated: Boolean) {
        player.gpsStatusUpdated = updated
    }

    fun setAddCashSuccess(success: Boolean) {
        player.playerDidAddCash = success
    }

    fun setAdsReady(ready: Boolean) {
        player.adsReady = ready
    }

    fun setLevel(level: Int) {
        player.vipLevel = level
    }

    /** The communications JSON kept for the lobby banner. */
    fun setStringPlayerStatus(value: String?) {
        player.communicationBannerData = value
    }

    fun getTierCrossData(): String? = player.tierCrossData

    fun setTierCrossData(value: String?) {
        player.tierCrossData = value
    }

    fun isFreshLogin(): Boolean = player.freshLogin

    fun setFreshLogin(value: Boolean) {
        player.freshLogin = value
    }

    /** Deep-link click params for the web home page; consumed once by the page. */
    fun getClickParams(): HashMap<String, String>? = player.deepLinkHomePageData

    fun setClickParams(params: HashMap<String, String>?) {
        player.deepLinkHomePageData = params
    }

    fun getCarnivalParams(): HashMap<String, String> = player.carnivalTokenData

    fun setCarnivalParams(params: HashMap<String, String>) {
        player.carnivalTokenData = params
    }

    fun getCarnivalClickParams(): HashMap<String, String> = player.carnivalDeeplinkData

    fun setCarnivalClickParams(params: HashMap<String, String>) {
        player.carnivalDeeplinkData = params
    }

    /** Where the sign-up tooltip is to be shown ("Lobby") or was shown. */
    fun getSignUpToolTipLive(): LiveData<String?> = player.signUpToolTip

    fun setToolTipShown(screen: String) {
        player.signUpToolTip.postValue(screen)
    }

    /** Posted when the games lobby is to be (re)loaded. */
    fun getLoadGamesLobbyFlag(): MutableLiveData<Boolean> = player.loadGamesLobbyFlag

    /** Posted when the welcome screen is to be removed. */
    fun getWelcomeFragmentToRemove(): MutableLiveData<String?> = player.welcomeFragmentToRemove

    /** The web home page stays only when it is the launch lobby. */
    fun shouldRemoveHomeFragment(): Boolean = !player.homeLobbyOnLaunch

    /**
     * Writes the same flag that segmentAdd sets, clearSegmentState clears and isSegmentAdded
     * reads.
     */
    fun setShowPlayerFlag(value: Boolean) {
        player.isSegmentedAdded = value
    }

    /**
     * Writes the flag that isLobbyReady returns.
     */
    fun setLobbyOpened(opened: Boolean) {
        player.isLobbyReady = opened
    }

    /** Counts closed tables; observers re-check pending actions on each change. */
    fun getActionCount(): LiveData<Int> = player.tableCloseCounter

    /** The session's login credentials, each as its text. */
    class Credentials(val playerToken: Field, val sid: Field) {
        class Field(val text: String)
    }

    /** The live login token and the lobby session id; empty text when missing. */
    val credentials: Credentials
        get() {
            // If reading the stored session id throws, the failure is treated as a missing id.
            val sid = try {
                AppDataPref.getInstance().getLdSessionId()
            } catch (e: Exception) {
                null
            }
            // Both a null token and a null session id become "", so callers get non-null text
            // either way.
            return Credentials(Credentials.Field(player.tokenLive.value ?: ""), Credentials.Field(sid ?: ""))
        }

    /** Whether the player is a beginner. */
    val isFlagI: Boolean
        get() = player.beginner

    /** The landing event is pending while the silent login is still being processed. */
    val isLandingPending: Boolean
        get() = player.processingSilentLogin

    /** Set by setLoadedState once the saved lobby tab has been applied. */
    val isSavedTabApplied: Boolean
        get() = player.isLoaded

    /** Freeroll tourneys joined so far and the most allowed (same data as freerollJoinCount/Limit). */
    val playerScore: Int
        get() = player.registeredFreeRollLifeTimeCount

    /**
     * Returns the lifetime freeroll join limit, the same value as freerollJoinLimit.
     */
    val minFreerollScore: Int
        get() = player.maxFreeRollLifeTimeCount

    val registeredTourneysLiveData: LiveData<List<String>>
        get() = player.registeredTourneys

    /** The ids of the tourneys the player is registered for (posted from the lobby's results). */
    fun setRegisteredTourneys(tourneyIds: List<String>) {
        player.registeredTourneys.postValue(tourneyIds)
    }

    fun getClientCarnivalTab(): LiveData<Boolean?> = player.clientCarnivalTab

    fun getWalletBonus(): LiveData<BonusDetails> = bonusDetails

    /**
     * True once any bonus has been posted and dispatched. Nothing shown here clears it, and
     * resetPlayer does not reach it.
     */
    fun isBonusAvailable(): Boolean = bonusDetails.value != null

    fun getUtilityBarMessage(): LiveData<String?> = player.utilityBarMessage

    /** The amount of the last claimed gift voucher, added to the wallet. */
    fun getAddedWalletAmount(): String = player.homePageClaimGVData.value ?: ""

    fun setClaimGVAmount(amount: String) {
        player.homePageClaimGVData.postValue(amount)
    }

    fun isLobbyMissionPending(): Boolean = player.lobbyMissionsFlag

    /**
     * Shares lobbyMissionsFlag with setShowTagUnlockScreen, so either call changes what
     * isLobbyMissionPending returns.
     */
    fun setLobbyMissionPending(pending: Boolean) {
        player.lobbyMissionsFlag = pending
    }

    fun isLoginMissionPending(): Boolean = player.loginMissionsFlag

    fun getDisconnectedTables(): List<String> = player.disconnectedTables

    fun getMissionCount(): Int = player.inboxMessageUpdateCount

    fun setMissionCount(count: Int) {
        player.inboxMessageUpdateCount = count
    }

    fun getUpdatedData(): String? = player.homePageUpdatedDataValue

    /** Whether the lobby opens on the home page at launch. */
    fun lobbyRepository(): Boolean = player.homeLobbyOnLaunch
}
