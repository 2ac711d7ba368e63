package com.pelnetec.lobby.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ace2three.client.context.ApplicationContext;
import com.ace2three.netty.client.conf.Configuration;
import com.pelnetec.ClientApplication;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.db.Screen;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.AcePointsModel;
import com.pelnetec.game.pojo.ResultMessages;
import com.pelnetec.game.pojo.ResultMessagesMap;
import com.pelnetec.lobby.domain.ServerDeatils;
import com.pelnetec.lobby.model.TourneyTabConfig;
import com.pelnetec.lobby.model.TourneyTabsConfigModel;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus;
import com.pelnetec.lobby.uidialogs.DraggableGameSwitchDialog;
import com.pelnetec.lobby.uidialogs.ImmersiveDialog;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.redirection.RedirectionUtils;
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.RummyCallbacks;
import com.pelnetec.tracking.ActivityListener;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/** Lobby helpers shared by the lobby, tourney and game screens: app info, balance checks, texts and cached dialogs. */
public class LobbyUtils {
    private static final String TAG = "LobbyUtils";
    private static final LobbyUtils instance = new LobbyUtils();
    /** RealStake bets are points; the entry shown and charged is 80 times the bet. */
    private static final int REAL_STAKE_MULTIPLIER = 80;
    private static final double TDS_RATE = 0.30;

    private TourneyTabsConfigModel tourneyTabsConfig;
    private final HashMap<Integer, ImmersiveDialog> alertDialogs = new HashMap<>();
    private final Map<Activity, DraggableGameSwitchDialog> switchDialogs = new WeakHashMap<>();
    private WeakReference<Activity> lobbyActivity = new WeakReference<>(null);

    private LobbyUtils() {
    }

    public static LobbyUtils getInstance() {
        return instance;
    }

    private static ApplicationContainer container() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    // region app and device

