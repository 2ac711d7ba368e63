package com.a23.games.communication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a23.games.ActivityHolder;
import com.a23.games.common.AppDataContainer;
import com.a23.games.common.AppLogger;
import com.a23.games.common.EventTracker;
import com.a23.games.common.NotificationDialog;
import com.a23.games.common.ResponseCallback;
import com.a23.games.login.model.UserModel;
import com.a23.games.loginredesign.A23GamesLoginActivity;
import com.a23.games.upgrade.UpgradeContainer;
import com.hdw.models.BitmapCallback;
import com.hdw.models.ResultListener;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.RummyInAppStatusCallback;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Entry point from the host app (the rummy module) into the platform module: navigation
 * requests, screen and event tracking, and shared session flags.
 */
public class CommunicationHandler {
    private static CommunicationHandler instance;

    public int screenWidth;
    public boolean subscriptionActive;
    public Activity currentActivity;
    /** Delay before a pending user dialog is shown. */
    public long delayMillis = 1000;
    public CommunicationListener communicationListener;
    public String deepLink = "";
    public FragmentActivity registeredActivity;
    public boolean lobbyLoaded;
    public boolean connected;
    /** Where the rummy module's next exit leads ("Logout", "Rummy_Home", a delete reason); read by onExit. */
    public String exitLocation = "";
    private View connectionIndicator;

    public static synchronized CommunicationHandler getInstance() {
        if (instance == null) {
            instance = new CommunicationHandler();
        }
        return instance;
    }

    private CommunicationBridge bridge() {
        return AppDataContainer.getInstance().getCommunicationBridge();
    }

