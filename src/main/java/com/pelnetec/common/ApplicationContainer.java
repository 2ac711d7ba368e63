/*
 * Keeps the client's process-wide session state and opens, re-routes and tears down its lobby and
 * game-table connections. The lobby link is one NettyClientHandler stored under the "Lobby" key of
 * ioMap, while each joined table is a Table in gameTablesMap that holds its own GameIOClient.
 * createGameConnection first builds the table and its game fragment, then picks a server from
 * tourney sharding details, the match making service, the lobby configuration or a rejoined game;
 * createGameIOClient then attaches a listener chosen by game type and connects. Match making
 * completes later in onMatchMakingResponse, which goes on only while the table is still
 * registered. clearSession stops thread monitors, closes connections, finishes tracked activities
 * and resets session fields, in that order. Most other members are shared accessors for UI
 * objects, flags and models, plus a lookup from card and deck names to drawable resource ids.
 */
package com.pelnetec.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.widget.PopupWindow;

import com.a23.matchmakingservice.domain.model.RetryConfig;
import com.a23.time.TimeSyncManager;
import com.ace2three.client.context.ApplicationContext;
import com.ace2three.client.impl.AbstractContainer;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.ace2three.netty.client.NettyLogger;
import com.ace2three.netty.client.conf.Configuration;
import com.ace2three.netty.client.heartbeat.HeartBeatMessage;
import com.ace2three.netty.client.io.NettyClientHandler;
import com.pelnetec.ClientApplication;
import com.pelnetec.R;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.apputils.PowerSavingModeUtils;
import com.pelnetec.composelobyy.presentation.LobbyTourneysComposeFragment;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.game.collections.GameTableMap;
import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.game.dialog.RummySchoolObjDialog;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.fragments.RummySchoolFragment;
import com.pelnetec.game.fragments.RummySchoolFragment2;
import com.pelnetec.game.fragments.ShowPracticeGameFragment;
import com.pelnetec.game.gameswitch.GameSwitchUtil;
import com.pelnetec.game.gameswitch.GameSwitchViewsInt;
import com.pelnetec.game.io.GameAttachment;
import com.pelnetec.game.io.GameHeartBeatMsg;
import com.pelnetec.game.io.GameIOClient;
import com.pelnetec.game.io.GameIOListener;
import com.pelnetec.game.io.PoolTourneyIOListener;
import com.pelnetec.game.io.StakeGameIOListener;
import com.pelnetec.game.io.StakeTourneyIOListener;
import com.pelnetec.game.pojo.ResultMessages;
import com.pelnetec.game.pojo.ResultMessagesMap;
import com.pelnetec.game.service.BestOfXGameService;
import com.pelnetec.game.service.GameServiceInt;
import com.pelnetec.game.service.GameViewUpdateService;
import com.pelnetec.game.service.GunShotGameService;
import com.pelnetec.game.service.PoolGameService;
import com.pelnetec.game.service.PoolTourneyGameService;
import com.pelnetec.game.service.SpinGameService;
import com.pelnetec.game.service.StakeGameService;
import com.pelnetec.game.service.StakeTourneyGameService;
import com.pelnetec.game.service.play.BestOfXGameServicePlay;
import com.pelnetec.game.service.play.PoolGameServicePlay;
import com.pelnetec.game.service.play.PoolTourneyGameServicePlay;
import com.pelnetec.game.service.play.PractiseGameService;
import com.pelnetec.game.service.play.StakeGameServicePlay;
import com.pelnetec.game.service.play.StakeTourneyGameServicePlay;
import com.pelnetec.game.uimodel.RefailedModel;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.clickeventmanager.LobbyClickEventManager;
import com.pelnetec.lobby.dialog.LearnRummySchoolDialog;
import com.pelnetec.lobby.dialog.LoignLobbyDiscAlert;
import com.pelnetec.lobby.dialog.LowBalRedeemCancelDialog;
import com.pelnetec.lobby.dialog.PoolTourneyDialog;
import com.pelnetec.lobby.dialog.RedeemCancelRequestsDialog;
import com.pelnetec.lobby.dialog.RummySchoolonCompleteRewardDialog;
import com.pelnetec.lobby.dialog.StakeTourneyDialog;
import com.pelnetec.lobby.domain.ActiveGame;
import com.pelnetec.lobby.domain.AppData;
import com.pelnetec.lobby.domain.Player;
import com.pelnetec.lobby.domain.ServerDeatils;
import com.pelnetec.lobby.domain.ShardingServerDetails;
import com.pelnetec.lobby.fragment.LobbyRummySchoolFragment;
import com.pelnetec.lobby.io.IOCallBack;
import com.pelnetec.lobby.io.LobbyHeartBeatMsg;
import com.pelnetec.lobby.io.LobbyIOClient;
import com.pelnetec.lobby.io.LobbyIOListner;
import com.pelnetec.lobby.model.ClientConfigsModel;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.model.PingModel;
import com.pelnetec.lobby.model.SlideDetailsModel;
import com.pelnetec.lobby.model.ToolTips;
import com.pelnetec.lobby.model.TooltipModel;
import com.pelnetec.lobby.model.TourneyGiftVoucherModel;
import com.pelnetec.lobby.model.TourneyTabConfig;
import com.pelnetec.lobby.pojo.lobby.AppPreferences;
import com.pelnetec.lobby.pojo.lobby.GEBmodel;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus;
import com.pelnetec.lobby.pojo.lobby.TourneyHomeInfo;
import com.pelnetec.lobby.pojo.lobby.TourneyStartModel;
import com.pelnetec.lobby.uidialogs.BonusBarPopUp;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.FooterModel;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.logging.ConnectionTimingManager;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.preferences.AppDataPref;
import com.pelnetec.rummylobby.gamepass.CommunicationCenterModel;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.tracking.ActivityListener;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * createGameConnection and handleTourneyIpSwap get the container from
 * ApplicationContext.getInstance().getContainer(), cast to this type, rather than using this. They
 * therefore read the player, client configs and sharding details of whatever container the context
 * holds at that moment.
 */
public class ApplicationContainer extends AbstractContainer {

    /**
     * Simple class name of the runtime class, used as the tag for every debug log call in this
     * class.
     */
    String TAG = this.getClass().getSimpleName();
    /**
     * createLobbyConnection checks this map for the "Lobby" key, and closeAllConnections closes
     * and removes every entry. createGameIOClient keeps its clients on the Table and in
     * gameTablesMap, not here.
     */
    private HashMap<String, NettyClientHandler> ioMap = new HashMap<>(); //Lobby - lobby, TId - gameIO
    /**
     * finishActivities calls finish on every non-null value in this map during clearSession;
     * resetState does not clear the map.
     */
    private HashMap<String, Activity> activityHashMap;

    private ArrayList<String> gameStartBannersList;
    private Player player;
    /**
     * Holds an empty name with index -1 until a footer click is stored through
     * setClickedFooterIndex.
     */
    private Pair<String, Integer> clickedFooterIndex = new Pair<>("", -1);

    /**
     * Insertion-ordered, so getGameActivityForTable returns the earliest-added activity whose
     * table name matches when more than one does.
     */
    private LinkedHashMap<String, GameActivity> gameActivityMap;

    /**
     * Keyed by table id. createTable and createGameIOClient both put the table under that id, and
     * onMatchMakingResponse treats a missing key as a table that was closed while match making
     * ran.
     */
    private GameTableMap<String, Table> gameTablesMap;
    private HashMap<String, String> tempStringsVersion;

    /**
     * Listeners that notifyNetworkState informs of connect and disconnect changes; resetState
     * empties the list on logout.
     */
    private ArrayList<IOCallBack> ioCallBacks;

    private ShowPracticeGameFragment showPracticeGameFragment;
    private LobbyRummySchoolFragment lobbyRummySchoolFragment;
    private LobbyTourneysComposeFragment lobbyTourneysComposeFragment;
    private RummySchoolFragment rummySchoolFragment;
    private RummySchoolFragment2 rummySchoolFragment2;
    private RummySchoolObjDialog rummySchoolObjDialog;
    private boolean hasFocusonGameTable;
    private boolean needToMaskPlayerDetails;
    private boolean isMissedTurnsFTUEShown;
    private boolean isPlayerProfileFTUEShown;

    private HashMap<String, HashMap<String, String>> stringsDataHashMap;
    public LowBalRedeemCancelDialog lowBalRedeemCancelDialog;
    public RedeemCancelRequestsDialog redeemCancelRequestsDialog;
    public PoolTourneyDialog poolTourneyDialog;
    private SimpleTooltip releasedBonusToolTip;
    private RummySchoolonCompleteRewardDialog rummySchoolonCompleteRewardDialog;
    private ResultMessagesMap resultMessagesMap;
    private String advertisingID;

    private Dialog tourneyCurrentShowingDialog;

    private GameActivity currentVisibleGameActivity;
    public StakeTourneyDialog stakeTourneyDialog;

    private LearnRummySchoolDialog learnRummySchoolDialog;

