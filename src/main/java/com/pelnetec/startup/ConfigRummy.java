/*
 * Holds the process-wide state of the rummy integration and routes host-app and server events into
 * the lobby, game and repository layers. The host registers its callbacks, then calls configure
 * with a context, model and theme. configure drops the previous session when the token changes,
 * starts signature loading and initialization on background threads, and then handles a pending
 * deep link or restarts the splash screen. After that, server messages go through
 * handleProtocolMessage, deep links through handleDeepLink and exits through handleExitOrLogout.
 * These methods share the single instance's fields and the application container and
 * PlayerRepository singletons.
 */
package com.pelnetec.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.a23.common.utils.CommonLogUtils;
import com.a23.location.LocationHelper;
import com.a23.rsts.RstsLiveDataHolder;
import com.a23.rsts.data.entities.ProtocolData;
import com.ace2three.client.context.ApplicationContext;
import com.ace2three.netty.client.io.NettyClientHandler;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hdw.models.LobbyConfig;
import com.hdw.models.LocationUpdatedConfigs;
import com.hdw.models.RummyConfig;
import com.hdw.models.RummyTheme;
import com.hdw.models.rummySchool.RummySchoolConfig;
import com.pelnetec.GVModel;
import com.pelnetec.activity.SplashActivity;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.MLTLoggerUtils;
import com.pelnetec.common.MLTType;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.GeneralRepository;
import com.pelnetec.db.LoginState;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.LobbyEncoder;
import com.pelnetec.enums.NudgeTypes;
import com.pelnetec.game.dialog.CommunicationDialog;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.AcePointsModel;
import com.pelnetec.game.pojo.ActiveChallengesModel;
import com.pelnetec.game.pojo.LeaderboardConfig;
import com.pelnetec.game.utils.DownloadTrackerClass;
import com.pelnetec.game.utils.LeaderboardUtil;
import com.pelnetec.game.utils.PlatformProtocolUtils;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.dialog.ExitDialogs;
import com.pelnetec.lobby.dialog.GameStartUtils;
import com.pelnetec.lobby.dialog.LobbyAlertDialog;
import com.pelnetec.lobby.domain.Player;
import com.pelnetec.lobby.io.LobbyIOClient;
import com.pelnetec.lobby.io.LobbyIOListner;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.pojo.ReleasedLBPoints;
import com.pelnetec.lobby.pojo.lobby.ABExpModel;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.pojo.lobby.BonusDetails;
import com.pelnetec.lobby.pojo.lobby.GreetingData;
import com.pelnetec.lobby.pojo.lobby.ReleasedBonusDetails;
import com.pelnetec.lobby.pojo.lobby.TourneyHomeInfo;
import com.pelnetec.lobby.pojo.lobby.UserRedeemRequests;
import com.pelnetec.lobby.uidialogs.DisplayAlertDialog;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.FlavorUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.lobby.utils.MlToolTipUtil;
import com.pelnetec.lobby.utils.PracticeGamesIconUtils;
import com.pelnetec.lobby.utils.TourneyUtilKt;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.redirection.RedirectionUtils;
import com.pelnetec.rummylobby.activity.RummyLobbyActivity;
import com.pelnetec.rummylobby.gamepass.ChallengeActivationModel;
import com.pelnetec.rummylobby.gamepass.CommCenterUtils;
import com.pelnetec.startup.listeners.ApxorCallbacks;
import com.pelnetec.startup.listeners.LobbyCallbacks;
import com.pelnetec.startup.listeners.PrivateCallbacks;
import com.pelnetec.startup.listeners.SplashCallbacks;
import com.pelnetec.startup.listeners.UXCamCallbacks;
import com.pelnetec.startup.listeners.UpgradeCallbacks;
import com.pelnetec.startup.model.AppConfig;
import com.pelnetec.startup.model.LoginConfig;
import com.pelnetec.startup.model.ModelRummy;
import com.pelnetec.tracking.ActivityListener;
import com.pelnetec.tracking.AppSignatureHelper;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class provides services to rummy class
 * **/
public class ConfigRummy {
    private static final String TAG = "ConfigRummy";

    /**
     * Created eagerly and returned by getInstance. The constructor is still public, so any
     * instance built with new would have its own fields and would not share this state.
     */
    private static final ConfigRummy configRummy = new ConfigRummy();

    private BonusDetails bonusDetails;

    private ModelRummy modelRummy;

    private Context context;

    private RummyConfig rummyConfigModel;

    private Initializer initializer;

    private PrivateCallbacks privateCallbacks;

    private ApxorCallbacks apxorCallbacks;

    private RummyCallbacks rummyCallbacks;

    private UXCamCallbacks uxCamCallbacks;

    private UpgradeCallbacks upgradeCallbacks;

    private LobbyCallbacks lobbyCallbacks;

    private SplashCallbacks splashCallbacks;

    private RummyInAppStatusCallback rummyInAppStatusCallback;

    /**
     * Placeholder that stays in place until loadAppSignature, run on a background thread from
     * configure, replaces it with the computed signature.
     */
    private String appSign = "Unknown";

    /**
     * Public and also exposed through isCTTriggerTimeStampEnabled and its setter, so direct writes
     * and setter writes change the same flag. It starts enabled.
     */
    public boolean isCTTriggerTimeStampEnabled = true;

    private boolean connectionTimeTrackingEnabled = true;

    private Snackbar restartSnackBar;

    private View restartSnackBarCustomView;

    private ReleasedBonusDetails releasedBonusDetails;
    /**
     * Accumulates user details for the whole session: addUserDetails and updateUserDetails merge
     * into it, and clearSessionData empties it. It is final, so the map returned by
     * getUserDetailsMap stays the same live object across those calls.
     */
    private final HashMap<String, String> userDetailsMap = new HashMap<>();

    private LeaderboardConfig leaderboardConfig = new LeaderboardConfig();

    /**
     * These three trackers are built once with the singleton, and their getters hand out the same
     * objects for the life of the process. The login config is filled from the loginMode entry
     * during configure.
     */
    private final RummyEventTracker eventTracker = new RummyEventTracker();
    private final PerformanceTracker performanceTracker = new PerformanceTracker();
    private final LoginConfig loginConfig = new LoginConfig();
    /**
     * Built lazily by getEventPreferences on the first call made after a context is set.
     */
    private EventPreferences eventPreferences;
    private Context splashContext;
    /** True while the host reports the rummy screens as not visible. */
    private boolean hidden;
    private String version;
    private String pendingBonusToolTip;


    public ModelRummy getModelRummy() {
        return modelRummy;
    }

    /**
     * Both LiveData fields start with a value, false and NONE, so observers get a defined value at
     * once. Their setters use postValue, which accepts calls from any thread; posts that arrive
     * before the main thread runs collapse to the last one.
     */
    private final MutableLiveData<Boolean> nudgeOffers = new MutableLiveData(false);
    private final MutableLiveData<NudgeTypes> nudgeMissions = new MutableLiveData(NudgeTypes.NONE);

    //to track if platform upgrade is available.
    public boolean isPlatformUpgradeAvailable=false;

    /**
     * Last value passed to updateLocationConfigs, kept even when no lobby screen was open to apply
     * it.
     */
    private  LocationUpdatedConfigs updatedLocationConfgs;
    private boolean isMLTLoggingEnabled = false;
    /**
     * Starts as an empty config, so getRummySchoolConfig returns an object until a setter call
     * passes null.
     */
    private RummySchoolConfig rummySchoolConfigModel = new RummySchoolConfig();