    public void setCommunicationListener(CommunicationListener listener) {
        communicationListener = listener;
        AppDataContainer.getInstance().setCommunicationListener(listener);
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void trackScreen(String screenName) {
        AppDataContainer.getInstance().setLastScreen(screenName);
        EventTracker.INSTANCE.logEvent("screen_open_" + screenName, "screen");
    }

    public void trackScreenClose(String screenName) {
        EventTracker.INSTANCE.logEvent("screen_close_" + screenName, "screen");
    }

    public void sendUXCamScreenName(String screenName) {
        if (bridge() != null) bridge().tagScreenName(screenName, "uxcam");
    }

    public void sendEvent(JSONObject event) {
        EventTracker.INSTANCE.logData(event, "event", "platform");
    }

    public void sendAnalyticsEvent(String eventName, HashMap<String, Object> properties) {
        if (bridge() != null) bridge().logAnalyticsEvent(eventName, properties);
    }

    public void sendPlatformEvent(String eventName, HashMap<String, Object> properties) {
        if (bridge() != null) bridge().logUserEvent(eventName, properties, "platform");
    }

    /** Keeps the screen width that the input layouts are sized against. */
    public void setupInputLayout(View inputLayout) {
        if (inputLayout != null) {
            screenWidth = inputLayout.getResources().getDisplayMetrics().widthPixels;
        }
    }

    public void redirect(String url, Context context) {
        if (context == null || url == null || url.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the location named by data's "Location" entry; the request stays in the session
     * (deepLinkParams, entryPoint). Logout ends the session through the bridge; a link outside the
     * program opens in the browser; a lobby tab the rummy module could not open (no lobby up) is
     * handed back as its pending link, and the lobby is opened to take it. The platform's own screens
     * (add cash, KYC, wallet, rewards, refer and earn, profile, ...) are not in this source: the
     * request goes on to the bridge's openFragment, where the platform opens its fragments.
     */
    public void openLocation(Context context, HashMap<String, String> data, String from) {
        AppDataContainer.getInstance().setDeepLinkParams(data);
        AppDataContainer.getInstance().setEntryPoint(from);
        CommunicationBridge bridge = bridge();
        String location = data == null ? null : data.get("Location");
        if (bridge == null || TextUtils.isEmpty(location)) return;
        if ("logout".equalsIgnoreCase(location)) {
            bridge.logout(from, AppDataContainer.getInstance().getUserId(), location);
        } else if ("RedirectionOutsideApp".equalsIgnoreCase(location)) {
            redirect(data.containsKey("url") ? data.get("url") : data.get("curl"), context);
        } else if (LOBBY_TABS.contains(location.toLowerCase())) {
            bridge.onUserDetails(data);
            bridge.openLobby(context);
        } else {
            trackScreen(location);
            bridge.openFragment(context, location, data, data.get("clickLocation"), from);
        }
    }

    /** The rummy lobby's tab links (RedirectionUtils.isLobbyTabLink), which it opens once it is up. */
    private static final java.util.List<String> LOBBY_TABS = java.util.Arrays.asList(
            "rummygames", "quickgames", "advancedgames", "easylobbytilereal", "gametabs", "gridlobbyforgv", "pastwinners");

    public boolean navigate(Context context, String action, String screen, String from) {
        if (context == null) return false;
        HashMap<String, String> data = new HashMap<>();
        data.put("Location", action);
        data.put("screen", screen);
        openLocation(context, data, from);
        return true;
    }

    public void handleClick(Context context, String clickName, HashMap<String, String> data, String cleverTapEvent) {
        HashMap<String, Object> properties = new HashMap<>();
        if (data != null) properties.putAll(data);
        properties.put("click", clickName);
        sendAnalyticsEvent(cleverTapEvent, properties);
        if (data != null && data.containsKey("Location")) openLocation(context, data, clickName);
    }

    public void openScreen(Context context, String from) {
        HashMap<String, String> data = new HashMap<>();
        data.put("Location", from);
        openLocation(context, data, from);
    }

    public void showScreen(Context context, String from) {
        openScreen(context, from);
    }

    public void openPlatformLobby(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void openTemplate(FragmentActivity activity, int templateId) {
        HashMap<String, String> data = new HashMap<>();
        data.put("Location", "Template");
        data.put("templateId", String.valueOf(templateId));
        openLocation(activity, data, "template");
    }

    public void handleActivityResult(ActivityResult result) {
        AppLogger.getInstance().debug("CommunicationHandler", "activity result " + result.getResultCode());
    }

    /** A protocol line for the app goes to the bridge; false when there is none to take it. */
    public boolean handleAppProtocol(String appProtocol) {
        if (appProtocol == null || appProtocol.isEmpty() || bridge() == null) return false;
        AppDataContainer.getInstance().lastSearchKey = appProtocol;
        AppDataContainer.getInstance().lastRefreshMillis = System.currentTimeMillis();
        bridge().onProtocolMessage(appProtocol);
        return true;
    }

    /** The platform's screens open over this activity; the first one it gets also starts UXCam. */
    public void registerActivity(FragmentActivity activity) {
        boolean first = registeredActivity == null;
        registeredActivity = activity;
        AppDataContainer.getInstance().setHostActivity(activity);
        if (first && bridge() != null) bridge().initializeUXCam(activity);
    }

    public void refreshLobby() {
        if (bridge() != null) bridge().refreshLobby("platform");
    }

    public void notifyLobbyLoaded() {
        lobbyLoaded = true;
        AppDataContainer.getInstance().lobbyLoaded = true;
    }

    public void onLobbyExit() {
        lobbyLoaded = false;
        AppDataContainer.getInstance().lobbyLoaded = false;
    }

    /**
     * The lobby has loaded: the popup the platform holds for it shows, once a session: the user's
     * welcome message when the user needs one (UserDialogTask, after delayMillis).
     */
    public void showLobbyPopups(FragmentActivity activity, String from) {
        AppDataContainer container = AppDataContainer.getInstance();
        UserModel user = container.getUserModel();
        if (user != null && !Boolean.TRUE.equals(container.popupShown) && !TextUtils.isEmpty(container.getWelcomeMessage())) {
            container.popupShown = Boolean.TRUE;
            new UserDialogTask(this, user, container.getWelcomeMessage()).run();
        }
    }

    /** A dialog for a server event: its JSON's "title" and "message"; the caller shows it. */
    public DialogFragment showEventDialog(Context context, String eventResponse, BitmapCallback bitmapCallback) {
        JSONObject event;
        try {
            event = new JSONObject(eventResponse);
        } catch (Exception e) {
            AppLogger.getInstance().logException(null, e);
            return null;
        }
        Bundle args = new Bundle();
        args.putString("title", event.optString("title"));
        args.putString("message", event.optString("message"));
        EventDialog dialog = new EventDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static class EventDialog extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setTitle(requireArguments().getString("title"))
                    .setMessage(requireArguments().getString("message"))
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
    }

    public void setupLoginVideo(Context context, View video, TextView textView, RelativeLayout collapsingLayout) {
        if (video != null) video.setVisibility(View.GONE);
        if (collapsingLayout != null) collapsingLayout.setVisibility(View.VISIBLE);
    }

    public void fetchLeaderboard(ResponseCallback callback, String game, String from, String gameType, boolean isFrom,
                                 String loginContact, String lobbyTemplate) {
        callback.onFailure("leaderboard unavailable");
    }

    /**
     * The rummy module asks for the app's update (RummyCallbacks.checkForUpdate): without an offer
     * from the server, the version becomes the offer that the update's fallback dialog shows, and
     * the update status goes to the in-app updater: immediate for a mandatory version, else flexible.
     */
    public void checkForUpdate(String version, String type) {
        AppDataContainer container = AppDataContainer.getInstance();
        container.setPlatformVersion(version);
        if (container.getUpgradeContainer() == null) {
            JSONObject versionJson = new JSONObject();
            try {
                versionJson.put("version", version);
            } catch (Exception ignored) {
            }
            container.upgradeContainer = new UpgradeContainer("Update available",
                    "A new version of the app is available.", "Update", versionJson.toString());
        }
        RummyInAppStatusCallback status = ConfigRummy.getInstance().getRummyInAppStatusCallback();
        if (status != null) status.onStatusChanged(status.isMandatoryUpdate() ? "immediate" : "flexible");
    }

    public void showToast(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void updateGameState(String game, String state) {
        AppDataContainer.getInstance().setGameInProgress(!"stop".equalsIgnoreCase(state));
        AppDataContainer.getInstance().setCurrentGame(game);
    }

    public void clearGame(String game) {
        if (game != null && game.equals(AppDataContainer.getInstance().getCurrentGame())) {
            AppDataContainer.getInstance().setCurrentGame("");
        }
    }

    /**
     * The rummy module has exited (RummyCallbacks.exitRummy). Where it leads was set through
     * exitLocation: "Logout" ends the platform's session and opens sign-in; other exits close the
     * rummy screens, which LobbyUtils.handleExit has already finished, and with them the program.
     * Without an exit asked for (the lobby's resume) only the lobby flags reset.
     */
    public void onExit(Context context) {
        onLobbyExit();
        String location = exitLocation;
        exitLocation = "";
        if ("Logout".equalsIgnoreCase(location)) {
            AppLogger.getInstance().clearSession();
            if (context != null) {
                context.startActivity(new Intent(context, A23GamesLoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
    }

    public void setExitLocation(String location) {
        exitLocation = location == null ? "" : location;
    }

    public void updateConnection(String from, String state) {
        connected = !"stop".equalsIgnoreCase(state);
        showConnection();
    }

    /** A view (a dialog's network strip) that shows when the platform's connection goes down, and hides when it is back. */
    public void setConnectionIndicator(View indicator) {
        connectionIndicator = indicator;
    }

    private void showConnection() {
        View indicator = connectionIndicator;
        if (indicator != null) indicator.post(() -> indicator.setVisibility(connected ? View.GONE : View.VISIBLE));
    }

    public void disconnect(String from) {
        connected = false;
        showConnection();
    }

    public boolean isConnected() {
        return connected;
    }

    public void setSoundEnabled(boolean enabled) {
        AppDataContainer.getInstance().setSoundEnabled(enabled);
    }

    /**
     * Asks the user (notifications are off) to turn them on: the notification prompt shows over the
     * screen; Enable opens the app's settings page and answers "true", Not now answers "false".
     */
    public void requestNotificationPermission(Context context, String screen, ResultListener listener, String from) {
        if (context == null) {
            if (listener != null) listener.onResult("false");
            return;
        }
        NotificationDialog prompt = new NotificationDialog(context, screen == null ? String.valueOf(from) : screen);
        AppDataContainer.getInstance().setCartHelper(prompt);
        prompt.getBtnEnable().setOnClickListener(v -> {
            prompt.dismiss();
            context.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (listener != null) listener.onResult("true");
        });
        prompt.getTvSkip().setOnClickListener(v -> {
            prompt.dismiss();
            if (listener != null) listener.onResult("false");
        });
    }

    /** The view id that a server-pushed template names its anchor by; null for a name no view id has. */
    public Integer getAnchorViewId(String anchorName) {
        Context context = ActivityHolder.applicationContext;
        int id = context == null ? 0 : context.getResources().getIdentifier(anchorName, "id", context.getPackageName());
        return id == 0 ? null : id;
    }

    /** A template action's deep link, opened through the host from the screen named by triggerLocation. */
    public void handleDeeplink(Context context, HashMap<String, String> data, String triggerLocation) {
        AppDataContainer.getInstance().setEntryPoint(triggerLocation);
        if (bridge() != null) bridge().handleDeepLink(context, data);
    }

    /** Hands a template's floating button (null: none) to the host's lobby fragment. */
    public void attachView(View view, Fragment fragment) {
        if (bridge() != null) bridge().setFabView(view, fragment);
    }

    /** A template action's event with its properties. */
    public void sendEvent(String eventName, HashMap<String, Object> properties) {
        EventTracker.INSTANCE.logData(new JSONObject(properties), eventName, "platform");
    }
}