    /**
     * Fallback clock for getServerTimeMillis, used when the time sync manager has no value;
     * resetState replaces it with a fresh PingModel.
     */
    private PingModel pingDate;
    private Context currentContext;
    private AppData appData;
    private boolean viewAlreadyLoaded = false;
    CommunicationCenterModel communicationCenterModel;
    private LoignLobbyDiscAlert loignLobbyDiscAlert;
    /**
     * Two game service registries filled by initGameServices and read by getGameService: the first
     * is for real-money tables and the second for practice tables, each keyed by game type.
     */
    private HashMap<String, GameServiceInt> gameServiceMap = new HashMap<>(), playGameServiceMap = new HashMap<>();
    private boolean isGvLobbyDialogShown;
    private GEBmodel geBmodel;
    private TourneyHomeInfo tourneyHomeInfo;
    private boolean tourneyFromNotification;
    private TourneyGiftVoucherModel tgvModel = null;
    private boolean isCleverTapTagEnabled = true;
    private boolean realGamesAllowed = true;
    private boolean tourneysAllowed = true;
    private String realGamesAllowedMessage = "This feature is currently unavailable for this version of the app. Please visit our website for more details.";
    private String tourneysAllowedMessage = "This feature is currently unavailable for this version of the app. Please visit our website for more details.";
    private String tgvCode;
    /**
     * A default instance exists from the start so the constructor can read the tourney countdown
     * flag before server configs arrive. setClientConfigsModel replaces it and copies the flag
     * into lobbyConfig again.
     */
    private ClientConfigsModel clientConfigsModel = new ClientConfigsModel();
    private String tourneyBeginnerCheckDate;
    private TourneyGameDefStatus tourneyGameDefStatus;
    /**
     * Two-level map of tourney game-def statuses. resetState assigns a new empty map instead of
     * clearing this one, so a caller that kept the old reference from getTourneyGameDefMap still
     * sees the old entries.
     */
    private HashMap<String, HashMap<String, TourneyGameDefStatus>> tourneyGameDefMap;
    /**
     * Views refreshed by game timers; addGameTimer adds an entry only if an equal one is not
     * already present.
     */
    private ArrayList<GameSwitchViewsInt> gameTimersArray;
    private HashMap<String, SimpleTooltip> tourToolTipsMap;
    /**
     * Seven tourney status strings, fixed in the constructor. The list is returned directly by
     * getTourneyStatusList, so callers share one mutable list.
     */
    private ArrayList<String> tourneyStatusList;
    private AppPreferences appPreferences;
    private boolean waitingforGldCallback;
    private boolean isBetSliderMoving = false;
    /**
     * Server details keyed by server id. createGameConnection reads it when rejoining a game whose
     * ActiveGame has no host or port of its own.
     */
    private HashMap<String, ServerDeatils> serverDeatilsMap;
    private boolean lackContainsNonAlloweMobileGames = false;

    private SlideDetailsModel slideDetailsModel;
    private Boolean isGamePassFilterAppliedEventSent = false;
    /**
     * Tab configs keyed by tab name; initTourneyTabs fills it in a fixed order, and LinkedHashMap
     * iterates in that order.
     */
    private LinkedHashMap<String, TourneyTabConfig> TourneyTabHM = new LinkedHashMap<>();
    private boolean isRummySchoolItemClicked = false;
    private PopupWindow demoGameHintPopup;
    private final GameViewUpdateService gameViewUpdateService;
    /**
     * Holds (-1, -1) until setFloatingFragmentLastLocation stores a location.
     */
    private Pair<Integer, Integer> floatingFragmentLastLocation = new Pair<>(-1, -1);
    private List<FooterModel> dynamicFooterModels = new ArrayList<>();
    private List<FooterModel> CTNativeDisplayDynamicFooterModels = new ArrayList<>();
    private BonusBarPopUp bonusBarPopUp;
    private boolean isTourneyBannerClicked = false;
    private String displayedPrizeInfoTableName = "";
    private String tourneyDetailsFrom = "";
    private int userActivtyRank;
    /**
     * EnumMap, so iteration follows the declaration order of the ToolTips enum, not the order of
     * insertion.
     */
    private Map<ToolTips, TooltipModel> toolTipsMap = new EnumMap<>(ToolTips.class);

    /**
     * Read from the stored app preferences at the end of the constructor; setThemeNumber changes
     * only this field.
     */
    private int themeNumber = 0;
    private final GameSettings gameSettings = new GameSettings();
    /**
     * These two managers receive this during field initialization, which runs before the
     * constructor body. At that moment fields assigned in the body, such as appData, player and
     * gameTablesMap, are still null.
     */
    private final TourneyManager tourneyManager = new TourneyManager(this);
    private final GameManager gameManager = new GameManager(this);
    private final LobbyConfigModel lobbyConfig = new LobbyConfigModel();
    private String backPage;
    private boolean deepLinkPending;
    private boolean tourneyTabRequested;

    /**
     * Builds every collection and default model the rest of the class reads, so none of those
     * fields is null once construction returns. The steps run in this order: app data with
     * version, app version and device id; empty maps; tourney tabs; the countdown flag copied from
     * the default client configs; the game service registries; then preferences and theme.
     */
    public ApplicationContainer(HashMap<String, String> cMap) throws Exception {
        super(cMap);
        appData = new AppData();
        appData.setVersion("3.0");
        appData.setAppVersion(LobbyUtils.getInstance().getAppVersion());
        appData.setDeviceId(LobbyUtils.getInstance().getDeviceId());
        gameActivityMap = new LinkedHashMap<>();
        gameTablesMap = new GameTableMap<>();
        tourneyGameDefMap = new HashMap<>();
        ioCallBacks = new ArrayList<>();
        stringsDataHashMap = new HashMap<>();
        tempStringsVersion = new HashMap<>();
        initTourneyTabs();
        lobbyConfig.setTourneyCountdownEnabled(clientConfigsModel.isCountDownForTourneysEnabled());
        player = new Player();
        pingDate = new PingModel();
        gameStartBannersList = new ArrayList<>();
        initGameServices();
        tourToolTipsMap = new HashMap<>();
        activityHashMap = new HashMap<>();
        gameTimersArray = new ArrayList<>();
        tourneyStatusList = new ArrayList<>(Arrays.asList("reg", "announced", "full", "run", "break", "close", "cancel"));
        appPreferences = AppDataPref.getInstance().getAppPreferences();
        serverDeatilsMap = new HashMap<>();
        gameViewUpdateService = new GameViewUpdateService();
        DisplayUtils.getInstance().logDebug(TAG, "appPreferences in : " + appPreferences);
        // With no stored user name, the saved theme is set to 1 before themeNumber is read on the
        // next line, so the field picks up that reset value.
        if (null == appPreferences.getUserName()) {
            appPreferences.setThemenumber(1);
        }
        themeNumber = appPreferences.getThemenumber();
    }

    /**
     * Rebuilds the eleven tourney tabs in a fixed display order, from Cash through Custom, each
     * with the config that LobbyUtils returns for that name. Clearing the map first makes the
     * method safe to call again, because later puts would otherwise keep an old tab's position in
     * the insertion order.
     */
    public void initTourneyTabs() {
        TourneyTabHM.clear();
        TourneyTabHM.put("Cash", LobbyUtils.getInstance().getTourneyTabConfig("Cash"));
        TourneyTabHM.put("Sit&Go", LobbyUtils.getInstance().getTourneyTabConfig("Sit&Go"));
        TourneyTabHM.put("Freeroll", LobbyUtils.getInstance().getTourneyTabConfig("Freeroll"));
        TourneyTabHM.put("Knockout", LobbyUtils.getInstance().getTourneyTabConfig("Knockout"));
        TourneyTabHM.put("Special", LobbyUtils.getInstance().getTourneyTabConfig("Special"));
        TourneyTabHM.put("Rally", LobbyUtils.getInstance().getTourneyTabConfig("Rally"));
        TourneyTabHM.put("Acepoint", LobbyUtils.getInstance().getTourneyTabConfig("Acepoint"));
        TourneyTabHM.put("Beginner", LobbyUtils.getInstance().getTourneyTabConfig("Beginner"));
        TourneyTabHM.put("Registering", LobbyUtils.getInstance().getTourneyTabConfig("Registering"));
        TourneyTabHM.put("MyTourneys", LobbyUtils.getInstance().getTourneyTabConfig("MyTourneys"));
        TourneyTabHM.put("Custom", LobbyUtils.getInstance().getTourneyTabConfig("Custom"));
    }

