/*
 * Collects in one interface everything the rummy module calls on its host app: navigation to
 * screens, analytics sinks, session and player data, dialogs, permissions and balance. Any
 * implementer must supply each abstract method. The default methods at the end return false, null
 * or 0, or do nothing, so a caller gets those empty answers unless an implementer overrides them.
 */
package com.pelnetec.startup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hdw.models.ActionCallback;
import com.hdw.models.BitmapCallback;
import com.hdw.models.DialogCallback;
import com.hdw.models.ResultCallback;
import com.hdw.models.ResultListener;
import com.pelnetec.common.WebviewFragmentModel;
import com.pelnetec.game.fragments.LeaderBoardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * What the rummy module asks of the host app: session, navigation, dialogs, balance and analytics.
 * Every method is abstract; RummyCallbacksImpl supplies them all. The declarations at the end that
 * nothing calls have plain defaults.
 */
public interface RummyCallbacks {

    void redirectTo(Context context, String buildConfigUrl);

    void resetDeepLink();

    String getRegisterUrl();

    /**
     * Takes an event name and a HashMap<String, Object> of properties. sendPlatformEvent,
     * trackPlatformEvent, sendEvent, sendAnalytics, the map form of logEvent, trackEvent,
     * logTaggedEvent, onAnalyticsEvent, sendCleverTapEvent, trackMixPanel, trackPlotline and
     * updateGeneralData share this shape and differ only in name.
     */
    void sendAnalyticsEvent(String eventName, HashMap<String, Object> map);

    void setLoginContact(String plLoginContact);

    /**
     * Takes a FragmentActivity rather than a plain Context, so callers holding only a Context must
     * cast or pass the activity.
     */
    boolean isReady(FragmentActivity context);

    void onActivityResult(ActivityResult result);

    void openPlatformLobby(Context context);

    boolean pushToKyc(Context context, String activity);

    void sendCarnivalLandingProtocol(Context activity);

    /**
     * Returns nothing; the transaction status comes back only through the ResultListener, as with
     * fetchGiftVoucher, fetchGiftVoucherStatus and requestNotificationPermission.
     */
    void fetchTransactionStatus(ArrayList<String> transactionIDList,String vendorType, Context context, ResultListener iLayoutFetchListener);

    void onLoginResult(boolean isFrom, String errorMessage);

    void setLandingType(String plLandingType);

    String getStateCode();

    void handleClick(Context context, String clickName,HashMap<String,String> data,String cleverTapEvent);

    boolean isFlagEnabled();

    void openKyc(Context context);

    void trackClick(String clickName);

    boolean isLocationPermitted(Context context);

    HashMap<String, Object> getPendingEventProperties(String eventName);

    void logTourneyClick(String clickName,Long tourneyTimeStamp);

    void openDeepLink(Context context, HashMap<String, String> stringHashMap);

    void fetchGiftVoucher(String transactionId, String vendorType, ResultListener listener);

    String getJoinUrl();

    void syncUserDetails();

    void sendPlatformEvent(String eventName, HashMap<String, Object> eventInfo);

    /**
     * Overloaded with the String form below: a call passing an int and a String selects this one,
     * and a call with a single String selects the welcome-page form. openLobby, openLobbyTab,
     * addCash and openAdvancedView take the same notificationId and clickLocation pair.
     */
    void openAddCash(Context context,int notificationId,String clickLocation);

    /** Add cash from the welcome page, with the parameters that page passed. */
    void openAddCash(Context context, String welcomePageAddCashParams);

    /**
     * Takes a raw HashMap, so key and value types are not checked at compile time; the default
     * updateSettings is raw too.
     */
    void setDynamicParams(HashMap hashMap);

    String getMyTourneysUrl();

    void showLocationRestrictedDialog(Context context);

    void sendReactSocketRequest(String jsonObject);

    boolean isNotificationAllowed();

    /**
     * Returns the DialogFragment it creates, and reports the bitmap through the BitmapCallback
     * rather than the return value.
     */
    DialogFragment showEventDialog(Context context, String eventResponse, BitmapCallback bitmapCallBack);

    /**
     * Abstract, unlike the default getHeaders further down, which returns null unless overridden.
     */
    Map<String, String> getHeaderParams();

    boolean isRewardsEnabled();

