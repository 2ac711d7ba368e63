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
import com.hdw.models.DialogCallback;
import com.pelnetec.common.WebviewFragmentModel;
import com.pelnetec.game.fragments.LeaderBoardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Every method is abstract with no default, so an implementation must supply all of them. The
 * rummy code reaches session, navigation, dialogs, balance and analytics through this.
 */
public interface RummyCallbacks {

    boolean isLoggedIn();

    Fragment getCurrentFragment();

    void startSplash();

    void showSplash(Context context);

    void onBackPressed();

    void finishGame();

    void clearSession();

    void setAuthToken(String token);

    void openLogin(FragmentActivity activity);

    String getUserId();

    String getPlayerId();

    String getPlayerName();

    boolean isGuest();

    String getSessionToken();

    String getDeviceId();

    String getAppVersion();

    Map<String, String> getHeaders();

    boolean isNetworkAvailable(Context context);

    String getCurrency();

    boolean isTablet();

    void showExitDialog(Context context);

    /**
     * type here, in showFragment and in showNotification is a bare int. The interface defines no
     * constants for it, so callers and the implementation must agree on the values.
     */
    void showAlertDialog(Context context, int type, String title, String message);

    DialogFragment createDialogFragment(Context context, String fragmentTag, DialogCallback callback);

    void showLeaderBoard(
            LeaderBoardView type,
            String title,
            boolean isTournament,
            String id,
            String status
    );

    void showOffer(
            String offerType,
            Context context,
            ActionCallback callback,
            String message
    );

    void showRateDialog(Context context, String tableId);

    void showLoader(FragmentActivity activity);

    void dismissLoader();

    void setLoading(boolean loading);

    void openUrl(String url);

    void openLobby(Context context);

    void openDeposit(Context context);

    void openWallet(Context context);
    void openTable(Context context, String tableId);

    WebviewFragmentModel getWebviewModel(String type, boolean isWebRTC);

    void openProfile(Context context);

    void openHistory(Context context);

    void openLeaderboard(Context context);

    void openSettings(Context context);

    void openChat(Context context, HashMap<String, String> params);

    void openStore(Context context);

    void openInvite(Context context);

    void openPromotion(HashMap<String, String> params);

    void openRules(Context context);

    void openSupport(Context context);

    void openDeepLink(Context context, HashMap<String, String> data);

    void showFragment(FragmentActivity activity, int type);

    void showTooltip(
            Context context,
            View view,
            TextView text,
            RelativeLayout layout
    );

    void openWebView(
            Context context,
            String url,
            HashMap<String, String> headers,
            String title
    );

    WebviewFragmentModel getHelpModel();

    void refreshBalance();

    double getBalance();

    void resetTable();

    String getAvatarUrl();

    void updateProfile(HashMap<String, Object> data);

    int getLevel();

    void showSelection(
            ArrayList<String> list,
            String title,
            Context context,
            ActionCallback callback
    );

    void clearSessionData();

    void setReferralCode(String code);

    void clearCache();

    boolean checkPermission(FragmentActivity activity);

    void showNotification(Context context, int type, String title);

    void handlePayload(JSONObject data, String sound, String id);

    void clearNotifications();

    void saveDeviceToken(String token);

    boolean isSubscribed(String key);

    void hideKeyboard();

    void saveString(String key, String value);

    /**
     * Takes a boxed Long, so a null timestamp compiles. Implementations must cope with it, or
     * callers must not pass one.
     */
    void saveTimestamp(String key, Long timestamp);

    void setPlayerStatus(String status, boolean locked, String value);

    boolean isBlocked(String reason);

    void setLanguage(String value);

    void showConfirm(String title, String message, ActionCallback callback);

    void showInfoPopup(String title, String message, ActionCallback callback);

    void showErrorToast(@NotNull String message);

    /**
     * Raw HashMap: key and value types are not checked at compile time, so entries must match what
     * the implementation reads.
     */
    void updateSettings(HashMap map);

    void setSoundEnabled(boolean value, String screen);

    void setVibration(boolean value);

    void setMusicEnabled(boolean enabled);

    void setTheme(String mode);

    void handleActivityResult(ActivityResult result);

    boolean isPackageInstalled(Context context, String packageId);

    boolean isActivityVisible(Activity activity);

    boolean isInGame();

    boolean hasPendingRequest();

    boolean isFirstLaunch();

    boolean isUpdateAvailable();

    void setTourneyId(String tournamentId);

    /**
     * sendEvent, sendAnalytics, trackEvent, logTournament and reportEvent share one shape, and the
     * interface does not say how they differ. Each call site should keep the method it already
     * uses.
     */
    void sendEvent(String eventName, HashMap<String, Object> data);

    void sendAnalytics(String eventName, HashMap<String, Object> data);

    void showMessage(Context context, String message);

    void logEvent(String eventName);

    void logTournament(String eventName, HashMap<String, Object> data);

    void trackEvent(String eventName, HashMap<String, Object> data);

    void trackScreen(String screenName, HashMap<String, Object> data);

    HashMap<String, Object> getEventParams(String eventName);

    void reportEvent(String category, HashMap<String, Object> data);

    void restartApp();

    void initSdk();

    void onLogout();

}