    /**
     * Fills both service registries. The three pool variants, and likewise BestOf2 and BestOf3,
     * each get their own instance of the same service class. The real map has RealStake and
     * SpinDeal1; the practice map has PlayStake in place of RealStake and no SpinDeal1 entry.
     * GunShot maps to PractiseGameService for practice.
     */
    public final void initGameServices() {
        gameServiceMap.put("101 Pool", new PoolGameService());
        gameServiceMap.put("201 Pool", new PoolGameService());
        gameServiceMap.put("51 Pool", new PoolGameService());
        gameServiceMap.put("BestOf2", new BestOfXGameService());
        gameServiceMap.put("BestOf3", new BestOfXGameService());
        gameServiceMap.put("RealStake", new StakeGameService());
        gameServiceMap.put("GunShot", new GunShotGameService());
        gameServiceMap.put("SpinDeal1", new SpinGameService());
        gameServiceMap.put("StakeTourney", new StakeTourneyGameService());
        gameServiceMap.put("PoolTourney", new PoolTourneyGameService());

        playGameServiceMap.put("101 Pool", new PoolGameServicePlay());
        playGameServiceMap.put("201 Pool", new PoolGameServicePlay());
        playGameServiceMap.put("51 Pool", new PoolGameServicePlay());
        playGameServiceMap.put("BestOf2", new BestOfXGameServicePlay());
        playGameServiceMap.put("BestOf3", new BestOfXGameServicePlay());
        playGameServiceMap.put("PlayStake", new StakeGameServicePlay());
        playGameServiceMap.put("GunShot", new PractiseGameService());
        playGameServiceMap.put("StakeTourney", new StakeTourneyGameServicePlay());
        playGameServiceMap.put("PoolTourney", new PoolTourneyGameServicePlay());

    }

    /**
     * Picks the registry by money mode and looks up the game type in it, returning null for any
     * type that registry lacks. For example, getGameService("SpinDeal1", false) returns null
     * because only the real-money map holds SpinDeal1, and getGameService("RealStake", false) is
     * also null since practice uses the PlayStake key.
     */
    public GameServiceInt getGameService(String gameType, boolean isRealMoneyGame) {
        if (isRealMoneyGame)
            return gameServiceMap.get(gameType);
        else
            return playGameServiceMap.get(gameType);

    }

    public HashMap<String, NettyClientHandler> getIoMap() {
        return ioMap;
    }

    public LinkedHashMap<String, GameActivity> getGameActivityMap() {
        return gameActivityMap;
    }

    /**
     * Gets the mapping of game table identifiers to Table objects.
     *
     * @return A HashMap containing all game tables associated with their identifiers, where the key represents
     * the unique game table ID and the value is the corresponding Table object.
     */
    public HashMap<String, Table> getGameTablesMap() {
        // Returns the live GameTableMap, not a copy, so puts and removes made by callers are seen
        // by every method here.
        return gameTablesMap;
    }

    public boolean isRealGamesAllowed() {
        return realGamesAllowed;
    }

    public String getRealGamesAllowedMessage() {
        return realGamesAllowedMessage;
    }

    public boolean isTourneysAllowed() {
        return tourneysAllowed;
    }

    public String getTourneysAllowedMessage() {
        return tourneysAllowedMessage;
    }

    public void setCleverTapTagEnabled(boolean cleverTapTagEnabled) {
        isCleverTapTagEnabled = cleverTapTagEnabled;
    }

    public boolean isCleverTapTagEnabled() {
        return isCleverTapTagEnabled;
    }

    public void setRealGamesAllowed(boolean realGamesAllowed) {
        this.realGamesAllowed = realGamesAllowed;
    }


    public void setTourneysAllowed(boolean tourneysAllowed) {
        this.tourneysAllowed = tourneysAllowed;
    }

    public void setRealGamesAllowedMessage(String realGamesAllowedMessage) {
        this.realGamesAllowedMessage = realGamesAllowedMessage;
    }

    public void setTourneysAllowedMessage(String tourneysAllowedMessage) {
        this.tourneysAllowedMessage = tourneysAllowedMessage;
    }

    public ArrayList<IOCallBack> getIoCallBacks() {
        return ioCallBacks;
    }

    public HashMap<String, Activity> getActivityHashMap() {
        return activityHashMap;
    }

    public HashMap<String, String> getTempStringsVersion() {
        return tempStringsVersion;
    }

    public void setTempStringsVersion(HashMap<String, String> tempStringsVersion) {
        this.tempStringsVersion = tempStringsVersion;
    }