    boolean isDeepLinkEvent(String eventName);

    boolean isUpdateAvailable();

    void pushCleverTapEvent(String response);

    void updatePanNameProperty();

    void openUpdateProfile(Context context);

    void onManageNotificationsClick(boolean manageEventNotificationsClick);

    void refreshLobby();

    void openVerifyMobile(Context context);

    boolean handleAppProtocol(String appProtocol);

    void registerActivity(FragmentActivity act);

    void updateSubscriptionType(boolean isSubscriptionActive);

    void resetState();

    void onLobbyExit();

    void releaseUpdater();

    void refreshMenu();

    void handleLoginData(HashMap<String, Object> data);

    void trackClickEvent(String clickName,HashMap<String,Object> data);

    void trackPlotlineEvent(String plLandingType, HashMap<String, Object> data);

    /**
     * Receives the views to work on from the caller; the Context comes first and the collapsing
     * RelativeLayout last, the same order showTooltip uses.
     */
    void setupLoginVideo(Context context, View video, TextView myTextView, RelativeLayout colllapsingLayout);

    void onReactEvent(String clevertapData);

    String getSessionId();

    /**
     * The boolean and the login contact sit between the game and the lobby template;
     * optInLeaderboard takes the same LeaderBoardView first but a different argument list.
     */
    void fetchLeaderboard(LeaderBoardView leaderBoardView, String game, boolean isFrom,String plLoginContact,String lobbyTemplate);

    void dismissWaitingDialog();

    void trackPlatformEvent(String event, HashMap<String, Object> map);

    void setFromRummy();

    void trackGaEvent(String action, String label);

    /**
     * One of several WebviewFragmentModel sources; getCarnivalPageModel is abstract as well, while
     * the default getWebviewModel and getHelpModel return null.
     */
    WebviewFragmentModel getHomePageModel(String from, boolean isCarnivalPage);

    /**
     * Receives an already parsed JSONObject together with the event name and the edge URL it is
     * meant for.
     */
    void handlePayload(JSONObject jsonObject, String eventName,String kafkaEdgeUrl);

    void openPanVerification(Context context, HashMap<String, String> pendingKycData);

    void onLobbyInit(Context context);

    void checkForUpdate();

    void addDynamicLocationDetails(HashMap<String, String> dynamicLocationDetails);

    boolean isWithdrawEnabled();

    void showToast(Context context, String text);

    void openScreen(Context context,String from);

    void exitRummy(Context context);

    String getAppVersionName();

    void logToDb(String action, boolean isFrom, String message);

    boolean isVendorJoinAllowed();

    /**
     * Returns a double ratio, while balance-type values elsewhere, such as the default getBalance,
     * return 0 when not overridden.
     */
    double getWalletToDepositRatioValue();

    int getUnreadNotificationCount();

    void openGiftVouchers(Context context);

    void sendSocketMessage(String response);

    void openAppSettings(Context context);

    /** The location permission can no longer be asked for: offers the app settings instead. */
    void showPermissionLimitDialog(Activity activity);

    void trackPlotlineReactEvent(String plLandingType);

    String getDeviceInfo();

    boolean isPermissionActivity(Activity activity);

    String getCountryCode();

    void pushReactCleverTapEvent(String eventResponse);

    WebviewFragmentModel getCarnivalPageModel();

    void openAddCashWithBonus(Context context, int amount, String bonusCode, String clickLocation);

    void openTemplate(FragmentActivity activity, int templateId);

    boolean isReferralEnabled();

    void sendHomePageActiveEventToSocket(boolean actionFromHomeLander);

    void showLobbyPopups(FragmentActivity activity);

    void notifyLobbyLoaded();

    void dismissPopupDialog();

    void dismissAlertDialog();

    void openSupportChat(Context context);

    void sendSocketEvent(String type, HashMap<String, Object> payload);

    /** An event with its params for the platform's engagement service (e.g. a game table opened). */
    void updateGeneralData(String eventName, HashMap<String, Object> data);

    /**
     * The first argument is a String named context and the second is the actual Context; swapping
     * them does not compile because the types differ.
     */
    void requestNotificationPermission(String context, Context context1, ResultListener callbackListener,String from);

    void fetchGiftVoucherStatus(String transactionId, String vendorType, ResultListener listener);