    public ConfigRummy() {

    }

    /**
     * Every caller in this class reaches shared state through this same eager instance.
     */
    public static ConfigRummy getInstance() {
        return configRummy;
    }


    public PrivateCallbacks getPrivateCallbacks() {
        return privateCallbacks;
    }

    /**
     * Logs the incoming config before replacing the current one; nothing is merged.
     */
    public void setRummySchoolConfigModel(RummySchoolConfig rummySchoolConfigModel) {
        DisplayUtils.getInstance().logDebug("Video Download ","RummySchoolConfigModel: "+rummySchoolConfigModel);
        this.rummySchoolConfigModel = rummySchoolConfigModel;
    }

    public ReleasedBonusDetails getReleasedBonusDetails() {
        return releasedBonusDetails;
    }

    public void setSplashCallbacks(SplashCallbacks splashCallbacks) {
        this.splashCallbacks = splashCallbacks;
    }

    /**
     * Volley queue created on first use by getRequestQueue and reused for every later request.
     */
    protected RequestQueue mRequestQueue;
    public RequestQueue getRequestQueue() {

        if (mRequestQueue == null) {
            // Built from the stored context, so setContext (or configure) must have run first;
            // Volley needs a context to create the queue.
            mRequestQueue = Volley.newRequestQueue(getInstance().getContext());
        }
        return mRequestQueue;
    }