    /** The installed version name, or "" when it cannot be read. */
    public String getAppVersion() {
        try {
            Context context = ClientApplication.getAppContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public String getLiveString() {
        return getAppVersion();
    }

    public String getDeviceId() {
        String id = DeviceInfo.getInstance().getDeviceId();
        return id == null ? "" : id;
    }

    /** True when the given (latest) version code is above the installed one. */
    public boolean isUpdateRequired(int latestVersionCode) {
        try {
            Context context = ClientApplication.getAppContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return latestVersionCode > info.versionCode;
        } catch (Exception e) {
            return false;
        }
    }

    public void openLobby(Context context) {
        RummyCallbacks callbacks = ConfigRummy.getInstance().getRummyCallbacks();
        if (callbacks != null) {
            callbacks.openLobby(context);
        }
    }

    public void registerActivity(Activity activity) {
        lobbyActivity = new WeakReference<>(activity);
        alertDialogs.clear();
    }

    public void updateActivity(Activity activity) {
        lobbyActivity = new WeakReference<>(activity);
    }

    /** The screen shown now, or the given name when none is known. */
    public String getScreenName(String defaultName) {
        Screen screen = DataRepository.INSTANCE.getScreenLiveData().getValue();
        return screen != null ? screen.name() : defaultName;
    }

    public String getSource(String defaultName) {
        return getScreenName(defaultName);
    }

    public ThemeType determineThemeType() {
        return PlayerRepository.INSTANCE.getLoginProperties().isCarnivalEnabled()
                && PlayerRepository.INSTANCE.getLoginProperties().getThemeProperties() != null
                ? ThemeType.CARNIVAL : ThemeType.DEFAULT;
    }

    // endregion

    // region session

    /**
     * The lobby server took the login (the player's code is set by now): the lobby opens, after
     * sign-in and from the splash alike, unless one is up already (a reconnect's login).
     */
    public void onLoginSuccess() {
        RummyCallbacks callbacks = ConfigRummy.getInstance().getRummyCallbacks();
        if (callbacks != null) {
            callbacks.onLoginResult(true, "0");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = ConfigRummy.getInstance().getContext();
            if (context != null && ConfigRummy.getInstance().getActivityContext() == null) {
                context.startActivity(new Intent(context, ActivityListener.getLobbyActivityClass(context))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    /** Drops what the lobby keeps between refreshes: the cached alerts. */
    public void clearLobbyCache() {
        alertDialogs.clear();
    }

    public void resetDeepLinkState() {
        PlayerRepository.INSTANCE.setDeepLinkMap(new HashMap<>());
        RedirectionUtils.resetCachedData();
    }

    /**
     * Leaves the rummy module for the exit type: records where the exit leads (logout, home, the
     * delete reason; type 8 clears the session), closes the connections, finishes the lobby and game
     * screens and drops the session's state, then hands over to the platform (exitRummy). A logout
     * also ends the rummy session, so the next start signs in again.
     */
    public void handleExit(int exitType) {
        RummyLogger.log("exit type " + exitType);
        ConfigRummy config = ConfigRummy.getInstance();
        config.trackExitEvent(exitType);
        ApplicationContainer container = container();
        if (container != null) {
            container.clearSession(config.getActivityContext() != null, !config.getModelRummy().getAppType().isPlatform);
        }
        if (exitType == 3) {
            config.getModelRummy().setToken(null);
            config.getModelRummy().setAuthToken(null);
        }
        RummyCallbacks callbacks = config.getRummyCallbacks();
        Activity activity = lobbyActivity.get();
        if (callbacks != null) {
            callbacks.exitRummy(activity != null ? activity : ClientApplication.getAppContext());
        }
    }

    /** The player's code, type and ace level, as event properties. */
    public HashMap<String, Object> getUserDetails() {
        HashMap<String, Object> details = new HashMap<>();
        details.put("userCode", PlayerRepository.INSTANCE.getPlayerCode());
        details.put("playerType", String.valueOf(PlayerRepository.INSTANCE.getPlayerType()));
        details.put("aceLevel", PlayerRepository.INSTANCE.getAceLevelModel().getAceLevel().getLevel());
        return details;
    }

    /** Gift vouchers changed: the tourney lists are rebuilt from the stored definitions. */
    public void refreshGvState() {
        DataRepository.INSTANCE.getTourneyDefLiveData().postValue(new HashMap<>(DataRepository.INSTANCE.getTourneyDefMap()));
    }

    /** The server answered an ace-point update: the footer (which shows the level) is rebuilt. */
    public void updateAcePoints(AcePointsModel acePointsModel) {
        if (acePointsModel != null) {
            new FooterUtil().refreshFooterItems();
        }
    }

    // endregion

    // region join checks

    /**
     * Whether [tag] (a join or feature name) may not be used now: a player outside the permitted
     * location gets the restriction dialog; otherwise the platform decides by the tag.
     */
    public boolean isFeatureRestricted(Context context, String tag, HashMap<String, String> params) {
        RummyCallbacks callbacks = ConfigRummy.getInstance().getRummyCallbacks();
        if (callbacks == null) {
            return false;
        }
        if (context != null && !callbacks.isLocationPermitted(context)) {
            // the screen's location flow asks for the permission; the action waits for the next tap
            if (context instanceof FragmentActivity) callbacks.checkPermission((FragmentActivity) context);
            callbacks.showLocationRestrictedDialog(context);
            return true;
        }
        return callbacks.isBlocked(tag);
    }

    public boolean checkGameJoin(Context context, String tag, HashMap<String, String> params) {
        return isFeatureRestricted(context, tag, params);
    }

    public boolean shouldBlockGameJoin(Context context, String tag, HashMap<String, String> params) {
        return isFeatureRestricted(context, tag, params);
    }

    public boolean isGpsBlocked(Context context, String tag, HashMap<String, String> params) {
        return isFeatureRestricted(context, tag, params);
    }

    /** A join from a table's lobby: restricted as the tag says (the table does not change it). */
    public boolean shouldBlockJoin(Context context, Table table, String tag, HashMap<String, String> params) {
        return isFeatureRestricted(context, tag, params);
    }

    /** The restriction tag of a tourney type: free tourneys and paid ones are checked separately. */
    public String getRestrictionTag(String tourneyType) {
        if ("Freeroll".equalsIgnoreCase(tourneyType) || "Acepoint".equalsIgnoreCase(tourneyType) || "Beginner".equalsIgnoreCase(tourneyType)) {
            return "FreeTourneyJoin";
        }
        return "TourneyJoin";
    }

    public String getTourneyTypeForGpsBlock(String tourneyType) {
        return getRestrictionTag(tourneyType);
    }

    private static double entryAmount(Table table) {
        GameDefStatus status = table.getGameDefStatus();
        if (status == null) {
            return 0;
        }
        double bet;
        try {
            bet = Double.parseDouble(status.getBet());
        } catch (Exception e) {
            bet = 0;
        }
        return "RealStake".equalsIgnoreCase(status.getGameType()) ? bet * REAL_STAKE_MULTIPLIER : bet;
    }

    /** Cash balance covers the table's entry. */
    public boolean hasSufficientBalance(Table table) {
        return PlayerRepository.INSTANCE.getRealBalance() >= entryAmount(table);
    }

    /** Practice chips cover the table's entry. */
    public boolean hasSufficientChips(Table table) {
        Float chips = PlayerRepository.INSTANCE.getPlayBalanceLive().getValue();
        return chips != null && chips >= entryAmount(table);
    }

    /** The wallet the table plays from (cash or chips) can pay for another game. */
    public boolean isWalletEnabled(Table table) {
        GameDefStatus status = table.getGameDefStatus();
        return status != null && status.isCashGame() ? hasSufficientBalance(table) : hasSufficientChips(table);
    }

    /** TDS on net winnings (winnings less the entry) for cash tables when TDS applies; 0 otherwise. */
    public double getTdsDeduction(double winnings, Table table) {
        GameDefStatus status = table.getGameDefStatus();
        if (!PlayerRepository.INSTANCE.isTdsApplicable() || status == null || !status.isCashGame()) {
            return 0;
        }
        double net = winnings - entryAmount(table);
        return net > 0 ? roundAmount(net * TDS_RATE, 2) : 0;
    }

    public double roundAmount(double amount, int places) {
        return BigDecimal.valueOf(amount).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    // endregion

    // region texts

    /** "40.0" gives "40", "12.5" gives "12.50"; with the rupee sign in front when asked. */
    public String formatAmount(String amount, boolean withRupee) {
        String text = amount == null ? "" : com.pelnetec.lobby.validation.GameDefValidations.formatAmount(amount);
        return withRupee ? "\u20B9" + text : text;
    }

    /** "1" gives "1st", "12" gives "12th", "23" gives "23rd"; text that is not a number is returned as is. */
    public String formatRank(String rank) {
        int n;
        try {
            n = Integer.parseInt(rank.trim());
        } catch (Exception e) {
            return rank;
        }
        String suffix;
        if (n % 100 >= 11 && n % 100 <= 13) {
            suffix = "th";
        } else if (n % 10 == 1) {
            suffix = "st";
        } else if (n % 10 == 2) {
            suffix = "nd";
        } else if (n % 10 == 3) {
            suffix = "rd";
        } else {
            suffix = "th";
        }
        return n + suffix;
    }

    /** Minutes from now until the given time (epoch millis, or seconds), never below 0, as text. */
    public String differenceInMinutes(String time) {
        try {
            long value = Long.parseLong(time.trim());
            long millis = value < 100_000_000_000L ? value * 1000 : value;
            long minutes = Math.max(0, (millis - System.currentTimeMillis()) / 60_000);
            return String.valueOf(minutes);
        } catch (Exception e) {
            return time;
        }
    }

    private static String typeName(String gameType) {
        String type = gameType == null ? "" : gameType.toLowerCase(Locale.ROOT);
        if (type.contains("stake")) return "Points Rummy";
        if (type.contains("101")) return "101 Pool";
        if (type.contains("201")) return "201 Pool";
        if (type.contains("51")) return "51 Pool";
        if (type.contains("bestof2")) return "Best of 2";
        if (type.contains("bestof3")) return "Best of 3";
        if (type.contains("gunshot")) return "GunShot";
        if (type.contains("spin")) return "Spin Deal";
        return gameType == null ? "" : gameType;
    }

    /** The name a game type is shown under, e.g. "Points Rummy" for RealStake. */
    public String getGameTypeName(GameDef def) {
        return typeName(def.getGameType());
    }

    /** The game name the join message carries, to which the confirmation sheet adds its labels. */
    public String buildStatusLabel(GameDefStatus status) {
        return status.isRunPlay() ? "Run Rummy" : typeName(status.getGameType());
    }

    /** Start time of a tourney ("yyyy-EEE-dd-MMM HH:mm") as "Today, 8:30 PM" or "12 Jan, 8:30 PM"; withDay always adds the day. */
    public String getTourneyTimeText(String startDateTime, boolean withDay) {
        if (startDateTime == null || startDateTime.isEmpty()) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-EEE-dd-MMM HH:mm", Locale.ENGLISH).parse(startDateTime);
            if (date == null) return startDateTime;
            Calendar start = Calendar.getInstance();
            start.setTime(date);
            Calendar now = Calendar.getInstance();
            String time = new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date);
            boolean today = start.get(Calendar.YEAR) == now.get(Calendar.YEAR) && start.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
            if (today && !withDay) {
                return "Today, " + time;
            }
            return new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(date) + ", " + time;
        } catch (Exception e) {
            return startDateTime;
        }
    }

    public String getCommunicationCta(CommunicationCenterPopUpModel model) {
        if (model == null || model.getPrimaryText() == null || model.getPrimaryText().isEmpty()) {
            return "NA";
        }
        return model.getPrimaryText();
    }

    public String getCommunicationDisplayType(CommunicationCenterPopUpModel model) {
        if (model == null) {
            return "NA";
        }
        return model.getType().isEmpty() ? "Banner" : model.getType();
    }

    // endregion

    // region tourney lobby

    public void setTourneyTabsConfig(TourneyTabsConfigModel config) {
        tourneyTabsConfig = config;
    }

    public void setTourneyTabs(TourneyTabsConfigModel config) {
        setTourneyTabsConfig(config);
    }

    /** The configured look of a tourney tab, or a plain one titled by the tab type. */
    public TourneyTabConfig getTourneyTabConfig(String tabType) {
        if (tourneyTabsConfig != null && tourneyTabsConfig.getTabs() != null) {
            TourneyTabConfig config = tourneyTabsConfig.getTabs().get(tabType);
            if (config != null) {
                return config;
            }
        }
        TourneyTabConfig config = new TourneyTabConfig();
        config.setDisplayName(tabType);
        return config;
    }

    /** Beginner tourneys are open to the player. */
    public boolean isBeginnerUnlocked() {
        return "Y".equalsIgnoreCase(container().getPlayer().getIsBeginnerAvailable());
    }

    /** Whether a tourney belongs on the given lobby grid ("TournamentGrid1", "TournamentGrid2"). */
    public boolean isTourneyInGrid(TourneyGameDefStatus tourney, String grid) {
        String gridType = tourney.getGridType();
        if (gridType == null || gridType.isEmpty()) {
            return true;
        }
        return gridType.equalsIgnoreCase(grid);
    }

    /** The first tourney with a pin code, or null. */
    public TourneyGameDefStatus getPinnedTourney(List<TourneyGameDefStatus> tourneys) {
        for (TourneyGameDefStatus tourney : tourneys) {
            if (tourney.getPinnedType() != null && !tourney.getPinnedType().isEmpty()) {
                return tourney;
            }
        }
        return null;
    }

    /** Text colour (hex) of a pinned tourney's label, by pin code. */
    public String getPinnedTextColor(String pinnedStatus) {
        if (pinnedStatus == null) {
            return "#FFFFFF";
        }
        switch (pinnedStatus.toUpperCase(Locale.ROOT)) {
            case "GT":
            case "MJT":
                return "#FFD54F";
            case "TD":
            case "DD":
            case "TD_CLIENT":
                return "#FF8A65";
            default:
                return "#FFFFFF";
        }
    }

    // endregion

    // region game connection

    /** Points the game connection at the def's own address, else at the server listed for it. */
    public void setServerConfiguration(GameDefStatus status, Configuration configuration, ApplicationContainer container) {
        if (status.getIp() != null && !status.getIp().isEmpty() && status.getPort() != null && !status.getPort().isEmpty()) {
            configuration.setServerUrl("http://" + status.getIp() + ":" + status.getPort());
            return;
        }
        ServerDeatils server = container.getServerDeatilsMap().get(status.getServerId());
        if (server != null) {
            configuration.setServerUrl("http://" + server.getIp() + ":" + server.getPort());
        }
    }

    private static ResultMessages pick(Map<String, ResultMessages> messages, String key) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        ResultMessages result = messages.get(key);
        return result != null ? result : messages.values().iterator().next();
    }

    /** Result-window texts for the game's type, cash or practice. */
    public ResultMessages getResultMessages(GameDefStatus status) {
        ResultMessagesMap map = container().getResultMessagesMap();
        if (map == null || status.getGameType() == null) {
            return null;
        }
        String type = status.getGameType().toLowerCase(Locale.ROOT);
        String key = status.isCashGame() ? "cash" : "practice";
        if (type.contains("101")) return pick(map.get101Pool(), key);
        if (type.contains("201")) return pick(map.get201Pool(), key);
        if (type.contains("51")) return pick(map.get51Pool(), key);
        if (type.contains("bestof2")) return pick(map.getBestOf2(), key);
        if (type.contains("bestof3")) return pick(map.getBestOf3(), key);
        if (type.contains("gunshot")) return pick(map.getGunShot(), key);
        if (type.contains("spin")) return pick(map.getSpinDeal(), key);
        if (type.contains("run")) return pick(map.getRunRummy(), key);
        if (type.contains("stake")) return pick(status.isJokerRummy() ? map.getPointsRummy() : map.getPointsNoJoker(), key);
        return null;
    }

    public ResultMessages getTourneyResultMessages(boolean isPoolTourney) {
        ResultMessagesMap map = container().getResultMessagesMap();
        return map == null ? null : pick(map.getTourney(), isPoolTourney ? "pool" : "points");
    }

    // endregion

    // region dialogs

    public ProgressDialog showProgressDialog(Context context, ProgressDialog progressDialog) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        return progressDialog;
    }

    public ProgressDialog dismissProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        return null;
    }

    /** The alert of this type that is still showing, or null. */
    public ImmersiveDialog getAlertDialog(int type) {
        return alertDialogs.get(type);
    }

    /** Kept while the alert is showing, so the same alert is not stacked twice. */
    public void putAlertDialog(int type, ImmersiveDialog dialog) {
        alertDialogs.put(type, dialog);
    }

    public void removeAlertDialog(int type, ImmersiveDialog dialog) {
        if (alertDialogs.get(type) == dialog) {
            alertDialogs.remove(type);
        }
    }

    public DraggableGameSwitchDialog getSwitchDialog(Activity activity) {
        return switchDialogs.get(activity);
    }

    public void putSwitchDialog(Activity activity, DraggableGameSwitchDialog dialog) {
        if (dialog == null) {
            switchDialogs.remove(activity);
        } else {
            switchDialogs.put(activity, dialog);
        }
    }

    // endregion
}