    Fragment createPlayerMenuFragment();

    void openResponsibleGaming(Context context);

    void showWaitingDialog(Context context);

    void startSplash();

    void finishGame();

    void clearSession();

    void openLogin(FragmentActivity activity);

    boolean isNetworkAvailable(Context context);

    boolean isTablet();

    void showExitDialog(Context context);

    void showLoader(FragmentActivity activity);

    void setLoading(boolean loading);

    void openUrl(String url);

    /**
     * Three lobby entry points: this form with only a Context, the overload below with
     * notificationId and clickLocation, and openLobbyTab with the same three arguments.
     */
    void openLobby(Context context);

    void openLobby(Context context, int notificationId, String clickLocation);

    void openLobbyTab(Context context, int notificationId, String clickLocation);

    /**
     * Overloaded with the default openDeposit(Context) further down, which does nothing, so a call
     * without a data map has no effect unless overridden.
     */
    void openDeposit(Context context, HashMap<String, String> data);

    void openInvite(Context context);

    void showFragment(FragmentActivity activity, int type);

    void showTooltip(Context context, View view, TextView text, RelativeLayout layout);

    void refreshBalance();

    boolean checkPermission(FragmentActivity activity);

    void showNotification(Context context, int type, String title);

    void hideKeyboard();

    void saveString(String key, String value);

    void saveTimestamp(String key, Long timestamp);

    void setVibration(boolean value);

    void handleActivityResult(ActivityResult result);

    boolean isPackageInstalled(Context context, String packageId);

    void setTourneyId(String tournamentId);

    void sendEvent(String eventName, HashMap<String, Object> data);

    void sendAnalytics(String eventName, HashMap<String, Object> data);

    void showMessage(Context context, String message);

    /**
     * One of three logEvent overloads: (String, String), (String, HashMap) and the default
     * (String), which does nothing. A call such as logEvent("x", null) does not compile, because
     * null matches both two-argument forms equally.
     */
    void logEvent(String eventName, String journey);

    void logEvent(String eventName, HashMap<String, Object> data);

    void logTournament(String eventName, HashMap<String, Object> data);

    void trackEvent(String eventName, HashMap<String, Object> data);

    void reportEvent(String category, HashMap<String, Object> data);

    void restartApp();

    void addCash(Context context, int notificationId, String clickLocation);

    /**
     * Returns a boolean for the given activity, so the caller decides from the result whether to
     * handle the back press itself; the default onBackPressed takes no arguments and does nothing.
     */
    boolean consumeBackPress(Activity activity);

    String getTriggerLocation();

    void initLobbyTracking();

    boolean isAddCashBlocked();

    boolean isAddCashDisabled();

    boolean isKycRequired();

    boolean isNotifyEnabled();

    boolean isScheduledBetNotificationEnabled();

    boolean isScheduledBetNotified();

    boolean isSwitchDialogBlocked(Activity activity);

    void logTaggedEvent(String eventName, HashMap<String, Object> data);

    void onAnalyticsEvent(String eventName, HashMap<String, Object> data);

    void onConnectionRestored();

    void onInsufficientBalance(Context context);

    void onSilentLoginResult(boolean success);

    void openAdvancedView(Context context, int notificationId, String clickLocation);

    void openHappyHours(Context context);

    /**
     * Takes the leaderboard id, an auto opt-in flag, the player name and a from string; the
     * default showLeaderBoard takes the same view type with a different list.
     */
    void optInLeaderboard(LeaderBoardView leaderBoardView, String leaderboardId, boolean autoOptIn, String playerName, String from);

    void pushEvent(JSONObject properties, String action, String eventName);

    void refreshTourneyCardClick();

    void refreshUserDetails();

    void sendCleverTapEvent(String eventName, HashMap<String, Object> data);

    void sendToServer(String message);

    boolean shouldSkipGameJoin(String action);

    void showRewards(Context context);

    Fragment getSideMenuFragment();

    void storeUserDetails(String key);

    void trackMixPanel(String eventName, HashMap<String, Object> data);

    void trackPlotline(String eventName, HashMap<String, Object> data);

    /**
     * Reports through a ResultCallback, unlike the fetch methods, which use ResultListener.
     */
    void updateScheduledBetRequest(String from, Context context, ResultCallback callback, String packageName);

