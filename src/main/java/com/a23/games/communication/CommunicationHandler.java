package com.a23.games.communication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a23.games.ActivityHolder;
import com.a23.games.common.AppDataContainer;
import com.a23.games.common.AppLogger;
import com.a23.games.common.EventTracker;
import com.a23.games.common.ResponseCallback;
import com.hdw.models.BitmapCallback;
import com.hdw.models.ResultListener;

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
     * Keeps the request for the platform location named by data's "Location" entry in the session,
     * where the platform's screen reads it. Not handed back to the rummy side, which sent it here.
     */
    public void openLocation(Context context, HashMap<String, String> data, String from) {
        AppDataContainer.getInstance().setDeepLinkParams(data);
        AppDataContainer.getInstance().setEntryPoint(from);
    }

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

    public boolean handleAppProtocol(String appProtocol) {
        if (appProtocol == null || appProtocol.isEmpty()) return false;
        if (bridge() != null) bridge().onProtocolMessage(appProtocol);
        return true;
    }

    public void registerActivity(FragmentActivity activity) {
        registeredActivity = activity;
        AppDataContainer.getInstance().setHostActivity(activity);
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

    public void showLobbyPopups(FragmentActivity activity, String from) {
        AppLogger.getInstance().debug("CommunicationHandler", "lobby popups from " + from);
    }

    public DialogFragment showEventDialog(Context context, String eventResponse, BitmapCallback bitmapCallback) {
        return null;
    }

    public void setupLoginVideo(Context context, View video, TextView textView, RelativeLayout collapsingLayout) {
        if (video != null) video.setVisibility(View.GONE);
        if (collapsingLayout != null) collapsingLayout.setVisibility(View.VISIBLE);
    }

    public void fetchLeaderboard(ResponseCallback callback, String game, String from, String gameType, boolean isFrom,
                                 String loginContact, String lobbyTemplate) {
        callback.onFailure("leaderboard unavailable");
    }

    public void checkForUpdate(String version, String type) {
        AppDataContainer.getInstance().setPlatformVersion(version);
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

    public void onExit(Context context) {
        lobbyLoaded = false;
    }

    public void updateConnection(String from, String state) {
        connected = !"stop".equalsIgnoreCase(state);
    }

    public void disconnect(String from) {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setSoundEnabled(boolean enabled) {
        AppDataContainer.getInstance().setSoundEnabled(enabled);
    }

    public void requestNotificationPermission(Context context, String screen, ResultListener listener, String from) {
        if (listener != null) listener.onResult(String.valueOf(AppDataContainer.getInstance().isNotificationsEnabled()));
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