    /**
     * Opens the lobby connection once per session. The method is synchronized, and the "Lobby" key
     * check makes a repeat call a no-op while an entry exists, whatever the source. The server
     * comes from ConfigRummy when its URL is non-empty, otherwise a built-in default. The client
     * is stored before connect, and connection timing starts just before it, as a new connection.
     */
    public synchronized void createLobbyConnection(String source) throws URISyntaxException {
        DisplayUtils.getInstance().logDebug(TAG, "Creating Lobby Connection from a " + ioMap.keySet());
        if (!ioMap.containsKey("Lobby")) {
            DisplayUtils.getInstance().logDebug(TAG, "Creating new Lobby Connection from " + source);
            // Netty client logging is switched off before each new lobby connection is built.
            NettyLogger.getInstance().setEnabled(false);
            HeartBeatMessage heartBeatMessage = new LobbyHeartBeatMsg();
            heartBeatMessage.setMessage("ping#");
            Configuration configuration = new Configuration();
            // A configured lobby server takes precedence over the default address
            String lobbyServerUrl = ConfigRummy.getInstance().getLobbyServerUrl();
            if (!lobbyServerUrl.isEmpty()) {
                configuration.setServerAddress(lobbyServerUrl, null);
            } else {
                configuration.setServerUrl("https://lobby.example:6789");
            }
            // Lobby connect and read timeouts are 10000, twice the 5000 used for game connections.
            // The heartbeat interval of 30, 5 reconnect attempts and 6 allowed missed heartbeats
            // match createGameIOClient, while keep-alive is turned off here only.
            configuration.setConnectTimeout(10000);
            configuration.setHeartBeatInterval(30);
            configuration.setReconnectAttempts(5);
            configuration.setReadTimeout(10000);
            configuration.setKeepAlive(false);
            configuration.setMaxMissedHeartBeats(6);
            configuration.setHeartBeatMessage(heartBeatMessage);
            // Listener and client reference each other. The client needs the listener at
            // construction, so the listener receives the client afterwards through
            // setLobbyIOClient.
            LobbyIOListner lobbyIOListner = new LobbyIOListner();
            LobbyIOClient lobbyIOClient = new LobbyIOClient(configuration, lobbyIOListner);
            lobbyIOListner.setLobbyIOClient(lobbyIOClient);
            DisplayUtils.getInstance().logDebug(TAG, "creatLobbyConnection : " + lobbyIOClient);
            // The entry is added before connect, so any later call to this synchronized method
            // sees the key and returns without opening a second connection.
            ioMap.put("Lobby", lobbyIOClient);
            DisplayUtils.getInstance().logDebug(TAG, "ioMap details after creatLobbyConnection : " + ioMap);
            ConnectionTimingManager.getInstance().startTiming("Lobby");
            lobbyIOClient.connect(false);
            // Recording the performance time runs after connect has started, so a tracker failure
            // is printed and leaves the connection untouched.
            try {
                long currentTimeMillis = System.currentTimeMillis();
                ConfigRummy.getInstance().getPerformanceTracker().recordTime("createLobbyConnection", currentTimeMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ConnectionTimingManager.getInstance().setConnectionType(ConnectionTimingManager.CONNECTION_TYPE.NEW_CONNECTION);
        }
    }

    /**
     * Creates the table and fragment, then chooses the game server by case. Tourneys use sharding
     * details by tourney server id. New games with a usable match making URL go through the
     * asynchronous match making call. Other new games use the lobby's server configuration.
     * Rejoins use the ActiveGame's host and port, or serverDeatilsMap. Any exception is printed
     * and the method returns.
     */
    public GameIOClient createGameConnection(GameDefStatus gameDefStatus, String tableId, String amount, boolean isRealMoney,
                                             ActiveGame activeGame, boolean isTourney, JoinGameParam joinGameParam,
                                             GameConstants.ConnectionType connectionType) {
        try {
            NettyLogger.getInstance().setEnabled(false);
            // The table is built and registered with its fragment before a server is chosen, so
            // its screen exists while match making is still running.
            Table table = createTable(gameDefStatus, tableId, amount, isRealMoney, activeGame, isTourney, joinGameParam, connectionType);
            // Match making ids start unset on every new table; only a successful response in
            // onMatchMakingResponse fills them.
            table.setMatchMakingApiResponseGameId(null);
            table.setMatchMakingApiResponseTableId(null);
            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            Configuration configuration = new Configuration();
            if (isTourney) {
                // Only the tourney branch casts gameDefStatus to TourneyStartModel, so tourney
                // joins must pass that type. If the player's sharding map has no entry for the
                // server id, the address lookup throws inside the inner try and is logged, and no
                // game client is created for the table.
                String serverId = ((TourneyStartModel) gameDefStatus).getTourneyServerId();
                ServerDeatils serverDeatils = (ServerDeatils) container.getPlayer().getShardingServerDetailsHashMap().get(serverId);
                try {
                    configuration.setServerUrl("http://" + serverDeatils.getIp() + ":" + serverDeatils.getPort());
                    createGameIOClient(gameDefStatus, table, configuration, tableId, activeGame, isTourney);
                } catch (Exception e) {
                    RummyLogger.logException(e);
                }
            } else if (activeGame == null) {
                // A null ActiveGame marks a fresh join rather than a rejoin of a game already in
                // progress.
                String matchMakingUrl = gameDefStatus.getMatchMakingUrl();
                // The URL counts as usable unless it is null, empty, or the text NA or null in any
                // letter case. For example, "Null" or "na" sends the join to the lobby-configured
                // server instead of match making.
                if (matchMakingUrl != null && !matchMakingUrl.isEmpty() && !matchMakingUrl.equalsIgnoreCase("NA")
                        && !matchMakingUrl.equalsIgnoreCase("null")) {
                    // The game server is assigned by the match making service
                    RetryConfig retryConfig = new RetryConfig(container.getClientConfigsModel().getMatchMakingAPIRetryLimit(), 1000L);
                    // Cleared by onMatchMakingResponse; a table closed before then cancels the call.
                    table.setMatchMakingInProgress(true);
                    // The request runs asynchronously and its result arrives in
                    // onMatchMakingResponse with the same table, configuration and container.
                    // Integer.parseInt needs a numeric game def id; a non-numeric one throws, and
                    // the outer catch prints it.
                    MatchMakingUtilsKt.doMatchMakingRequest(matchMakingUrl, retryConfig, tableId, Integer.parseInt(gameDefStatus.getGameDefID()),
                            table.getGameVoucherCode(), table.getConType().getConType(), table.getPreviousGameID(), table.isSegmentOverride(),
                            response -> onMatchMakingResponse(table, tableId, configuration, gameDefStatus, activeGame, isTourney, container, response));
                } else {
                    // LobbyUtils fills the configuration's server address from the game def status
                    // before the client is created.
                    LobbyUtils.getInstance().setServerConfiguration(gameDefStatus, configuration, this);
                    createGameIOClient(gameDefStatus, table, configuration, tableId, activeGame, isTourney);
                }
            } else {
                // A port of 0 counts as unset. For example, an ActiveGame with host "h" and port 0
                // is routed through serverDeatilsMap using the game def's server id instead of its
                // own address.
                if (activeGame.getHost() != null && activeGame.getPort() != 0) {
                    try {
                        configuration.setServerUrl("http://" + activeGame.getHost() + ":" + activeGame.getPort());
                    } catch (Exception e) {
                        RummyLogger.logException(e);
                    }
                } else {
                    String serverId = gameDefStatus.getServerId();
                    ServerDeatils serverDeatils = serverDeatilsMap.get(serverId);
                    try {
                        configuration.setServerUrl("http://" + serverDeatils.getIp() + ":" + serverDeatils.getPort());
                    } catch (Exception e) {
                        RummyLogger.logException(e);
                    }
                }
                // Every rejoin reaches this call, including when setting the URL above threw,
                // because those exceptions are only logged.
                createGameIOClient(gameDefStatus, table, configuration, tableId, activeGame, isTourney);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles the match making result for one table. The table's in-progress flag is cleared
     * first, so it drops on every outcome, including a response for a table no longer in
     * gameTablesMap, which is ignored. It returns null as the Unit value that the Kotlin callback
     * type requires.
     */
    public final Unit onMatchMakingResponse(Table table, String tableId, Configuration configuration, GameDefStatus gameDefStatus,
                                            ActiveGame activeGame, boolean isTourney, ApplicationContainer container,
                                            ApiResponse response) {
        table.setMatchMakingInProgress(false);
        // The table may have been closed while match making was running
        if (!gameTablesMap.containsKey(tableId)) {
            // No client is created for a table removed from gameTablesMap, so a closed table never
            // reconnects from a late response.
            return null;
        }
        // Success connects to the assigned host and port and stores the matchmaking game and table ids.
        // Fallback uses the lobby-configured server. Anything else reports the error code and
        // message to the table's fragments.
        if (response.isSuccessResponse()) {
            // The assigned host and port replace the configuration's address. If building the URL
            // or the client throws, the table is shown the refailed dialog without a model, posted
            // to the main thread.
            try {
                table.setMatchMakingApiResponseGameId(response.getGameId());
                table.setMatchMakingApiResponseTableId(response.getTableId());
                configuration.setServerUrl("http://" + response.getGameServerIp() + ":" + response.getGameServerPort());
                createGameIOClient(gameDefStatus, table, configuration, tableId, activeGame, isTourney);
            } catch (Exception e) {
                RummyLogger.logException(e);
                // Handler on the main looper runs the dialog update on the UI thread, whatever
                // thread delivered the response.
                new Handler(Looper.getMainLooper()).post(() -> notifyTableUpdate(container, table));
            }
        } else if (response.getConnectToGameDefIp()) {
            // Fallback uses the same lobby-configured server that createGameConnection uses when
            // no match making URL is set.
            LobbyUtils.getInstance().setServerConfiguration(gameDefStatus, configuration, this);
            try {
                // Logging the fallback host and port is best-effort; a failure is printed and the
                // client is still created.
                MatchMakingUtilsKt.logFallbackConnection(configuration.getHost(), configuration.getPort(), tableId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            createGameIOClient(gameDefStatus, table, configuration, tableId, activeGame, isTourney);
        } else {
            // The error code and message from the response are copied into the model that the
            // refailed dialog displays for this table.
            RefailedModel refailedModel = new RefailedModel();
            refailedModel.setErrorCode(response.getErrorCode());
            refailedModel.setErrorMessage(response.getErrorMessage());
            new Handler(Looper.getMainLooper()).post(() -> notifyTableUpdateWithModel(container, table, refailedModel));
        }
        return null;
    }

    /**
     * Builds and registers a Table for one join. Regular games take their type, entry amount and
     * result messages from the game def; tourneys get PoolTourney or StakeTourney and tourney
     * result messages. The table is then put in gameTablesMap and linked both ways with the
     * fragment of its GameActivity before setupTable runs.
     */
    public final Table createTable(GameDefStatus gameDefStatus, String tableId, String amount, boolean isRealMoney,
                                   ActiveGame activeGame, boolean isTourney, JoinGameParam joinGameParam,
                                   GameConstants.ConnectionType connectionType) {
        Table table = new Table();
        if (!isTourney) {
            table.setEntryAmount(amount);
            table.setGameType(gameDefStatus.getGameType());
            ResultMessages resultMessages = LobbyUtils.getInstance().getResultMessages(gameDefStatus);
            if (resultMessages != null) {
                table.setResultWindowMessages(resultMessages);
            }
        } else {
            boolean isPoolTourney;
            // Tourney type is matched case-insensitively on the substring POOL. For example,
            // "pool_101" becomes PoolTourney, while any type without it, such as "Knockout",
            // becomes StakeTourney.
            if (((TourneyStartModel) gameDefStatus).getTourneyType().toUpperCase().contains("POOL")) {
                table.setGameType("PoolTourney");
                isPoolTourney = true;
            } else {
                table.setGameType("StakeTourney");
                isPoolTourney = false;
            }
            // A tourney joined without real money is flagged as a practice tourney; real-money
            // tourneys leave the flag untouched.
            if (!isRealMoney) {
                table.setPracticeTourney(true);
            }
            ResultMessages resultMessages = LobbyUtils.getInstance().getTourneyResultMessages(isPoolTourney);
            if (resultMessages != null) {
                table.setResultWindowMessages(resultMessages);
            }
        }
        table.setActiveGame(activeGame);
        table.setRealMoney(isRealMoney);
        table.setTableId(tableId);
        // The table's name is its id: the map, the table's activity and TableUtil find it by either.
        table.setTableName(tableId);
        // The game service id is the table id as well, so all three identifiers on a new table
        // share one value.
        table.setGameServiceId(tableId);
        table.setTourney(isTourney);
        setJoinGameParams(gameDefStatus, table, joinGameParam);
        // Tourney tables are registered with TableUtil in addition to gameTablesMap.
        if (isTourney) {
            TableUtil.getInstance().addTourneyTable(table);
        }
        // A null connection type defaults to Normal, so later calls such as
        // getConType().getConType() during match making always have a value.
        if (connectionType != null) {
            table.setConType(connectionType);
        } else {
            table.setConType(GameConstants.ConnectionType.Normal);
        }
        table.setGameDefStatus(gameDefStatus);
        // The table is registered before the fragment lookup. getGameActivityForTable must then
        // find a GameActivity whose table name equals tableId, ignoring case; with none, the next
        // line throws a NullPointerException that reaches createGameConnection's catch.
        gameTablesMap.put(tableId, table);
        BaseGameFragment gameFragment = getGameActivityForTable(table).getGameFragment(table);
        // The fragment is added to the table's own fragment list and given the table id and table
        // before setupTable runs on it.
        table.getGameFragments().add(gameFragment);
        gameFragment.setTableId(tableId);
        gameFragment.setTable(table);
        GameSwitchUtil.INSTANCE.refreshGameSwitch();
        gameFragment.setupTable(table);
        return table;
    }

    /**
     * Copies join details from the parameters onto the table. Source and reference are copied only
     * when joinGameParam, gameDefStatus and the join source are all non-null. The voucher code is
     * copied only when a game pass was applied, and it is this code that the match making request
     * sends.
     */
    public final void setJoinGameParams(GameDefStatus gameDefStatus, Table table, JoinGameParam joinGameParam) {
        try {
            if (joinGameParam != null && gameDefStatus != null && joinGameParam.getJoinSource() != null) {
                table.setJoinSource(joinGameParam.getJoinSource());
                table.setJoinReference(joinGameParam.getJoinReference());
            }
            // the pass the join uses: the table's join request (and match making) carries its voucher
            if (joinGameParam != null && joinGameParam.isGamePassApplied()) {
                table.setGameVoucherCode(joinGameParam.getVoucherCode());
            }
        } catch (Exception e) {
            // Any exception is printed, and the table keeps whatever fields were set before it.
            e.printStackTrace();
        }
    }

    /**
     * Finishes a game connection on an address already in the configuration. It attaches the table
     * id, sets game heartbeat and timeout values, chooses a listener by game type, links listener
     * and client, and stores the client on the table. For a rejoin it also sets the seat and
     * server id, then puts the table in gameTablesMap and connects.
     */
    public final void createGameIOClient(GameDefStatus gameDefStatus, Table table, Configuration configuration, String tableId,
                                         ActiveGame activeGame, boolean isTourney) {
        GameAttachment attachment = new GameAttachment();
        attachment.setTableId(tableId);
        // The attachment carries the table id inside the configuration handed to the new
        // GameIOClient.
        configuration.setAttachment(attachment);
        HeartBeatMessage heartBeatMessage = new GameHeartBeatMsg();
        heartBeatMessage.setMessage("G#");
        configuration.setConnectTimeout(5000);
        configuration.setHeartBeatInterval(30);
        configuration.setReconnectAttempts(5);
        configuration.setReadTimeout(5000);
        configuration.setMaxMissedHeartBeats(6);
        configuration.setHeartBeatMessage(heartBeatMessage);
        GameIOListener listener;
        if (!isTourney) {
            String gameType = gameDefStatus.getGameType();
            // Non-tourney types are compared ignoring case. PointsRummy, RealStake, GunShot and
            // PlayStake get StakeGameIOListener; any other type, such as "101 Pool" or "BestOf2",
            // gets GameIOListener.
            if (!gameType.equalsIgnoreCase("PointsRummy") && !gameType.equalsIgnoreCase("RealStake")
                    && !gameType.equalsIgnoreCase("GunShot") && !gameType.equalsIgnoreCase("PlayStake")) {
                listener = new GameIOListener();
            } else {
                listener = new StakeGameIOListener();
            }
            listener.setGameType(gameDefStatus.getGameType());
            DisplayUtils.getInstance().logDebug(TAG, "at table amount " + table.getAtTableAmount());
        } else {
            // The same case-insensitive POOL substring test as createTable, so the listener's game
            // type matches the type set on the table there.
            if (((TourneyStartModel) gameDefStatus).getTourneyType().toUpperCase().contains("POOL")) {
                listener = new PoolTourneyIOListener();
                listener.setGameType("PoolTourney");
            } else {
                listener = new StakeTourneyIOListener();
                listener.setGameType("StakeTourney");
            }
            DisplayUtils.getInstance().logDebug(TAG, "SwapTourney createGameIOClient : " + listener);
        }
        // The client needs the listener to be built, so the listener receives the client
        // afterwards through setGameIOClient.
        GameIOClient ioClient = new GameIOClient(configuration, listener);
        ioClient.setGameDefStatus(gameDefStatus);
        listener.setGameIOClient(ioClient);
        DisplayUtils.getInstance().logDebug(TAG, "NIO attachment at status unreg at creation: " + listener.hashCode());
        table.setGameIOClient(ioClient);
        // Only a rejoin carries a seat and a server id. A tourney rejoin takes the server id from
        // its tourney details when they are present, otherwise from the ActiveGame itself.
        if (activeGame != null) {
            table.setSeatNo(activeGame.getSeatNo());
            if (activeGame.isTourney() && activeGame.getTourneyDetails() != null) {
                ioClient.setServerId(activeGame.getTourneyDetails().getServerId());
            } else {
                ioClient.setServerId(activeGame.getServerId());
            }
        }
        ioClient.setTableId(tableId);
        // Put again under the same id; for a table made by createTable this replaces its own entry
        // with the same object.
        gameTablesMap.put(tableId, table);
        ioClient.connect(false);
        DisplayUtils.getInstance().logDebug(TAG, "GameIo clicent created : " + configuration.getHost() + "   Port : " + configuration.getPort());
        // The power saving check runs after every game connection is started.
        PowerSavingModeUtils.getInstance().checkPowerSavingMode();
    }

    /**
     * Tells every registered IOCallBack about a network change, each in its own Runnable posted to
     * the main thread. A type equal to NETWORK_DISCONNECTION calls onDisconnected, and any other
     * value calls onConnected. An exception thrown by one callback is logged inside its Runnable
     * and does not affect the others.
     */
    public void notifyNetworkState(int type) {
        // The local reference is taken now, but each callback is invoked later, on the main
        // thread, when its Runnable runs.
        ArrayList<IOCallBack> ioCallBacks = this.ioCallBacks;
        if (ioCallBacks != null) {
            for (IOCallBack ioCallBack : ioCallBacks) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (type == StringConstants.NETWORK_DISCONNECTION) {
                                ioCallBack.onDisconnected();
                            } else {
                                ioCallBack.onConnected();
                            }
                        } catch (Exception e) {
                            DisplayUtils.getInstance().logException(null, e);
                        }
                    }
                });
            }
        }
    }

    /**
     * Closes and removes every ioMap handler, then disconnects the game client of each table in
     * gameTablesMap. Tables stay in the map here; resetState clears it. Each entry has its own
     * try, so one failure is logged and the loop goes on with the rest.
     */
    public void closeAllConnections() {
        DisplayUtils.getInstance().logDebug(TAG, "ioMap : " + ioMap);
        if (ioMap != null) {
            DisplayUtils.getInstance().logDebug(TAG, "ioMap.size() : " + ioMap.size());
            Iterator<Map.Entry<String, NettyClientHandler>> itr = ioMap.entrySet().iterator();
            while (itr.hasNext()) {
                try {
                    Map.Entry<String, NettyClientHandler> entry = itr.next();
                    NettyClientHandler ioClient = entry.getValue();
                    DisplayUtils.getInstance().logDebug(TAG, " ioMap ioClient close : " + ioClient);
                    ioClient.close();
                    // The entry is removed only after close returns, so a handler whose close
                    // throws stays in ioMap.
                    itr.remove();
                } catch (Exception e) {
                    DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
                }
            }
        }
        DisplayUtils.getInstance().logDebug(TAG, "ioMap.size() : " + ioMap.size());

        Iterator<Table> tableItr = gameTablesMap.values().iterator();

        while (tableItr.hasNext()) {
            try {
                Table table = tableItr.next();
                // A table whose game client is still null, for instance one still waiting on match
                // making, throws here; the exception is printed and the loop moves to the next
                // table.
                table.getGameIOClient().disconnect();
            } catch (Exception e) {
                CommonMethods.printLog("Exception while clearing Game IO Client " + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves a tourney table to a new server when the player's sharding details hold an entry under
     * its table name; with no entry it logs and returns. It stops the old client's heartbeat and
     * disconnects it, then builds a client with the same heartbeat and timeout values as
     * createGameIOClient, sets the table's game type, and connects.
     */
    public void handleTourneyIpSwap(Table mytable) {
        ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (applicationContainer.getPlayer().getShardingServerDetailsHashMap().get(mytable.getTableName()) == null) {
            DisplayUtils.getInstance().logDebug(TAG, "No sharding server details for " + mytable.getTableName());
            return;
        }
        GameIOClient ioclient = mytable.getGameIOClient();
        // The heartbeat timer is cancelled before disconnect, so the old client sends no more
        // heartbeats.
        ioclient.getHeartBeatTimer().cancel();
        GameIOListener mylistener = (GameIOListener) ioclient.getListener();
        ioclient.disconnect();
        ShardingServerDetails shardingServerDetails = (ShardingServerDetails) applicationContainer.getPlayer().getShardingServerDetailsHashMap().get(mytable.getTableName());
        Configuration configuration = new Configuration();
        try {
            // An invalid sharding address is caught and logged at this step.
            configuration.setServerUrl("http://" + shardingServerDetails.getIp() + ":" + shardingServerDetails.getPort());
        } catch (Exception e) {
            // If the URL cannot be built, the exception is logged and the method still goes on to
            // create and connect the new client.
            RummyLogger.logException(e);

        }
        GameAttachment attachment = new GameAttachment();
        attachment.setTableId(mytable.getTableName());
        configuration.setAttachment(attachment);

        HeartBeatMessage heartBeatMessage = new GameHeartBeatMsg();
        heartBeatMessage.setMessage("G#");
        configuration.setConnectTimeout(5000);
        configuration.setHeartBeatInterval(30);
        configuration.setReconnectAttempts(5);
        configuration.setReadTimeout(5000);
        configuration.setMaxMissedHeartBeats(6);
        configuration.setHeartBeatMessage(heartBeatMessage);
        GameIOListener listener;
        // The POOL test here reads the table's current game type, not the tourney type, and
        // rewrites the table's game type to the canonical PoolTourney or StakeTourney name.
        if (mytable.getGameType().toUpperCase().contains("POOL")) {
            listener = new PoolTourneyIOListener();
            listener.setGameType("PoolTourney");
            mytable.setGameType("PoolTourney");
        } else {
            listener = new StakeTourneyIOListener();
            listener.setGameType("StakeTourney");
            mytable.setGameType("StakeTourney");
        }
        DisplayUtils.getInstance().logDebug(TAG, "SwapTourney handleTourneyIpSwap : " + listener);
        GameIOClient ioClient = new GameIOClient(configuration, listener);
        ioClient.setGameDefStatus(mytable.getGameDefStatus());
        ioClient.setTableId(mytable.getTableName());
        listener.setGameIOClient(ioClient);

        ioClient.setServerId(shardingServerDetails.getServerId());
        DisplayUtils.getInstance().logDebug(TAG, "Connecting with new ip");
        // The new client replaces the old one on the table only; gameTablesMap still maps the same
        // table object, so lookups by id find the new client.
        mytable.setGameIOClient(ioClient);
        ioClient.connect(false);
    }

    /**
     * Adds a timer view unless an equal one is already listed, so a view registered twice is
     * updated once.
     */
    public void addGameTimer(GameSwitchViewsInt b) {
        if (!gameTimersArray.contains(b))
            gameTimersArray.add(b);
    }

    /**
     * List.remove by object removes the first equal entry; an unknown view leaves the list
     * unchanged.
     */
    public void removeGameTimer(GameSwitchViewsInt gameSwitchViews) {
        gameTimersArray.remove(gameSwitchViews);
    }

    /**
     * Ends the session in a fixed order: thread monitors stop, connections close, the calling
     * thread sleeps 500 ms, activities finish, and state resets. An interrupt during the sleep is
     * printed and the remaining steps still run.
     */
    public void clearSession(boolean isLobbyPresent, boolean isDataPreserved) {
        ThreadMonitors.getInstance().stopAll();
        closeAllConnections();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        finishActivities(isLobbyPresent);
        resetState(isDataPreserved);
    }

    /**
     * Gives the next session fresh player and ping models, empties ioMap, callbacks and tables,
     * and resets the click manager, view and tourney flags, dialogs, banners, the tourney game-def
     * map and both repositories. isDataPreserved is passed to PlayerRepository.resetPlayer. The
     * activity maps, serverDeatilsMap and most UI references are left as they are.
     */
    public void resetState(boolean isDataPreserved) {
        player = new Player();
        pingDate = new PingModel();
        ioMap.clear();
        ioCallBacks.clear();
        gameTablesMap.clear();
        LobbyClickEventManager.getInstance().reset(true);
        setViewAlreadyLoaded(false);
        setTourneyFromNotification(false);
        setStakeTourneyDialog(null);
        setTourneyCurrentShowingDialog(null);
        gameStartBannersList = new ArrayList<>();
        tourneyGameDefMap = new HashMap<>();
        PlayerRepository.INSTANCE.resetPlayer(false, isDataPreserved);
        DataRepository.INSTANCE.clear();
        isTourneyBannerClicked = false;
        isGamePassFilterAppliedEventSent = false;
    }

    /**
     * Finishes every activity in activityHashMap, and the lobby first when asked and ConfigRummy
     * has an activity context. The loop walks a copy of the keys, so changes to the map while
     * activities finish do not disturb iteration. Each activity has its own try, so one failure is
     * logged and the rest are still finished.
     */
    public final void finishActivities(final boolean shouldFinishMainActivity) {
        Set<String> actvitySet = activityHashMap.keySet();
        Set<String> myActivitySet = new HashSet<>();
        myActivitySet.addAll(actvitySet);
        if (shouldFinishMainActivity && ConfigRummy.getInstance().getActivityContext() != null)
            ActivityListener.getLobby().get().finish();
        Iterator<String> iterator = myActivitySet.iterator();
        while (iterator.hasNext()) {
            try {
                String td = iterator.next();
                Activity activity = activityHashMap.get(td);
                if (activity != null) {
                    activity.finish();
                    DisplayUtils.getInstance().logDebug(TAG, "Finishing activity : " + activity.getClass().getSimpleName());
                }
            } catch (Exception e) {
                DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            }
        }
    }

    public boolean isLackContainsNonAllowedMobileGames() {
        return lackContainsNonAlloweMobileGames;
    }

    public void setLackContainsNonAllowedMobileGames(boolean lackContainsNonAlloweMobileGames) {
        this.lackContainsNonAlloweMobileGames = lackContainsNonAlloweMobileGames;
    }

    public Player getPlayer() {
        return player;
    }

    public ArrayList<String> getGameStartBannersList() {
        return gameStartBannersList;
    }

    public void setGameStartBannersList(ArrayList<String> gameStartBannersList) {
        this.gameStartBannersList = gameStartBannersList;
    }

    public ShowPracticeGameFragment getShowPracticeGameFragment() {
        return showPracticeGameFragment;
    }

    public void setShowPracticeGameFragment(ShowPracticeGameFragment showPracticeGameFragment) {
        this.showPracticeGameFragment = showPracticeGameFragment;
    }

    /** Whether Rummy School is open to the player, as the lobby server last said (RummySchoolPractice#). */
    public RummySchoolSettings getRummySchoolSettings() {
        // Builds a new settings object from the current player on every call, so after resetState
        // it reflects the new Player.
        return new RummySchoolSettings(player);
    }

    public LobbyRummySchoolFragment getLobbyRummySchoolFragment() {
        return lobbyRummySchoolFragment;
    }

    public void setLobbyRummySchoolFragment(LobbyRummySchoolFragment lobbyRummySchoolFragment) {
        this.lobbyRummySchoolFragment = lobbyRummySchoolFragment;
    }

    public LobbyTourneysComposeFragment getLobbyTourneysComposeFragment() {
        return lobbyTourneysComposeFragment;
    }

    public void setLobbyTourneysComposeFragment(LobbyTourneysComposeFragment lobbyTourneysComposeFragment) {
        this.lobbyTourneysComposeFragment = lobbyTourneysComposeFragment;
    }

    public RummySchoolFragment getRummySchoolFragment() {
        return rummySchoolFragment;
    }

    public void setRummySchoolFragment(RummySchoolFragment rummySchoolFragment) {
        this.rummySchoolFragment = rummySchoolFragment;
    }

    public RummySchoolFragment2 getRummySchoolFragment2() {
        return rummySchoolFragment2;
    }

    public void setRummySchoolFragment2(RummySchoolFragment2 rummySchoolFragment2) {
        this.rummySchoolFragment2 = rummySchoolFragment2;
    }

    public boolean hasFocusOnGameTable() {
        return hasFocusonGameTable;
    }

    public void setHasFocusOnGameTable(boolean hasFocusonGameTable) {
        this.hasFocusonGameTable = hasFocusonGameTable;
    }

    public GameActivity getCurrentVisibleGameActivity() {
        return currentVisibleGameActivity;
    }

    public void setCurrentVisibleGameActivity(GameActivity currentVisibleGameActivity) {
        this.currentVisibleGameActivity = currentVisibleGameActivity;
    }

    //Gets the corresponding GameActivity linked with this Table object.
    public GameActivity getGameActivityForTable(Table table) {
        // Returns null for a null table or when no game activities are registered. Otherwise it
        // scans in insertion order and returns the first activity whose table name equals the
        // table's, ignoring case; for example, "T12" matches an activity named "t12".
        if (table == null || gameActivityMap == null || gameActivityMap.size() <= 0) {
            return null;
        }
        for (GameActivity gameActivity : gameActivityMap.values()) {
            if (gameActivity.getTableName().equalsIgnoreCase(table.getTableName())) {
                return gameActivity;
            }
        }
        return null;
    }

    public void setTourneyBeginnerCheckDate(String tourneyBeginnerCheckDate) {
        this.tourneyBeginnerCheckDate = tourneyBeginnerCheckDate;
    }

    /**
     * Joins the first three space-separated parts of the stored string with hyphens and saves the
     * result back into the field. For example, "a b c d" becomes "a-b-c", dropping the fourth
     * part. A second call finds no spaces and returns the value unchanged; strings with fewer than
     * three parts, or null, are returned as they are.
     */
    public String formatTourneyBeginnerCheckDate() {
        if (tourneyBeginnerCheckDate != null) {
            String[] parsedDate = tourneyBeginnerCheckDate.split(" ");
            if (parsedDate.length > 2) {
                tourneyBeginnerCheckDate = parsedDate[0] + "-" + parsedDate[1] + "-" + parsedDate[2];
            }
        }
        return tourneyBeginnerCheckDate;
    }

    public String getTgvCode() {
        return tgvCode;
    }

    public void setTgvCode(String tgvCode) {
        this.tgvCode = tgvCode;
    }

    public StakeTourneyDialog getStakeTourneyDialog() {
        return stakeTourneyDialog;
    }

    public void setStakeTourneyDialog(StakeTourneyDialog stakeTourneyDialog) {
        this.stakeTourneyDialog = stakeTourneyDialog;
    }

    public PoolTourneyDialog getPoolTourneyDialog() {
        return poolTourneyDialog;
    }

    public void setPoolTourneyDialog(PoolTourneyDialog poolTourneyDialog) {
        this.poolTourneyDialog = poolTourneyDialog;
    }

    public boolean isMissedTurnsFTUEShown() {
        return isMissedTurnsFTUEShown;
    }

    public void setMissedTurnsFTUEShown(boolean missedTurnsFTUEShown) {
        isMissedTurnsFTUEShown = missedTurnsFTUEShown;
    }

    public boolean isPlayerProfileFTUEShown() {
        return isPlayerProfileFTUEShown;
    }

    public void setPlayerProfileFTUEShown(boolean playerProfileFTUEShown) {
        isPlayerProfileFTUEShown = playerProfileFTUEShown;
    }

    public HashMap<String, HashMap<String, String>> getStringsDataHashMap() {
        return stringsDataHashMap;
    }

    public void setStringsDataHashMap(HashMap<String, HashMap<String, String>> stringsDataHashMap) {
        this.stringsDataHashMap = stringsDataHashMap;
    }


    public LowBalRedeemCancelDialog getLowBalRedeemCancelDialog() {
        return lowBalRedeemCancelDialog;
    }

    public void setLowBalRedeemCancelDialog(LowBalRedeemCancelDialog lowBalRedeemCancelDialog) {
        this.lowBalRedeemCancelDialog = lowBalRedeemCancelDialog;
    }


    public RedeemCancelRequestsDialog getRedeemCancelRequestsDialog() {
        return redeemCancelRequestsDialog;
    }

    public void setRedeemCancelRequestsDialog(RedeemCancelRequestsDialog redeemCancelRequestsDialog) {
        this.redeemCancelRequestsDialog = redeemCancelRequestsDialog;
    }


    public RummySchoolonCompleteRewardDialog getRummySchoolonCompleteRewardDialog() {
        return rummySchoolonCompleteRewardDialog;
    }

    public void setRummySchoolonCompleteRewardDialog(RummySchoolonCompleteRewardDialog rummySchoolonCompleteRewardDialog) {
        this.rummySchoolonCompleteRewardDialog = rummySchoolonCompleteRewardDialog;
    }

    public ResultMessagesMap getResultMessagesMap() {
        return resultMessagesMap;
    }

    public GameSettings getGameSettings() {
        return gameSettings;
    }

    public TourneyManager getTourneyManager() {
        return tourneyManager;
    }

    public GameManager getGameManager() {
        return gameManager;
    }

    public LobbyConfigModel getLobbyConfig() {
        return lobbyConfig;
    }

    /** The game screen in front, else the lobby; null when neither is open. */
    public Activity getCurrentActivity() {
        if (currentVisibleGameActivity != null) return currentVisibleGameActivity;
        // The lobby is held through a WeakReference, so this returns null once that activity has
        // been collected, even if the reference itself exists.
        java.lang.ref.WeakReference<Activity> lobby = ActivityListener.getLobby();
        return lobby == null ? null : lobby.get();
    }

    public PingModel getPingDate() {
        return pingDate;
    }

    public void setPingDate(PingModel pingDate) {
        this.pingDate = pingDate;
    }

    public Context getCurrentContext() {
        return currentContext;
    }

    public void setCurrentContext(Context currentContext) {
        this.currentContext = currentContext;
    }

    /**
     * Appends a timestamp of the current system time in milliseconds to the provided prefix.
     *
     * @param prefix The base string to which the timestamp will be appended.
     * @return The resulting string with the appended timestamp.
     */

    public String appendTimestamp(String prefix) {
        return prefix + "-" + System.currentTimeMillis();
    }

    /**
     * Retrieves the current server time in milliseconds.
     *
     * @return The server time in milliseconds or -1 if it cannot be obtained.
     */
    public long getServerTimeMillis() {

        // The synced clock wins whenever it returns anything other than -1. Otherwise the last
        // ping model's date is used. For example, with sync at -1 and a ping date of 5000 ms after
        // the epoch, the result is 5000.
        long currenttimemillis = TimeSyncManager.getInstance().getCurrentTimeMillis();
        if (currenttimemillis != -1) {
            return currenttimemillis;
        }
        if (null == getPingDate()) {
            return -1L;
        }

        final Date pingDate = getPingDate().getDate();
        if (pingDate == null) {
            return -1;
        }
        return pingDate.getTime();
    }


    public Dialog getTourneyCurrentShowingDialog() {
        return tourneyCurrentShowingDialog;
    }

    public void setTourneyCurrentShowingDialog(Dialog tourneyCurrentShowingDialog) {
        this.tourneyCurrentShowingDialog = tourneyCurrentShowingDialog;
    }

    public HashMap<String, SimpleTooltip> getTourToolTipsMap() {
        return tourToolTipsMap;
    }

    public AppData getAppData() {
        return appData;
    }

    public GEBmodel getGeBmodel() {
        return geBmodel;
    }

    public void setGeBmodel(GEBmodel geBmodel) {
        this.geBmodel = geBmodel;
    }

    public TourneyHomeInfo getTourneyHomeInfo() {
        return tourneyHomeInfo;
    }

    public void setTourneyHomeInfo(TourneyHomeInfo tourneyHomeInfo) {
        this.tourneyHomeInfo = tourneyHomeInfo;
    }

    public AppPreferences getAppPreferences() {
        return appPreferences;
    }

    public void setTourneyFromNotification(boolean tourneyFromNotification) {
        this.tourneyFromNotification = tourneyFromNotification;
    }

    public boolean isGvLobbyDialogShown() {
        return isGvLobbyDialogShown;
    }

    public void setGvLobbyDialogShown(boolean gvLobbyDialogShown) {
        isGvLobbyDialogShown = gvLobbyDialogShown;
    }

    public TourneyGiftVoucherModel getTgvModel() {
        return tgvModel;
    }

    public void setTgvModel(TourneyGiftVoucherModel tgvModel) {
        this.tgvModel = tgvModel;
    }

    public boolean isNeedToMaskPlayerDetails() {
        return needToMaskPlayerDetails;
    }

    public void setNeedToMaskPlayerDetails(boolean needToMaskPlayerDetails) {
        this.needToMaskPlayerDetails = needToMaskPlayerDetails;
    }

    public void setViewAlreadyLoaded(boolean viewAlreadyLoaded) {
        this.viewAlreadyLoaded = viewAlreadyLoaded;
    }

    public ArrayList<String> getTourneyStatusList() {
        return tourneyStatusList;
    }

    public void setTourneyGameDefStatus(TourneyGameDefStatus tourneyGameDefStatus) {
        this.tourneyGameDefStatus = tourneyGameDefStatus;
    }

    public TourneyGameDefStatus getTourneyGameDefStatus() {
        return tourneyGameDefStatus;
    }

    /**
     * Passes a null model to displayRefailedDialog, so the dialog gets no error code or message;
     * static so the main-thread lambdas can call it with the container they captured.
     */
    public static void notifyTableUpdate(ApplicationContainer container, Table table) {
        container.getGameViewUpdateService().displayRefailedDialog(table, null);
    }

    /**
     * Same as notifyTableUpdate, but forwards the error code and message from the match making
     * response.
     */
    public static void notifyTableUpdateWithModel(ApplicationContainer container, Table table, RefailedModel refailedModel) {
        container.getGameViewUpdateService().displayRefailedDialog(table, refailedModel);
    }

    public ClientConfigsModel getClientConfigsModel() {
        return clientConfigsModel;
    }

    public void setClientConfigsModel(ClientConfigsModel clientConfigsModel) {
        // Replacing the configs also copies their tourney countdown flag into lobbyConfig, keeping
        // the two in step as the constructor first set them.
        this.clientConfigsModel = clientConfigsModel;
        lobbyConfig.setTourneyCountdownEnabled(clientConfigsModel.isCountDownForTourneysEnabled());
    }

    public LoignLobbyDiscAlert getLoignLobbyDiscAlert() {
        return loignLobbyDiscAlert;
    }

    public boolean isWaitingForGldCallback() {
        return waitingforGldCallback;
    }

    public void setWaitingForGldCallback(boolean waitingforGldCallback) {
        this.waitingforGldCallback = waitingforGldCallback;
    }

    public ArrayList<GameSwitchViewsInt> getGameTimersArray() {
        return gameTimersArray;
    }

    public HashMap<String, HashMap<String, TourneyGameDefStatus>> getTourneyGameDefMap() {
        return tourneyGameDefMap;
    }

    public HashMap<String, ServerDeatils> getServerDeatilsMap() {
        return serverDeatilsMap;
    }


    public void setSlideDetailsModel(SlideDetailsModel slideDetailsModel) {
        this.slideDetailsModel = slideDetailsModel;
    }

    public SlideDetailsModel getSlideDetailsModel() {
        return slideDetailsModel;
    }

    public LearnRummySchoolDialog getLearnRummySchoolDialog() {
        return learnRummySchoolDialog;
    }

    public void setLearnRummySchoolDialog(LearnRummySchoolDialog learnRummySchoolDialog) {
        this.learnRummySchoolDialog = learnRummySchoolDialog;
    }

    public RummySchoolObjDialog getRummySchoolObjDialog() {
        return rummySchoolObjDialog;
    }

    public void setRummySchoolObjDialog(RummySchoolObjDialog rummySchoolObjDialog) {
        this.rummySchoolObjDialog = rummySchoolObjDialog;
    }

    public LinkedHashMap<String, TourneyTabConfig> getTourneyTabHM() {
        return TourneyTabHM;
    }

    public void setRummySchoolItemClicked(boolean rummySchoolItemClicked) {
        isRummySchoolItemClicked = rummySchoolItemClicked;
    }

    public PopupWindow getDemoGameHintPopup() {
        return demoGameHintPopup;
    }

    public void setDemoGameHintPopup(PopupWindow demoGameHintPopup) {
        this.demoGameHintPopup = demoGameHintPopup;
    }

    public GameViewUpdateService getGameViewUpdateService() {
        return this.gameViewUpdateService;
    }

    public Pair<Integer, Integer> getFloatingFragmentLastLocation() {
        return this.floatingFragmentLastLocation;
    }

    public void setFloatingFragmentLastLocation(Pair<Integer, Integer> floatingFragmentLastLocation) {
        this.floatingFragmentLastLocation = floatingFragmentLastLocation;
    }

    public Pair<String, Integer> getClickedFooterIndex() {
        return clickedFooterIndex;
    }

    public void setClickedFooterIndex(Pair<String, Integer> clickedFooterIndex) {
        this.clickedFooterIndex = clickedFooterIndex;
    }

    public List<FooterModel> getDynamicFooterModels() {
        return dynamicFooterModels;
    }

    public List<FooterModel> getCTNativeDisplayDynamicFooterModels() {
        return CTNativeDisplayDynamicFooterModels;
    }

    public void setCTNativeDisplayDynamicFooterModels(List<FooterModel> CTNativeDisplayDynamicFooterModels) {
        this.CTNativeDisplayDynamicFooterModels = CTNativeDisplayDynamicFooterModels;
    }

    public void setDynamicFooterModels(List<FooterModel> dynamicFooterModelList) {
        this.dynamicFooterModels = dynamicFooterModelList;
    }

    public BonusBarPopUp getBonusBarPopUp() {
        return bonusBarPopUp;
    }

    public void setBonusBarPopUp(BonusBarPopUp bonusBarPopUp) {
        this.bonusBarPopUp = bonusBarPopUp;
    }

    public boolean isTourneyBannerClicked() {
        return isTourneyBannerClicked;
    }

    public void setTourneyBannerClicked(boolean tourneyBannerClicked) {
        isTourneyBannerClicked = tourneyBannerClicked;
    }

    public int getUserActivityRank() {
        return userActivtyRank;
    }

    public void setUserActivityRank(int rank) {
        this.userActivtyRank = rank;
    }

    public String getDisplayedPrizeInfoTableName() {
        return displayedPrizeInfoTableName;
    }

    public void setDisplayedPrizeInfoTableName(String displayedPrizeInfoTableName) {
        this.displayedPrizeInfoTableName = displayedPrizeInfoTableName;
    }

    public String getTourneyDetailsFrom() {
        return tourneyDetailsFrom;
    }

    public void setTourneyDetailsFrom(String tourneyDetailsFrom) {
        this.tourneyDetailsFrom = tourneyDetailsFrom;
    }

    public CommunicationCenterModel getCommunicationCenterModel() {
        return communicationCenterModel;
    }

    public void setCommunicationCenterModel(CommunicationCenterModel communicationCenterModel) {
        this.communicationCenterModel = communicationCenterModel;
    }

    public Map<ToolTips, TooltipModel> getToolTipsMap() {
        return toolTipsMap;
    }

    public void setBackPage(String backPage) {
        this.backPage = backPage;
    }

    public void setDeepLinkPending(boolean deepLinkPending) {
        this.deepLinkPending = deepLinkPending;
    }

    public void setTourneyTabRequested(boolean tourneyTabRequested) {
        this.tourneyTabRequested = tourneyTabRequested;
    }

    public int getThemeNumber() {
        return themeNumber;
    }

    public void setThemeNumber(int themeNumber) {
        this.themeNumber = themeNumber;
    }

    /**
     * Maps a card or deck asset name to a drawable resource id. The names are a letter c, d, h or
     * s with a number from 1 to 13, plus jr and jb, each returned directly whatever the theme. For
     * example, "h12" gives R.drawable.h12. The deck and glow names choose between DEFAULT and
     * CARNIVAL drawables by themeType. An unknown name returns 0, and a null name throws, as a
     * switch on a String does.
     */
    public int getDrawableResId(String drawableName, ThemeType themeType) {
        switch (drawableName) {
            case "c1":
                return R.drawable.c1;
            case "c2":
                return R.drawable.c2;
            case "c3":
                return R.drawable.c3;
            case "c4":
                return R.drawable.c4;
            case "c5":
                return R.drawable.c5;
            case "c6":
                return R.drawable.c6;
            case "c7":
                return R.drawable.c7;
            case "c8":
                return R.drawable.c8;
            case "c9":
                return R.drawable.c9;

            case "d1":
                return R.drawable.d1;
            case "d2":
                return R.drawable.d2;
            case "d3":
                return R.drawable.d3;
            case "d4":
                return R.drawable.d4;
            case "d5":
                return R.drawable.d5;
            case "d6":
                return R.drawable.d6;
            case "d7":
                return R.drawable.d7;
            case "d8":
                return R.drawable.d8;
            case "d9":
                return R.drawable.d9;

            case "h1":
                return R.drawable.h1;
            case "h2":
                return R.drawable.h2;
            case "h3":
                return R.drawable.h3;
            case "h4":
                return R.drawable.h4;
            case "h5":
                return R.drawable.h5;
            case "h6":
                return R.drawable.h6;
            case "h7":
                return R.drawable.h7;
            case "h8":
                return R.drawable.h8;
            case "h9":
                return R.drawable.h9;

            case "s1":
                return R.drawable.s1;
            case "s2":
                return R.drawable.s2;
            case "s3":
                return R.drawable.s3;
            case "s4":
                return R.drawable.s4;
            case "s5":
                return R.drawable.s5;
            case "s6":
                return R.drawable.s6;
            case "s7":
                return R.drawable.s7;
            case "s8":
                return R.drawable.s8;
            case "s9":
                return R.drawable.s9;

            case "c10":
                return R.drawable.c10;
            case "c11":
                return R.drawable.c11;
            case "c12":
                return R.drawable.c12;
            case "c13":
                return R.drawable.c13;

            case "d10":
                return R.drawable.d10;
            case "d11":
                return R.drawable.d11;
            case "d12":
                return R.drawable.d12;
            case "d13":
                return R.drawable.d13;

            case "h10":
                return R.drawable.h10;
            case "h11":
                return R.drawable.h11;
            case "h12":
                return R.drawable.h12;
            case "h13":
                return R.drawable.h13;

            case "s10":
                return R.drawable.s10;
            case "s11":
                return R.drawable.s11;
            case "s12":
                return R.drawable.s12;
            case "s13":
                return R.drawable.s13;

            case "jr":
                return R.drawable.jr;
            case "jb":
                return R.drawable.jb;

            // DEFAULT gives glowdeck and CARNIVAL gives the carnival glow deck; this differs from
            // "cfs_glow" further down, which ignores the theme.
            case "glow": {
                switch (themeType) {
                    case DEFAULT:
                        return R.drawable.glowdeck;
                    case CARNIVAL:
                        return R.drawable.carnival_glowdeck;
                }
            }
            case "empty":
                return R.drawable.empty;

            // The deck card, its stacked form and its disabled form below each choose the DEFAULT
            // or CARNIVAL drawable in the same way.
            case "deckcard": {
                switch (themeType) {
                    case DEFAULT:
                        return R.drawable.deckcard;
                    case CARNIVAL:
                        return R.drawable.carnival_deckcard;
                }
            }

            case "deckcard_stacked": {
                switch (themeType) {
                    case DEFAULT:
                        return R.drawable.deckcard_stacked;
                    case CARNIVAL:
                        return R.drawable.carnival_deckcard_stacked;
                }

            }

            case "deckcard_disabled": {
                switch (themeType) {
                    case DEFAULT:
                        return R.drawable.deckcard_disabled;
                    case CARNIVAL:
                        return R.drawable.carnival_deckcard_disabled;
                }
            }

            // Always returns R.drawable.glow, whatever themeType is passed.
            case "cfs_glow":
                return R.drawable.glow;
            default:
                // Android never assigns 0 as a resource id, so 0 safely signals "no drawable" to
                // hasThemeDrawable.
                return 0;
        }
    }

    /**
     * True when getDrawableResId returns a non-zero id. For example, "h12" gives true for any
     * theme and "x1" gives false.
     */
    public boolean hasThemeDrawable(String drawableName, ThemeType themeType) {
        int drawableId = getDrawableResId(drawableName, themeType);
        return drawableId != 0;
    }
}