    /**
     * Stores the config first and then pushes it to the lobby screen, so a later lobby can still
     * read it. Any exception is printed and swallowed, and the stored value stays.
     */
    public void updateLocationConfigs(LocationUpdatedConfigs locationConfgs)
    {
        try {
            updatedLocationConfgs=locationConfgs;
            // Comes from the weak reference that ActivityListener keeps to the lobby, so it is
            // null when no lobby screen is alive.
            Context gContext = getInstance().getActivityContext();
            if (gContext != null) {
                if (gContext instanceof RummyLobbyActivity) {
                    ((RummyLobbyActivity) gContext).applyLocationConfigs(locationConfgs);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public RummyCallbacks getRummyCallbacks() {
        return rummyCallbacks;
    }

    public void setUpgradeCallbacks(UpgradeCallbacks upgradeCallbacks) {
        this.upgradeCallbacks = upgradeCallbacks;
    }

    public RummyConfig getRummyConfig() {
        return rummyConfigModel;
    }


    public void setUxCamCallbacks(UXCamCallbacks uxCamCallbacks) {
        this.uxCamCallbacks = uxCamCallbacks;

    }

    public RummyInAppStatusCallback getRummyInAppStatusCallback() {
        return rummyInAppStatusCallback;
    }
    /**
     * Returns the lobby activity's GPS prompt launcher. It returns null when no lobby screen
     * exists or when the cast fails, since the exception is caught and printed.
     */
    public ActivityResultLauncher<IntentSenderRequest> getIntentSenderLauncher()
    {
        try {
            if(getInstance().getActivityContext()!=null)
                return ((RummyLobbyActivity)getInstance().getActivityContext()).getGpsPromptResult();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public RummySchoolConfig getRummySchoolConfig() {
        return rummySchoolConfigModel;
    }

    /**
     * Merges the new entries into the session map, then passes the whole accumulated map to a new
     * UserDetailsUpdater. With {a=1} stored, adding {b=2} hands over {a=1, b=2}, whereas
     * updateUserDetails would hand over only {b=2}.
     */
    public void addUserDetails(HashMap<String, String> userDetails) {
        userDetailsMap.putAll(userDetails);
        new UserDetailsUpdater(userDetailsMap);
    }

    public SplashCallbacks getSplashCallbacks() {
        return splashCallbacks;
    }

    /**
     * The blocked flag is set only when a model is configured, but the repository's
     * GPS-status-updated mark is set in every case.
     */
    public void updatePlayerState(boolean isEnable) {
        if (getModelRummy() != null) {
            getModelRummy().setGPSBlocked(isEnable);
        }
        PlayerRepository.INSTANCE.setGpsStatusUpdated(true);
    }

    /**
     * Reads the splash activity from ActivityListener's weak reference, not from the splashContext
     * field that setSplashContext writes.
     */
    public Context getCurrentContext() {
        return ActivityListener.getSplash() == null ? null : ActivityListener.getSplash().get();
    }

    /**
     * Walks from the container to its "Lobby" IO client and then to that client's listener. A
     * missing container or client skips silently, and a failed cast is caught and printed.
     */
    public void updateLobbyListener(boolean isHomePageEnable) {
        try {
            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            if (container != null) {
                LobbyIOClient lobbyClient = (LobbyIOClient) container.getIoMap().get("Lobby");
                if (lobbyClient != null) {
                    LobbyIOListner lobbyListener = (LobbyIOListner) lobbyClient.getListener();
                    lobbyListener.setHomePageEnabled(isHomePageEnable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UpgradeCallbacks getUpgradeCallbacks() {
        return upgradeCallbacks;
    }

    public void setNudgeMissions(NudgeTypes nudgeType) {
        nudgeMissions.postValue(nudgeType);
    }

    public HashMap<String, String> getUserDetailsMap() {
        return userDetailsMap;
    }


    public void setNudgeOffers(boolean enabled) {
        nudgeOffers.postValue(enabled);
    }
    public UXCamCallbacks getUxCamCallbacks() {
        return uxCamCallbacks;
    }

    /**
     * The stored level is a string parsed as a double and truncated to an int, so "3.0" compares
     * as 3. It is rewritten only when it differs from value. A missing player or an unparsable
     * level is logged and ignored.
     */
    public void setStoredValue(int value) {
        try {
            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            int storedValue = (int) Double.parseDouble(container.getPlayer().getAceLevel().getLevel());

            if (storedValue != value) {
                container.getPlayer().getAceLevel().setLevel(String.valueOf(value));
            }
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    /**
     * Routes a deep-link parameter map to one handler, picked in order: the welcome add-cash
     * identifier, logout, download pages, targeted upgrade, mini lobby or lobby tabs, the footer
     * More tab, rummy items, and finally the host app.
     */
    public void handleDeepLink(Context context, HashMap<String, String> map) {
        // A null or empty map does nothing.
        if (map != null && !map.isEmpty()) {
            DeepLinkModel deepLinkModel = RedirectionUtils.getInstance().buildDeepLinkModel(map);

            String locationType = deepLinkModel.getLocationType();
            // An Application context is swapped for the live lobby activity when one exists, so
            // the dialogs shown below have an activity window.
            if (context != null && context instanceof Application && getActivityContext() != null)
                context = getActivityContext();
            // The identifier entry is checked before the location type, so a welcome-page add-cash
            // click wins whatever location the map carries.
            if (map.containsKey("identifier") && map.get("identifier").equalsIgnoreCase("welcomePageAddCashClick")) {
                getRummyCallbacks().openAddCash(context, map.get("welcomePageAddCashParams"));
            } else if (locationType.equalsIgnoreCase("logout")) {

                ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
                // isLogoutBlocked shows its own alert when tables are open, so this branch only
                // has to stop.
                if (isLogoutBlocked(context)) {
                    // Do nothing
                } else {
                    // With any registered tournament, a confirmation dialog of type 1 is shown,
                    // with the placeholder set to "Logout". Otherwise the host performs the logout
                    // link and the cached redirection data is reset.
                    int regTourneysActive = container.getPlayer().getRegsiteredTourneysWithSngChecks().size();
                    String msg;
                    if (regTourneysActive > 0) {
                        msg = (String) StringManager.getInstance().getStrings().get(LobbyStrings.ALERT_TEXT_LOGOUT_SNG);
                        msg = msg.replace("<EXIT_TYPE>", "Logout");
                        new ExitDialogs(context, 1, msg).show();
                    } else {
                        getRummyCallbacks().openDeepLink(context, map);
                        RedirectionUtils.resetCachedData();
                    }
                }
            } else if (locationType.equalsIgnoreCase("openDownloadA23Games") || locationType.equalsIgnoreCase("openDownloadA23Poker") || locationType.startsWith("openDownload")) {
                if (getUpgradeCallbacks() != null) {
                    getUpgradeCallbacks().openDownloadPage(context, map);
                }
                // The event name uses the appName entry with all whitespace removed: an appName of
                // "Card Games" gives "PF_c_DownloadCardGames_click". The map needs an appName
                // entry here.
                String eventName = "PF_c_Download" + map.get("appName").replaceAll("\\s", "") + "_click";
                CTEventSender.getInstance().sendEvent(eventName, CTEncoder.getInstance().getCommonParams());
                getInstance().getRummyCallbacks().reportEvent(eventName, CTEncoder.getInstance().getCommonParams());
            } else if (locationType.equalsIgnoreCase("RummyTargetedUpgrade")) {
                getInstance().getUpgradeCallbacks().openTargetedUpgrade(context, map);
            } else if (locationType.equalsIgnoreCase("openMiniLobby") || (!deepLinkModel.isExternalRedirect() && RedirectionUtils.isLobbyTabLink(locationType) && getActivityContext() != null)) {
                if (locationType.equalsIgnoreCase("openMiniLobby")) {
                    RedirectionUtils.openDeepLink(context, deepLinkModel);
                } else {
                    GameStartUtils gameStartUtils = new GameStartUtils();
                    // Tab links start a game join through the lobby activity, which the earlier
                    // non-null check guarantees exists.
                    gameStartUtils.startDeepLinkGameJoin((RummyLobbyActivity) getActivityContext(), map);
                }
            } else if (locationType.equalsIgnoreCase("Rummy_Footer_More") && context instanceof RummyLobbyActivity) {
                // the footer's More tab: its pages float over the footer
                ((RummyLobbyActivity) context).toggleFloatingFooter();
            } else {
                // Rummy items are kept inside the lobby: it refreshes, a copy of the map is stored
                // as pending deep-link data, and the model is posted for observers. The copy keeps
                // later changes to the caller's map out of the stored one.
                if (isRummyItem(locationType)) {
                    refreshLobbyActivity("");
                    storeUserDetails(new HashMap<>(map));
                    DataRepository.INSTANCE.getDeepLinkData().postValue(deepLinkModel);
                } else {
                    // Non-rummy locations go to the host app. The cached redirection data is reset
                    // only while a lobby screen exists, so otherwise it is kept.
                    RedirectionUtils.getInstance().addLocationFromType(map);
                    getRummyCallbacks().openDeepLink(context, map);
                    if (getActivityContext() != null) {
                        RedirectionUtils.resetCachedData();
                    }
                }
            }
        }
    }


    public void updateGeneralData(String key) {
        GeneralRepository.INSTANCE.updateData(key);
    }

    /**
     * Maps a login error code (compared ignoring case) to a message. "2" is the age limit, "4" a
     * location restriction, "5" an old app version and "6" a disabled account from the string
     * table. "1", "3" and any other code give the generic text; an unknown code such as "7"
     * appends "(7)".
     */
    public void showLoginError(Context context, String errorCode) {
        String message = "Something went wrong. Please try again later.";
        if (errorCode.equalsIgnoreCase("1")) {
            message = "Something went wrong. Please try again later.";
        } else if (errorCode.equalsIgnoreCase("2")) {
            message = "Sorry, you must be 18 years or above to play Rummy on CardHub.";
        } else if (errorCode.equalsIgnoreCase("3")) {
            message = "Something went wrong. Please try again later.";
        } else if (errorCode.equalsIgnoreCase("4")) {
            message = "Sorry, Access to CardHub is restricted for your location.";
        } else if (errorCode.equalsIgnoreCase("5")) {
            message = "You are using old version, please upgrade your application. Reach out to CardHub official website for more information.";
        } else if (errorCode.equalsIgnoreCase("6")) {
            message = (String) StringManager.getInstance().getStrings().get(LobbyStrings.LOGIN_ERROR_ACCOUNT_DISABLE);
        } else
            message = "Something went wrong. Please try again later. (" + errorCode + ")";

        // The dialog needs a context, but the exit below runs even when none is given.
        if (context != null)
            new LobbyAlertDialog(context, 8, message);

        // Hosts whose app type is not a platform also have this class run exit type 0 after the
        // error.
        if (!getInstance().getModelRummy().getAppType().isPlatform) {
            // If intergration is not platform then handle logout/exit too
            getInstance().handleExitOrLogout(0);
        }
    }

    public void updateUserDetails(HashMap<String, String> details) {
        userDetailsMap.putAll(details);
        new UserDetailsUpdater(details);
    }

    /**
     * Tells the host which marker to record for an exit: type 7 uses the player's delete reason, 3
     * uses "Logout", 8 clears the host session, and any other type uses "Rummy_Home". Nothing
     * happens without a container.
     */
    public void trackExitEvent(int type) {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container != null) {
            if (type == 7) {
                String accountType = container.getPlayer().getPlayerDeleteReason();
                getRummyCallbacks().setTourneyId(accountType);
            } else if (type == 3) {
                getRummyCallbacks().setTourneyId("Logout");
            } else if (type == 8) {
                getRummyCallbacks().clearSession();
            } else {
                // Mark tourney id for App Exit in any other case
                getRummyCallbacks().setTourneyId("Rummy_Home");
            }

        }
    }

    /**
     * Dispatches one server protocol message by its text prefix; the first matching branch wins,
     * and a message with no known prefix is ignored. Some branches strip the prefix before
     * parsing, while others store or forward the whole message, prefix included.
     */
    public void handleProtocolMessage(String message) {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();

        // Every leaderboard prefix goes to LeaderboardUtil with the full message, prefix included.
        if (message.startsWith(LeaderboardUtil.PROTOCOL_LB_INSERT) || message.startsWith(LeaderboardUtil.PROTOCOL_LB_UPDATE) || message.startsWith(LeaderboardUtil.PROTOCOL_LB_NUDGE) || message.startsWith(LeaderboardUtil.PROTOCOL_LB_SCORE_UPDATE)
                || message.startsWith(LeaderboardUtil.PROTOCOL_LB_REFRESH)
                || message.startsWith(LeaderboardUtil.PROTOCOL_LB_RANK_UPDATE)
                || message.startsWith(LeaderboardUtil.PROTOCOL_LB_REMOVE)
                || message.startsWith(LeaderboardUtil.PROTOCOL_LOGIN_LB_SLOT_DETAILS)
                || message.startsWith(LeaderboardUtil.PROTOCOL_LB_SLOT_DETAILS)) {
            LeaderboardUtil.handleProtocolMessage(message);
        } else if (message.toLowerCase().startsWith("BBU#".toLowerCase())) {
            message = message.substring("BBU#".length());
            (new PlatformProtocolUtils()).processBonusRelease(message);
        } else if (message.toLowerCase().startsWith("BCU#".toLowerCase())) {
            // The released-bonus branch needs the session container and returns without it.
            if (container == null) {
                return;
            }

            message = message.substring("BCU#".length());
            ReleasedBonusDetails releasedBonusDetails = new Gson().fromJson(message, ReleasedBonusDetails.class);

            // Only a parsed bonus with a positive amount is stored and shown, so an amount of 0
            // leaves the previous releasedBonusDetails in place.
            if (releasedBonusDetails != null && releasedBonusDetails.getAmount() > 0) {
                this.releasedBonusDetails = releasedBonusDetails;
                (new PlatformProtocolUtils()).showReleasedBonus(releasedBonusDetails);
            }
        } else if (message.startsWith("showrummybanner#".toLowerCase())) {
            CommCenterUtils.INSTANCE.showRummyBanner(message.replaceFirst("showrummybanner#".toLowerCase(), ""));
            return;
        } else if (message.startsWith("carnivalChallengeBanner#")) {
            CommCenterUtils.INSTANCE.showCarnivalChallengeBanner(message.replaceFirst("carnivalChallengeBanner#", ""));
            return;
        }else if (message.startsWith("newRummyCommsA#")){
            CommCenterUtils.INSTANCE.handleNewRummyComms(message.replaceFirst("newRummyCommsA#",""));
            return;
        } else if (message.startsWith("RSTS#")) {
            // A server-pushed template (RSTS): the platform's RSTS module shows it over the top activity.
            RstsLiveDataHolder.INSTANCE.setProtocolData(new Gson().fromJson(message.substring("RSTS#".length()), ProtocolData.class));
            return;
        } else if(message.startsWith("ABTestingTooltipConfigs#")){
            MlToolTipUtil.INSTANCE.setTooltipConfigs(message.replaceFirst("ABTestingTooltipConfigs#",""));
            return;
        }
        else if(message.startsWith("practicegamesicon#")){
            PracticeGamesIconUtils.INSTANCE.setPracticeGamesIcon(message.replaceFirst("practicegamesicon#",""));
            return;
        }else if (message.startsWith("isShowShimmer#")){
            CommCenterUtils.INSTANCE.setShowShimmer(message.replaceFirst("isShowShimmer#",""));
            return;

        }else if(message.startsWith("UserRedeemrequests#")){
            try {
                String result = message.replace("UserRedeemrequests#", "");
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("pendingRedeems");

                Type listType = new TypeToken<ArrayList<UserRedeemRequests>>(){}.getType();
                ArrayList<UserRedeemRequests> redeemCancelRequests = new Gson().fromJson(jsonArray.toString(), listType);
                PlayerRepository.INSTANCE.setRedeemCancelRequests(redeemCancelRequests);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(message.startsWith("AddCashBonusAck#")){
            String result = message.replace("AddCashBonusAck#", "");
            AddCashBonus addCashBonus = new Gson().fromJson(result, AddCashBonus.class);
            PlayerRepository.INSTANCE.postAddCashBonus(addCashBonus);
        }else if(message.startsWith("tnyWinExpiry#")){
            TourneyUtilKt.INSTANCE.saveTourneyWinExpiry(message.replaceFirst("tnyWinExpiry#",""));
        }
        else if(message.startsWith("showLoginMissionScreen#")){
            try {
                String loginMissionFlag = message.replace("showLoginMissionScreen#", "");
                // Boolean.parseBoolean never throws: it gives true only for "true" in any case and
                // false for anything else, including an empty body.
                PlayerRepository.INSTANCE.setShowLoginMissionScreen(Boolean.parseBoolean(loginMissionFlag));
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if(message.startsWith("showTagUnlockScreen#")){
            try {
                String result = message.replace("showTagUnlockScreen#", "");
                PlayerRepository.INSTANCE.setShowTagUnlockScreen(Boolean.parseBoolean(result));

                DisplayUtils.getInstance().log("lobby missions checkfor lobbyIntialization in unhandled socket protocol::"+PlayerRepository.INSTANCE.isLobbyInitialized());
                DisplayUtils.getInstance().log("lobby missions checkfor isClaimGVExecuted in unhandled socket protocol::"+PlayerRepository.INSTANCE.isClaimGVExecuted());

                // The flag is always stored, but the tag-unlock screen is marked ready only when
                // the lobby is initialized and the GV claim has run; otherwise readiness is left
                // unchanged here.
                if(PlayerRepository.INSTANCE.isLobbyInitialized() && PlayerRepository.INSTANCE.isClaimGVExecuted()){
                    PlayerRepository.INSTANCE.setTagUnlockReady(true);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(message.startsWith("homepage#")){
            try {
                String result = message.replace("homepage#", "");
                Gson gson = new Gson();
                // Parsed with the raw HashMap class, so Gson fills it with its default types, for
                // example JSON numbers as Double and nested objects as maps.
                HashMap<String, Object> homePageMap = gson.fromJson(result, HashMap.class);
                PlayerRepository.INSTANCE.setHomePageConfig(homePageMap);
            }catch (Exception e){
                e.printStackTrace();

            }
        }else if (message.startsWith("homePageDynamicUpdate#")){
            try {
                String result = message.replace("homePageDynamicUpdate#", "");
                Gson gson = new Gson();
                HashMap<String, String> homePageMap = gson.fromJson(result, HashMap.class);
                PlayerRepository.INSTANCE.setHomePageDynamicUpdate(homePageMap);
            }catch (Exception e){
                e.printStackTrace();

            }
        }
        else if (message.startsWith("ABEXP#")) {
            // The raw message, prefix included, is added to the common log before parsing. That
            // log is what logPlatformProtocol later sends.
            CommonLogUtils.INSTANCE.addLog(message);
            message = message.replace("ABEXP#", "");
            ABExpModel abExpModel = new Gson().fromJson(message, ABExpModel.class);
            // An empty body makes Gson return null, and the stored experiment is then left as it
            // was.
            if (abExpModel != null){
                PlayerRepository.INSTANCE.setAbExp(abExpModel);
            }

        }
        else if (message.startsWith("purchaseBonusDetails#")){
            try {
                String sample = message.replace("purchaseBonusDetails#", "");
                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<String, Object>>() {}.getType();
                HashMap<String, Object> purchaseBonusDetails = gson.fromJson(sample, type);
                PlayerRepository.INSTANCE.setPurchaseBonusPending(false);
                for(HashMap<String, Object> eventMap: PlayerRepository.INSTANCE.getEventMaps()){
                    if (purchaseBonusDetails != null && purchaseBonusDetails.size() > 0){
                        eventMap.putAll(purchaseBonusDetails);
                    }
                    // The name is read before it is removed from the map below. A bonus detail key
                    // named eventName, merged above, would override it.
                    String eventName = (String) eventMap.get("eventName");
                    if (eventMap.containsKey("eventName")){
                        eventMap.remove("eventName");
                    }
                    if (eventMap.containsKey("userId")){
                        eventMap.remove("userId");
                    }
                    CTEventSender.getInstance().sendEvent(eventName, eventMap);
                    // the game description page view event is also forwarded separately
                    if (eventName!=null && eventName.equalsIgnoreCase("Rummy_c_gamedescription_pageview")){
                        getInstance().rummyCallbacks.sendAnalytics("Rummy_c_gamedescription_pageview", eventMap);
                    }

                    getRummyCallbacks().reportEvent(eventName, eventMap);
                    PlayerRepository.INSTANCE.getEventMaps().remove(eventMap);
                }
            }catch (Exception e){
                e.printStackTrace();
                // On any failure the pending flag is cleared again, so later events are not held
                // back waiting for details.
                PlayerRepository.INSTANCE.setPurchaseBonusPending(false);
            }


        }else if (message.startsWith("carnivalIcon#")){
            try {
                DisplayUtils.getInstance().logDebug("Carnival_landing",""+message);
                // The whole message, prefix included, becomes the player status text and is also
                // wrapped under "CarnivalIconProtocol" for the host. A JSON error is rethrown as a
                // runtime exception, which the outer catch then prints.
                PlayerRepository.INSTANCE.setPlayerStatusText(message);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("CarnivalIconProtocol", ""+message);
                    getInstance().getRummyCallbacks().handlePayload(jsonObject,"CarnivalIconProtocol", "carnival");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if (message.startsWith("ScoreAni#")) {
            if (container == null) {
                return;
            }
            message = message.replace("ScoreAni#", "");
            ReleasedLBPoints lbPoints = new Gson().fromJson(message, ReleasedLBPoints.class);

            // Only a positive point count triggers the score animation; 0 or a failed parse shows
            // nothing.
            if (lbPoints != null && lbPoints.getPoints() > 0) {
                (new PlatformProtocolUtils()).showScoreAnimation(lbPoints);
            }
        }else if (message.startsWith("homepagedata#")) {
            try {
                // Both home-page data branches store the full message, prefix included, for the
                // repository to parse.
                PlayerRepository.INSTANCE.setHomePageData(message);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if (message.startsWith("homepageupdateddata#")) {
            try {
                PlayerRepository.INSTANCE.setHomePageUpdatedData(message);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if (message.startsWith("GV#")) {
            try {
                message = message.replace("GV#", "");
                List<GVModel> gvModelList = new Gson().fromJson(message, new TypeToken<List<GVModel>>() {
                }.getType());
                // A null or empty list keeps the stored GV models. The GV state is still refreshed
                // whenever the login is FULL.
                if (gvModelList != null && !gvModelList.isEmpty()) {
                    PlayerRepository.INSTANCE.setGvModels(gvModelList);
                }

                if (PlayerRepository.INSTANCE.getLoginState() == LoginState.FULL){
                    LobbyUtils.getInstance().refreshGvState();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if (message.startsWith("LBUpdate#")) {
            try {
                DisplayUtils.getInstance().logDebug("cranivalPage","LBUpdate::"+message);
                // Stored with the prefix included.
                PlayerRepository.INSTANCE.setLeaderboardUpdate(message);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if (message.startsWith("challengeViewDetailsResponse#")
                || message.startsWith("challengeSummaryResponse#")
                || message.startsWith("cancelChallengeResponse#")
                || message.startsWith("activateChallengeResponse#")
                || message.startsWith("carnivalChallengeUpdate#")
                || message.startsWith("CAR_RSPR#")){
            // Challenge responses are queued and also set as the current protocol, then wrapped
            // under "protocol" for the host. A host failure is logged without undoing the two
            // repository updates.
            try {
                PlayerRepository.INSTANCE.addQueuedValue(message);
                PlayerRepository.INSTANCE.setProtocol(message);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("protocol", message);
                    getInstance().getRummyCallbacks().handlePayload(jsonObject,"Carnival socket_react_protocol_response", "carnival");
                } catch (Exception e) {
                    RummyLogger.logException(e);
                }
            }catch (Exception e){
                RummyLogger.logException(e);
            }
        }else if (message.startsWith("activateChallengeCCResponse#")){
            // Acts only when the current context is the visible game activity. The activation
            // result then goes to that table's communication dialog, and only if the dialog is
            // showing.
            if (container.getCurrentContext() == container.getCurrentVisibleGameActivity()){
                String msgToReplace = "activateChallengeCCResponse#";
                String tableResponse = message.replace(msgToReplace, "");
                ChallengeActivationModel responseModel = new Gson().fromJson(tableResponse, ChallengeActivationModel.class);
                Table tbl = container.getCurrentVisibleGameActivity().getTable();

                CommunicationDialog commDialog = TableUtil.getInstance().getCommunicationDialog(tbl);
                if (commDialog != null && commDialog.isShowing() ){
                    commDialog.onChallengeActivated(responseModel);
                }
            }
        }else if (message.startsWith("reqAcepointsUpdateAck#")){
            String msgToReplace = "reqAcepointsUpdateAck#";
            String tableResponse = message.replace(msgToReplace, "");
            AcePointsModel responseModel = new Gson().fromJson(tableResponse, AcePointsModel.class);
            LobbyUtils.getInstance().updateAcePoints(responseModel);
        }else if(message.startsWith("carnivalTabSpecificData#")){
            String msgToReplace = "carnivalTabSpecificData#";
            String serverResponse = message.replace(msgToReplace, "");
            // Tab-specific carnival data is only logged; nothing is stored.
            DisplayUtils.getInstance().log("carnival tab specific data::"+serverResponse);
        }
        else if (message.startsWith("activeChallenge#")) {
            String msgToReplace = "activeChallenge#";
            String tableResponse = message.replace(msgToReplace, "");
            ActiveChallengesModel activeChallengesModel = new Gson().fromJson(
                    tableResponse, new TypeToken<ActiveChallengesModel>() {
                    }.getType());
            PlayerRepository.INSTANCE.setActiveChallenges(activeChallengesModel);
        }else if(message.startsWith("UserGreetings#")) {
            String msgToReplace = "UserGreetings#";
            String tableResponse = message.replace(msgToReplace, "");
            GreetingData greetingData = new Gson().fromJson(
                    tableResponse, new TypeToken<GreetingData>() {
                    }.getType());
            // The greeting is stored before the player update is bumped, so observers that react
            // to the bump read the new greeting.
            PlayerRepository.INSTANCE.setGreetingData(greetingData);
            PlayerRepository.INSTANCE.bumpPlayerUpdate();
        }
    }

    /**
     * Resets the per-session leaderboard config, user details and player record. The model,
     * context and callbacks are left in place.
     */
    public void clearSessionData() {
        leaderboardConfig.reset();
        userDetailsMap.clear();
        PlayerRepository.INSTANCE.resetPlayer(true, true);
    }

    public void checkPlatformUpgradeLeaderboard(String userAction) {
        // Only leaderboard-screen actions hide the nudge and force a table leaderboard refresh.
        if (LeaderboardUtil.isLeaderboardScreen(userAction)) {
            getInstance().getLeaderboardConfig().setShowNudge(false);
            LeaderboardUtil.refreshTableLeaderboard(true);
        }
    }

    /**
     * True only when a container exists and holds at least one game table.
     */
    public boolean hasActiveTables() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container != null && container.getGameTablesMap().size() > 0) {
            return true;
        }

        return false;
    }

    public boolean isCTTriggerTimeStampEnabled() {
        return isCTTriggerTimeStampEnabled;
    }

    public boolean isConnectionTimeTrackingEnabled() {
        return connectionTimeTrackingEnabled;
    }

    /**
     * Case-insensitive linear scan of the rummy item list; a null location matches nothing and
     * gives false.
     */
    public final boolean isRummyItem(String location) {
        for (int i = 0; i < StringConstants.RUMMY_ITEMS.size(); i++) {
            String item = StringConstants.RUMMY_ITEMS.get(i);
            if (item.equalsIgnoreCase(location)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on a background thread from configure and reads the context field, so configure must
     * have set it first.
     */
    public final void loadAppSignature() {
        AppSignatureHelper appSignature = new AppSignatureHelper(context);
        String app_signature = appSignature.getAppSignature();
        setAppSign(app_signature);
    }

    public final void sendUserDetails() {
        new UserDetailsUpdater(userDetailsMap);
    }

    /**
     * Runs on a background thread after configure has ensured an initializer exists. It starts
     * that initializer and the data repository, then posts sendUserDetails to the main looper so
     * the accumulated details are handed over on the main thread.
     */
    public final void initializeAsync() {
        initializer.start();
        DataRepository.INSTANCE.initialize();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::sendUserDetails);
    }


    /**
     * Only platform hosts restart the splash. NEW_TASK is needed because the stored context may
     * not be an activity.
     */
    public void restartSplashActivity() {
        if (getModelRummy().getAppType().isPlatform) {
            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }


    /**
     * Entry point for the host. Callbacks must be registered before this call; it may be called
     * again, and a changed token starts a new session.
     */
    public void configure(@NonNull Context context, @NonNull ModelRummy model, @NonNull RummyTheme theme) {

        // The reset runs only when a previous model with a non-null token exists and its token
        // differs from the new one, ignoring case. A first configure, or a repeat with the same
        // token, keeps the current state.
        if (getModelRummy() != null && getModelRummy().getToken() != null && !getModelRummy().getToken().equalsIgnoreCase(model.getToken())) {
            // A different token: drop the state of the previous session.
            initializer = null;
            ApplicationContainer appContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            // The container reset receives true for the gaps, aps and oemaps1 app types and false
            // for others, and the login state returns to NONE.
            appContainer.resetState(model.getAppType().equals(ModelRummy.AppType.gaps) || model.getAppType().equals(ModelRummy.AppType.aps)|| model.getAppType().equals(ModelRummy.AppType.oemaps1));
            PlayerRepository.INSTANCE.setLoginState(LoginState.NONE);
        }

        // Context, model and theme are stored before the callback check, so they stay set even
        // when configure returns early below.
        setContext(context);
        setModelRummy(model);
        DataRepository.INSTANCE.setTheme(theme);


        // The rummy callbacks and the two other callback objects checked here must all be
        // registered first. Without them a toast is shown and no initialization or deep-link
        // handling runs.
        if (rummyCallbacks == null || apxorCallbacks == null || uxCamCallbacks == null) {
            Toast.makeText(context, "Missing callbacks", Toast.LENGTH_SHORT).show();
            return;
        }

        // AsyncTask.execute runs tasks one at a time on a shared serial executor, so the signature
        // is loaded before initializeAsync starts.
        AsyncTask.execute(this::loadAppSignature);
        // A kept initializer, from a repeat configure with the same token, is reused and started
        // again by initializeAsync.
        if (initializer == null) {
            initializer = new Initializer();
        }
        AsyncTask.execute(this::initializeAsync);

        // Check if login mode is present in the dataModel
        if (getModelRummy().getDataMap() != null && !getModelRummy().getDataMap().isEmpty()) {
            // loginMode is consumed here and removed from the map, so it is not treated as a
            // deep-link parameter. A map of only {loginMode=signup} sets signup login and signup
            // flow, then leaves an empty map, so the splash restart branch runs.
            String loginMode = getModelRummy().getDataMap().get("loginMode");
            if (!TextUtils.isEmpty(loginMode)) {
                PlayerRepository.INSTANCE.setLoginMode(loginMode);
                loginConfig.setLoginType(loginMode);
                loginConfig.setSignupFlow("signup".equalsIgnoreCase(loginMode));
            }

            // Remove loginMode
            getModelRummy().getDataMap().remove("loginMode");
        }

        // Initiating DeepLink.
        if (getModelRummy().getDataMap() != null && !getModelRummy().getDataMap().isEmpty()) {
            // With a lobby screen open, the deep link is handled at once. Otherwise it is stored
            // in the repository and the splash is restarted, which only happens for platform
            // hosts.
            if (getActivityContext() != null) {
                handleDeepLink(this.context, getModelRummy().getDataMap());
            } else {
                storeUserDetails(getModelRummy().getDataMap());
                // Restart the SplashActivity
                restartSplashActivity();
            }
        } else {
            // Restart the SplashActivity
            restartSplashActivity();
        }

    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Relies on the context set by configure; Android returns null here when shared storage is not
     * available.
     */
    public File getExternalFilesDirectory() {
        return this.context.getExternalFilesDir(null);
    }


    /**
     * Handles an exit request by type. Types 7, 9 and 10 show a host message; 0, 2, 3, 5, 6 and 8
     * exit at once; other types, such as 1 and 4, need a lobby screen and no open tables, and may
     * ask for confirmation first.
     */
    public void handleExitOrLogout(int exitType) {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        Context context = getActivityContext();
        LocationHelper helper = LocationHelper.INSTANCE;
        // The location helper is reset for every exit type, before any of the early returns below.
        helper.reset();
        if (exitType == 7 || exitType == 9 || exitType == 10) {
            // Type 7 uses the player's recorded delete reason, 9 "MANDATORY_UPGRADE" and 10
            // "UNDER_MAINTENANCE". The message goes through the stored configure context, not the
            // lobby activity.
            String accountType = exitType == 7 ? container.getPlayer().getPlayerDeleteReason() : exitType == 9 ? "MANDATORY_UPGRADE" : exitType == 10 ? "UNDER_MAINTENANCE" : "";
            getRummyCallbacks().showMessage(this.context, accountType);
            // Only platform hosts continue to the lobby exit; other hosts stop after the message.
            if (getModelRummy().getAppType().isPlatform) {
                LobbyUtils.getInstance().handleExit(exitType);
                return;
            }
            return;
        }

        if (exitType == 0 || exitType == 3 || exitType == 2 || exitType == 6 || exitType == 5 || exitType == 8) {
            LobbyUtils.getInstance().handleExit(exitType);
            return;
        }

        // The remaining types need the lobby activity for dialogs and return quietly without one.
        if (context == null) {
            return;
        }

        if (isLogoutBlocked(context)) {
            return;
        }


        // Any registered tournament switches to the tournament logout text, and its placeholder
        // becomes "Exit".
        int regTourneysActive = container.getPlayer().getRegsiteredTourneysWithSngChecks().size();
        boolean isSngParticipated = (regTourneysActive > 0);

        String msg = "";
        if (isSngParticipated) {
            msg = (String) StringManager.getInstance().getStrings().get(LobbyStrings.ALERT_TEXT_LOGOUT_SNG);
        } else {
            msg = (String) StringManager.getInstance().getStrings().get(LobbyStrings.ALERT_TEXT_LOGOUT);
        }
        msg = msg.replace("<EXIT_TYPE>", "Exit");

        // Type 4 always asks for confirmation. Type 1 asks only when tournaments are registered,
        // so a type 1 with none goes straight to handleExit(1); every other type exits directly.
        if (exitType == 4) {
            new ExitDialogs(context, exitType, msg).show();
        } else {
            if (exitType == 1 && isSngParticipated) {
                new ExitDialogs(context, exitType, msg).show();
            } else {
                LobbyUtils.getInstance().handleExit(exitType);
            }
        }


    }

    /**
     * Logs the environment type with a fixed build code; a missing model is caught and printed.
     */
    public void logBuildVersion() {
        try {
            String envType = getInstance().getModelRummy().getEnvironmentType().toString();
            long versionCode = 7064019L;
            String buildBranch = envType + " " + versionCode;
            DisplayUtils.getInstance().logDebug("LoadRummy", "Build Version : 7.6.4 |  " + buildBranch);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true and shows an alert when any game table is open. Platform hosts get dialog type
     * 5 and others type 4, so calling this is not free of side effects. No container or no tables
     * gives false with no dialog.
     */
    public boolean isLogoutBlocked(Context context) {
        //Check games are playing
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container == null || container.getGameTablesMap().size() <= 0) {
            return false;
        }
        if (getModelRummy().getAppType().isPlatform) {
            new LobbyAlertDialog(context, 5, (String) StringManager.getInstance().getStrings().get(LobbyStrings.ALERT_LOGOUT_WHILE_PLAYING));
        } else {
            new LobbyAlertDialog(context, 4, (String) StringManager.getInstance().getStrings().get(LobbyStrings.ALERT_CANT_LOGOUT_WHILE_PLAYING));
        }

        return true;
    }


    /**
     * Sends a relaunch event, starts the launcher activity in a cleared new task, finishes the
     * current task's activities and kills the process. The context must be an Activity: otherwise
     * the cast fails after the new activity has already been started, the exception is printed and
     * the process keeps running.
     */
    public void relaunchApp(Context context, String source) {
        try {
            CTEventSender.getInstance().sendEvent("Rummy_Generic_Event", CTEncoder.getInstance().buildParams("App_relaunch", source));
            Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(mStartActivity);
            ((Activity) context).finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Every request gets the same literal tag, so Volley's cancelAll for that tag cancels them
        // all together.
        req.setTag("TAG");
        getRequestQueue().add(req);
    }

    /**
     * Null or empty input is ignored. The parsed info is stored in the container, and when it
     * carries tournament details a details request is encoded with the pattern "NA" and sent to
     * the Lobby server. Any failure, including a missing container, is logged.
     */
    public void processTourneyInfo(String tourneyInfo) {
        try {
            if (tourneyInfo == null || tourneyInfo.isEmpty()) {
                return;
            }
            TourneyHomeInfo tourneyHomeInfo = new Gson().fromJson(tourneyInfo, TourneyHomeInfo.class);
            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            container.setTourneyHomeInfo(tourneyHomeInfo);
            if (tourneyHomeInfo.getTourneyInfo() != null) {
                String comvPattern = "NA";
                LobbyEncoder encoder = (LobbyEncoder) EncoderLocator.getInstance().getEncoder("Lobby", FlavorUtils.getInstance().getFlavor());
                String msgForTourney = encoder.encodeTourneyDetailsRequest(tourneyHomeInfo.getTourneyInfo().getTourneyId(), tourneyHomeInfo.getVoucherId(), comvPattern, tourneyHomeInfo.getClickLocation());
                MessageSendHandler.getInstance().sendToLobbyServer("Lobby", msgForTourney);
            }
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    public void handleAccountRestriction(String type) {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        // With a logged-in player (a non-null name) the reason is recorded. "Self Exclusion",
        // "Time Out" and "MANDATORY_UPGRADE" also mark the player self-excluded in both the player
        // and the repository. checkForcedLogout then exits only if no tables are open.
        if (container != null && container.getPlayer().getPlayerName() != null) {
            container.getPlayer().setPlayerDeleteReason(type);
            if (type.equalsIgnoreCase("Self Exclusion") || type.equalsIgnoreCase("Time Out") || type.equalsIgnoreCase("MANDATORY_UPGRADE")) {
                container.getPlayer().setSelfExcluded(true);
                PlayerRepository.INSTANCE.setSelfExcluded(true);
            }
            // Handle Self exclusion and time out case.
            checkForcedLogout();
        } else if ("Self Exclusion".equalsIgnoreCase(type) && getInstance().getRummyCallbacks() != null) {
            getInstance().getRummyCallbacks().finishGame();
        }
    }

    public void setLobbyRefreshing(Boolean isRefreshing) {
        // Refreshes the games list whenever a lobby screen is alive.
        if (getActivityContext() != null) {
            ((RummyLobbyActivity) getActivityContext()).refreshGamesLobbyFragment();
        }
    }

    public boolean isUpgradeBlocked(Context context) {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        // Any open game table blocks the upgrade with a full-screen alert and returns true; with
        // no tables it returns false with no dialog.
        if (container.getGameTablesMap().values().iterator().hasNext()) {
            new DisplayAlertDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "playAddCashWarning", 1).showAlert((String) StringManager.getInstance().getStrings().get(LobbyStrings.APP_CANNOT_BE_UPGRADED));
            return true;
        }
        return false;
    }

    /**
     * Refreshes the lobby's carnival tab when a lobby screen is alive; failures are printed.
     */
    public void refreshLobbyActivity(String tab) {
        try {
            if (getActivityContext() != null) {
                ((RummyLobbyActivity) getActivityContext()).refreshCarnivalFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs upgrade checks only when no game table is open. Platform hosts show the pending upgrade
     * once and then clear the flag. Other hosts ask for an upgrade status: 1 exits with type 9, 2
     * shows "Upgrade", 10 shows "UNDER_MAINTENANCE", and any other value does nothing.
     */
    public void checkPlatformUpgrade() {
        try {
            if (getModelRummy().getAppType().isPlatform) {
                if (!hasActiveTables() && isPlatformUpgradeAvailable) {
                    getInstance().getRummyCallbacks().showRewards(getActivityContext());
                    isPlatformUpgradeAvailable = false;
                }

            } else if (!hasActiveTables() && getInstance().getPrivateCallbacks() != null) {
                int levelCheck = getInstance().getPrivateCallbacks().getUpgradeStatus();
                if (levelCheck == 1) {
                    getInstance().handleExitOrLogout(9);
                } else if (levelCheck == 2) {
                    if (getInstance().getUpgradeCallbacks() != null) {
                        getInstance().getUpgradeCallbacks().showUpgrade("Upgrade", getInstance().getActivityContext());
                    }
                } else if (levelCheck == 10) {
                    if (getInstance().getUpgradeCallbacks() != null) {
                        getInstance().getUpgradeCallbacks().showUpgrade("UNDER_MAINTENANCE", getInstance().getActivityContext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs the collected platform protocol messages.
    public void logPlatformProtocol() {
        try {
            // Sends the common log as one text event; these are the lines that ABEXP messages add.
            MLTLoggerUtils.INSTANCE.logTextEvent(MLTType.RUMMY_PLATFORM_PROTOCOL, CommonLogUtils.INSTANCE.getLogs());
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    /**
     * Forces exit type 7 only when no game tables are open and the player is lack-processed and
     * either account-blocked or self-excluded. Open tables defer it until a later call.
     */
    public void checkForcedLogout() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container != null) {
            Player player = container.getPlayer();

            if (container.getGameTablesMap().size() == 0) {
                if (player != null && player.isLackProcessed() && (player.isUserAccountBlocked() || player.isSelfExcluded())) {
                    handleExitOrLogout(7);
                }
            }
        }
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public void dispatchMessage(String message) {
        try {
            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            // Hands the message to the container to open the lobby connection; any failure,
            // including a missing container, is logged.
            container.createLobbyConnection(message);
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    public void setApxorCallbacks(ApxorCallbacks apxorCallbacks) {
        this.apxorCallbacks = apxorCallbacks;
    }

    public String getAppSign() {
        return appSign;
    }

    public void setBonusDetails(BonusDetails bonusDetails) {
        this.bonusDetails = bonusDetails;
    }

    public ApxorCallbacks getApxorCallbacks() {
        return apxorCallbacks;
    }

    public void setCTTriggerTimeStampEnabled(boolean flag) {
        isCTTriggerTimeStampEnabled = flag;
    }

    public Context getContext() {
        return context;
    }

    /** The application context of the configured context (null before configure). */
    public Context getAppContext() {
        return context == null ? null : context.getApplicationContext();
    }

    /**
     * "host:port" of the lobby server from the rummy config's lobby settings, or "" when none is
     * configured (the container then uses its default address).
     */
    public String getLobbyServerUrl() {
        // A "host:port" in the system property rummy.lobby.url (e.g. a loopback stand-in) comes first.
        if (!System.getProperty("rummy.lobby.url", "").isEmpty()) return System.getProperty("rummy.lobby.url");
        // Needs a non-empty host and a non-zero port: host "h" with port 443 gives "h:443", and
        // anything less gives "".
        RummyConfig config = getRummyConfig();
        if (config != null) {
            LobbyConfig lc = config.getLobbyConfig();
            if (lc != null && lc.getHost() != null && !lc.getHost().isEmpty() && lc.getPort() != 0) {
                return lc.getHost() + ":" + lc.getPort();
            }
        }
        return "";
    }

    public void setConnectionTimeTrackingEnabled(boolean flag) {
        connectionTimeTrackingEnabled = flag;
    }

    /**
     * Set by the host through setDownloadTrackerListener; null until then.
     */
    DownloadTrackerClass dfListener = null;
    public DownloadTrackerClass getDownloadTrackerListener() {
        return dfListener;
    }

    /**
     * Stores the map in the repository as the pending deep link, for the lobby to pick up later.
     */
    public void storeUserDetails(HashMap<String, String> hashMap) {
        PlayerRepository.INSTANCE.setDeepLinkMap(hashMap);
    }

    /**
     * Wrapper Booleans start false, and the setters accept any value the caller passes, including
     * null.
     */
    private Boolean inAppUpdateDownloadComplete = false;
    private Boolean inAppUpdateDownloadStarted = false;

    public Boolean getInAppUpdateDownloadComplete() {
        return inAppUpdateDownloadComplete;
    }

    public void setDownloadTrackerListener(DownloadTrackerClass downloadTrackerClass){
        dfListener = downloadTrackerClass;
    }

    public Boolean getInAppUpdateDownloadStarted() {
        return inAppUpdateDownloadStarted;
    }

    public void setInAppUpdateDownloadComplete(Boolean inAppUpdateDownloadComplete) {
        this.inAppUpdateDownloadComplete = inAppUpdateDownloadComplete;
    }

    public void setInAppUpdateDownloadStarted(Boolean inAppUpdateDownloadStarted) {
        this.inAppUpdateDownloadStarted = inAppUpdateDownloadStarted;
    }

    public boolean isMLTLoggingEnabled() {
        return isMLTLoggingEnabled;
    }

    public void setMLTLoggingEnabled(boolean isEnabled) {
        isMLTLoggingEnabled = isEnabled;
    }

    public LeaderboardConfig getLeaderboardConfig() {
        return leaderboardConfig;
    }


    public void setLobbyCallbacks(LobbyCallbacks lobbyCallbacks) {
        this.lobbyCallbacks = lobbyCallbacks;
    }

    public LobbyCallbacks getLobbyCallbacks() {
        return lobbyCallbacks;
    }

    public final void setModelRummy(ModelRummy modelRummy) {
        this.modelRummy = modelRummy;
    }

    /**
     * Weak reference kept by ActivityListener, so it is null once the lobby activity is gone or
     * has not been created yet.
     */
    public Context getActivityContext() {
        return ActivityListener.getLobby() == null ? null : ActivityListener.getLobby().get();
    }

    public void setPrivateCallbacks(PrivateCallbacks privateCallbacks) {
        this.privateCallbacks = privateCallbacks;
    }

    public String getWebSocketUrl() {
        String wsDefault = "wss://welcome.cardhub.example:7789/websocket";

        try {
            RummyConfig config = getRummyConfig();
            if (config != null) {
                LobbyConfig lc = config.getLobbyConfig();
                // Unlike getLobbyServerUrl, this check accepts an empty host as long as it is
                // non-null and the port is non-zero.
                if (lc != null && lc.getHost() != null && lc.getPort() != 0) {
                    wsDefault = "wss://" + lc.getHost() + ":" + lc.getPort() + "/websocket";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return wsDefault;
    }


    public void setReleasedBonusDetails(ReleasedBonusDetails releasedBonusDetails) {
        this.releasedBonusDetails = releasedBonusDetails;
    }

    public HashMap<String, String> getLocationDetails() {
        HashMap<String, String> locationMap = new HashMap<>();

        if (getModelRummy() != null) {
            ModelRummy.LocationData locationData = getModelRummy().getLocationData();

            locationData.equals(new ModelRummy.LocationData());
        }
        return locationMap;
    }

    public void setRummyCallbacks(RummyCallbacks rummyCallbacks) {
        this.rummyCallbacks = rummyCallbacks;
    }

    public void setRummyConfig(RummyConfig rummyConfig) {
        this.rummyConfigModel = rummyConfig;
    }

    public String getPlayerIdentifier() {
        // Expects a container; a null player gives null.
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container.getPlayer() != null) {
            return container.getPlayer().getPlayerName();
        }
        return null;
    }

    public void setRummyInAppStatusCallback(RummyInAppStatusCallback callback) {
        this.rummyInAppStatusCallback = callback;
    }

    public RummyEventTracker getEventTracker() {
        return eventTracker;
    }

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    public LoginConfig getLoginConfig() {
        return loginConfig;
    }

    /** The build of the running app; null before configure. */
    public AppConfig getAppConfig() {
        if (context == null || modelRummy == null) return null;
        // A new AppConfig is built on every call from the current context and app type.
        return new AppConfig(context, modelRummy.getAppType());
    }

    /** The lobby connection of the session container, or null while there is none. */
    public NettyClientHandler getConnection() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        return container == null ? null : container.getIoMap().get("Lobby");
    }

    /** Null before configure, as callers check. */
    public EventPreferences getEventPreferences() {
        // Created once, from the first context seen after configure; a later setContext does not
        // rebuild it.
        if (eventPreferences == null && context != null) {
            eventPreferences = new EventPreferences(context);
        }
        return eventPreferences;
    }

    /** The splash screen while it is open (SplashActivity sets and clears it). */
    public Context getSplashContext() {
        return splashContext;
    }

    public void setSplashContext(Context splashContext) {
        this.splashContext = splashContext;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void updateVersion(String version) {
        this.version = version;
    }

    public void setPendingBonusToolTip(String pendingBonusToolTip) {
        this.pendingBonusToolTip = pendingBonusToolTip;
    }
}