    void updateUserDetails(HashMap<String, String> details);

    /**
     * Defaults to false, so an implementer that does not override it reports neither a login nor,
     * through isGuest, a guest.
     */
    default boolean isLoggedIn() { return false; }

    default Fragment getCurrentFragment() { return null; }

    default void showSplash(Context context) {}

    default void onBackPressed() {}

    default void setAuthToken(String token) {}

    /**
     * The identity getters here, like getPlayerId, getPlayerName, getSessionToken, getDeviceId and
     * getAppVersion below, return null by default, so callers must handle null.
     */
    default String getUserId() { return null; }

    default String getPlayerId() { return null; }

    default String getPlayerName() { return null; }

    default boolean isGuest() { return false; }

    default String getSessionToken() { return null; }

    default String getDeviceId() { return null; }

    default String getAppVersion() { return null; }

    default Map<String, String> getHeaders() { return null; }

    default String getCurrency() { return null; }

    default void showAlertDialog(Context context, int type, String title, String message) {}

    /**
     * Returns null by default; the DialogCallback is never used unless an implementer overrides
     * this.
     */
    default DialogFragment createDialogFragment(Context context, String fragmentTag, DialogCallback callback) { return null; }

    default void showLeaderBoard(
            LeaderBoardView type,
            String title,
            boolean isTournament,
            String id,
            String status
    ) {}

    default void showOffer(
            String offerType,
            Context context,
            ActionCallback callback,
            String message
    ) {}

    default void showRateDialog(Context context, String tableId) {}

    default void dismissLoader() {}

    default void openDeposit(Context context) {}

    default void openWallet(Context context) {}
    default void openTable(Context context, String tableId) {}

    default WebviewFragmentModel getWebviewModel(String type, boolean isWebRTC) { return null; }

    default void openProfile(Context context) {}

    default void openHistory(Context context) {}

    default void openLeaderboard(Context context) {}

    default void openSettings(Context context) {}

    default void openChat(Context context, HashMap<String, String> params) {}

    default void openStore(Context context) {}

    default void openPromotion(HashMap<String, String> params) {}

    default void openRules(Context context) {}

    default void openSupport(Context context) {}

    default void openWebView(
            Context context,
            String url,
            HashMap<String, String> headers,
            String title
    ) {}

    default WebviewFragmentModel getHelpModel() { return null; }

    /**
     * Defaults to 0, which callers cannot tell apart from a real zero balance; getLevel likewise
     * defaults to 0.
     */
    default double getBalance() { return 0; }

    default void resetTable() {}

    default String getAvatarUrl() { return null; }

    default void updateProfile(HashMap<String, Object> data) {}

    default int getLevel() { return 0; }

    default void showSelection(
            ArrayList<String> list,
            String title,
            Context context,
            ActionCallback callback
    ) {}

    default void clearSessionData() {}

    default void setReferralCode(String code) {}

    default void clearCache() {}

    default void clearNotifications() {}

    default void saveDeviceToken(String token) {}

    default boolean isSubscribed(String key) { return false; }

    default void setPlayerStatus(String status, boolean locked, String value) {}

    default boolean isBlocked(String reason) { return false; }

    default void setLanguage(String value) {}

    default void showConfirm(String title, String message, ActionCallback callback) {}

    default void showInfoPopup(String title, String message, ActionCallback callback) {}

    default void showErrorToast(@NotNull String message) {}

    default void updateSettings(HashMap map) {}

    default void setSoundEnabled(boolean value, String screen) {}

    default void setMusicEnabled(boolean enabled) {}

    default void setTheme(String mode) {}

    /**
     * Defaults to false for every activity, as do isInGame, hasPendingRequest and isFirstLaunch.
     */
    default boolean isActivityVisible(Activity activity) { return false; }

    default boolean isInGame() { return false; }

    default boolean hasPendingRequest() { return false; }

    default boolean isFirstLaunch() { return false; }

    default void logEvent(String eventName) {}

    default void trackScreen(String screenName, HashMap<String, Object> data) {}

    /**
     * Returns null by default, while the abstract getPendingEventProperties has to be supplied by
     * each implementer.
     */
    default HashMap<String, Object> getEventParams(String eventName) { return null; }

    default void initSdk() {}

    default void onLogout() {}
}
