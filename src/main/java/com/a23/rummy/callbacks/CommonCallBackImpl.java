/*
 * Bridges calls from the shared platform layer into the rummy module. Each interface method either
 * forwards to a module singleton such as ConfigRummy, PlayerRepository, LobbyDynamicLocationUtils,
 * UXCamHelper or an analytics helper, or updates shared state held there. This object keeps only
 * the context it was built with and a callback reference, so nearly all state lives in those
 * singletons. Location config updates flow through ConfigRummy, LocationHelper and the lobby
 * location utilities, then end in an encoded GPS message to the lobby server. The many deep-link
 * entry points all end in ConfigRummy.handleDeepLink and differ only in which context they pass.
 * Many methods catch exceptions and log them, but showActiveTable and getRummyModelData rethrow
 * them unchecked.
 */
package com.a23.rummy.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a23.clevertap.CleverTapEventHelper;
import com.a23.games.ActivityHolder;
import com.a23.games.Utils.AnalyticsUtils;
import com.a23.games.Utils.DateTime;
import com.a23.games.analytics.clevertap.CleverTapAnalytics;
import com.a23.games.analytics.mixpanel.MixpanelAnalytics;
import com.a23.games.common.AppDataContainer;
import com.a23.games.common.AppLogger;
import com.a23.games.common.EventLogger;
import com.a23.games.communication.CommunicationBridge;
import com.a23.games.communication.CommunicationHandler;
import com.a23.games.permissions.model.LocationData;
import com.a23.location.LocationFeature;
import com.a23.location.LocationHelper;
import com.cymetec.rummy.InAppUpdateManager;
import com.cymetec.rummy.RummyApplication;
import com.cymetec.rummy.UXCamHelper;
import com.cymetec.rummy.ViewIds;
import com.a23.rummy.lobby.dialogues.UpgradeDialog;
import com.a23.rummy.lobby.utils.DialogManager;
import com.a23.rummy.lobby.utils.VersionModel;
import com.a23.rummy.plotline.PlotlineEventsHelper;
import com.a23.rummy.review.ReviewUtilBase;
import com.example.pendo_plotline.PlotlineCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hdw.models.LocationUpdatedConfigs;
import com.hdw.models.rummySchool.RummySchoolConfig;
import com.pelnetec.activity.SplashActivity;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.composelobyy.presentation.AdvancedLobbyWrapper;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.LobbyEncoder;
import com.pelnetec.enums.NudgeTypes;
import com.pelnetec.game.utils.VideoDownloadUtils;
import com.pelnetec.lobby.dialog.GameStartUtils;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.model.GpsUpdateModel;
import com.pelnetec.lobby.utils.FlavorUtils;
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.rummylobby.activity.RummyLobbyActivity;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.tracking.ActivityListener;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * One instance serves both the Plotline callback contract and the communication bridge contract,
 * so the platform and Plotline can be handed the same object.
 */
public class CommonCallBackImpl implements PlotlineCallback, CommunicationBridge {

    /**
     * Used by routeDeepLink, navigateDeepLink, the deep-link step of onUserDetails and
     * logFirebaseEvent; other methods use the context passed to them or the one ConfigRummy holds.
     */
    public final Context context;
    public PlotlineCallback callback;

    public CommonCallBackImpl(Context context) {
        this.context = context;
        // Starts as this object and is handed to PlotlineEventsHelper.initialize during
        // onLoginSuccess. Because the field is public, a caller can swap it before login to route
        // Plotline callbacks elsewhere.
        callback = this;
    }

    @Override
    public void sendGpsUpdate(String latitude, String longitude, String accuracy, boolean toShowPopup) {
        // Each missing coordinate becomes "NA", so the encoder always receives strings; with no
        // fix at all the model carries "NA", "NA", "NA".
        if (latitude == null) {
            latitude = "NA";
        }
        if (longitude == null) {
            longitude = "NA";
        }
        if (accuracy == null) {
            accuracy = "NA";
        }
        // The first model field is the inverse of toShowPopup: true gives "N" and false gives "Y".
        GpsUpdateModel gpsUpdateModel = new GpsUpdateModel((toShowPopup ? "N" : "Y"), latitude, longitude, accuracy);
        // The encoder is looked up by the "Lobby" channel and the current flavor and cast to
        // LobbyEncoder; the encoded bytes go out on the same "Lobby" channel.
        LobbyEncoder lobbyEncoder = (LobbyEncoder) EncoderLocator.getInstance().getEncoder("Lobby", FlavorUtils.getInstance().getFlavor());
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", lobbyEncoder.encodeGpsUpdate(gpsUpdateModel));
    }

    @Override
    public void onLocationConfigsUpdated(LocationUpdatedConfigs locationModel) {
        // The new configs are stored in ConfigRummy first. LocationHelper then gets the pair
        // (mandatory, radius), and its enabled flag is set to follow the mandatory flag.
        ConfigRummy.getInstance().updateLocationConfigs(locationModel);

        LocationHelper locationHelper = LocationHelper.instance;

        locationHelper.setLocationSettings(new Pair<>(locationModel.isLocationMandatory(), locationModel.getRadius()));
        locationHelper.setLocationEnabled(locationModel.isLocationMandatory());

        LobbyDynamicLocationUtils.INSTANCE.updateConfigs(locationModel);
        LocationData locationData = AppDataContainer.getInstance().getLocationData();

        // A GPS update is sent only when a location has already been captured. The mandatory flag
        // is passed as toShowPopup, so a mandatory config yields "N" in the model and an optional
        // one yields "Y".
        if (locationData != null)
            sendGpsUpdate(locationData.getLatitude(), locationData.getLongitude(), locationData.getAccuracy(), locationModel.isLocationMandatory());
    }

    @Override
    public void addLogsToMap(String data, String journey) {
        AppLogger.getInstance().debug("CommonCallBackImpl", "requestFormatObject: addLogsToMap()" + data + ", journey:" + journey);
        // Journeys are matched without regard to case. "userLogin", any unrecognised name and a
        // null journey all fall to app-load tracking, since equalsIgnoreCase on a literal returns
        // false for null.
        if ("userLogin".equalsIgnoreCase(journey)) {
            AppDataContainer.getInstance().trackAppLoad(data);
        } else if ("carnival".equalsIgnoreCase(journey)) {
            AppDataContainer.getInstance().trackCarnivalEvent(data);
        } else if ("homepage".equalsIgnoreCase(journey)) {
            AppDataContainer.getInstance().trackHomepageEvent(data);
        } else {
            AppDataContainer.getInstance().trackAppLoad(data);
        }
    }
    @Override
    public void onLanguageChanged(String language) {
        // The platform stores the language before telling this bridge; the rummy screens keep no
        // copy of it.
        AppLogger.getInstance().debug("CommonCallBackImpl", "onLanguageChanged: " + language);
    }

    @Override
    public void clearVersionModel() {
        // Clears the cached version model held by RummyApplication; nothing else here is reset.
        RummyApplication.setVersionModel(null);
    }

    @Override
    public void onLoginSuccess(HashMap<String, String> data) {
        AppDataContainer.getInstance().trackAppLoad("PL loginSuccess and move to rummy");
        // The success flag is set before LoginUtil.onLoginSuccess runs, so code reached from that
        // call already sees the login as succeeded.
        LoginUtil.isLoginSuccess = true;
        // The questionnaire value is only logged here; data.get returns null when the key is
        // absent.
        if (data.containsKey("rummyQuestionnare")) {
            String str = data.get("rummyQuestionnare");
            AppLogger.getInstance().debug("CommonCallBackImpl", "rummyQuestionnare str: " + str);
        }
        // Null when the map has no Rummy School entry, in which case the config step below is
        // skipped.
        String rummySchoolStr = data.get("rummySchoolConfig");
        AppLogger.getInstance().debug("CommonCallBackImpl", "rummySchoolConfig str: " + rummySchoolStr);
        LoginUtil.onLoginSuccess(data);
        // the platform's Rummy School settings: stored, and their learn-rummy videos fetched
        if (rummySchoolStr != null) setRummySchoolConfig(new Gson().fromJson(rummySchoolStr, RummySchoolConfig.class));
        // Plotline setup is wrapped so that a failure is logged and never aborts login. A host
        // activity that is not a FragmentActivity, or a missing user model, lands in the catch
        // block.
        try {
            Context loginscreen = AppDataContainer.getInstance().getHostActivity();
            if (loginscreen != null) {
                // Plotline is initialised with the API key, the user id, the callback field and
                // the current time formatted by DateTime with a "|" separator. It then tracks the
                // user attributes under "plotline" and finally calls clearUser with those same
                // attributes, in that order.
                PlotlineEventsHelper.getInstance().initialize((FragmentActivity) loginscreen,
                        AppDataContainer.getInstance().getCommunicationListener().plotlineApiKey,
                        AppDataContainer.getInstance().getUserModel().getUserId(),
                        callback, DateTime.format(System.currentTimeMillis(), "|"));
                PlotlineEventsHelper.getInstance().trackEvent(
                        AppDataContainer.getInstance().getUserModel().getUserId(),
                        AppDataContainer.getInstance().getCommunicationListener().userAttributes, "plotline");
                PlotlineEventsHelper.getInstance().clearUser(
                        AppDataContainer.getInstance().getCommunicationListener().userAttributes
                );
            }
        } catch (Exception ex) {
            AppLogger.getInstance().logException(null, ex);
        }
    }


    @Override
    public void onHomeLoaded() {
    }

    @Override
    public void onUserDetails(HashMap<String, String> data) {
        try {
            ConfigRummy.getInstance().storeUserDetails(data);
            // User details are stored in every case, but the deep link in them is handled only
            // once the lobby has an activity context.
            if (ConfigRummy.getInstance().getActivityContext() != null) {
                ConfigRummy.getInstance().handleDeepLink(context, data);
            }
        } catch (Exception ex) {
            AppLogger.getInstance().logException(null, ex);
        }
    }

    @Override
    public void updateUserBalance(String event, HashMap<String, String> data, String journey) {
        ConfigRummy.getInstance().addUserDetails(data);
        // Every key is merged through addUserDetails. The displayed amount in PlayerRepository
        // changes only when a "total" entry is present.
        if (data.containsKey("total")) {
            PlayerRepository.INSTANCE.setAmount(data.get("total"));
        }
    }

    @Override
    public void onSilentLogin(boolean showSlientLogin) {
        // True dispatches the "silentLOgin" message to ConfigRummy; false only clears the
        // login-processing flag and sends nothing.
        if (showSlientLogin) {
            ConfigRummy.getInstance().dispatchMessage("silentLOgin");
        } else {
            PlayerRepository.INSTANCE.setLoginProcessing(false);
        }
    }

    @Override
    public void onProfileBackClick(String message) {
        ConfigRummy.getInstance().setLobbyRefreshing(false);
        // The same event name goes out through two paths, directly via CTEventSender and through
        // the rummy callbacks. The encoder is called once for each path, so each gets its own
        // payload.
        CTEventSender.getInstance().sendEvent("Rummy_c_profile_back_click", CTEncoder.getInstance().encodeProfileBackClick());
        ConfigRummy.getInstance().getRummyCallbacks().sendCleverTapEvent("Rummy_c_profile_back_click", CTEncoder.getInstance().encodeProfileBackClick());
        AppLogger.getInstance().debug("CommonCallBackImpl", message);
    }

    @Override
    public void onMessage(String string) {
    }

    @Override
    public void storeValue(int code) {
        try {
            // A failure while storing the code is logged through RummyLogger and not passed back
            // to the caller.
            ConfigRummy.getInstance().setStoredValue(code);
        } catch (Exception ex) {
            RummyLogger.logException(ex);
        }
    }

    @Override
    public void setNudgeMissions(boolean nudgeMissions, String message) {
        // The message argument is not used; only the boolean selects NUDGE or NONE.
        NudgeTypes nudgeEnum = nudgeMissions ? NudgeTypes.NUDGE : NudgeTypes.NONE;
        ConfigRummy.getInstance().setNudgeMissions(nudgeEnum);
    }

    @Override
    public void setNudgeOffers(boolean showNudge) {
        ConfigRummy.getInstance().setNudgeOffers(showNudge);
    }

    @Override
    public void setVisibility(boolean visible) {
        // ConfigRummy stores the opposite sense, so visible=true sets hidden=false.
        ConfigRummy.getInstance().setHidden(!visible);
    }

    @Override
    public void setLBData(String data) {
        new StringBuilder().append("setLBData: ").append(data);
        // The raw string goes to the same protocol handler that onProtocolMessage uses for
        // messages that are not review requests.
        ConfigRummy.getInstance().handleProtocolMessage(data);
    }

    @Override
    public void displayUpgradeDialog(Context context, String message) {
        try {
            // Nothing is shown unless both a context and a current version model exist. Any dialog
            // DialogManager is already showing is dismissed first, so the upgrade dialog replaces
            // it instead of stacking on it.
            if (context != null && RummyApplication.getCurrentVersionModel() != null) {
                String liveStr = LobbyUtils.getInstance().getLiveString();
                if (DialogManager.getInstance().getDialog() != null && DialogManager.getInstance().getDialog().isShowing()) {
                    DialogManager.getInstance().getDialog().dismiss();
                }
                UpgradeDialog updateDialog = new UpgradeDialog(context,
                        RummyApplication.getCurrentVersionModel(), liveStr, true, "displayUpgradeDialog");
                DialogManager.getInstance().showDialog(updateDialog);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setVersionDataFromServer(Context context, JsonObject data, String from) {
        AppLogger.getInstance().debug("CommonCallBackImpl", "setVersionDataFromServer():" + data);
        try {
            Gson gson = new Gson();
            // The server payload is mapped straight into a VersionModel. A JSON that does not fit
            // the model throws inside the try and is logged, and no dialog appears.
            VersionModel ob = gson.fromJson(data, VersionModel.class);
            String liveStr = LobbyUtils.getInstance().getLiveString();
            // The payload is parsed even when context is null, but it is shown only with a
            // context. As in displayUpgradeDialog, an open dialog is dismissed first and the
            // caller's from tag travels with the new dialog.
            if (context != null) {
                if (DialogManager.getInstance().getDialog() != null && DialogManager.getInstance().getDialog().isShowing()) {
                    DialogManager.getInstance().getDialog().dismiss();
                }
                UpgradeDialog updateDialog = new UpgradeDialog(context, ob, liveStr, true, from);
                DialogManager.getInstance().showDialog(updateDialog);
            }
        } catch (Exception ex) {
            AppLogger.getInstance().logException(null, ex);
        }
    }

    @Override
    public void restartApp(Context context) {
        RummyApplication.restartApp(context);
    }

    @Override
    public void updateVersion(String version) {
        ConfigRummy.getInstance().updateVersion(version);
    }

    @Override
    public void joinGameFromDeepLink(FragmentActivity activity, HashMap<String, String> deepLinkmap) {
        // A new GameStartUtils is built for each deep-link join; no instance is kept between
        // calls.
        GameStartUtils gameStartUtils = new GameStartUtils();
        gameStartUtils.startDeepLinkGameJoin(activity, deepLinkmap);
    }

    @Override
    public void openTourney(HashMap<String, String> data) {
        // Any open gift-voucher or offers screen is finished before routing, so the tourney screen
        // is not left underneath them.
        Activity giftVoucherScreen = AppDataContainer.getInstance().getGiftVouchersActivity();
        if (giftVoucherScreen != null) {
            giftVoucherScreen.finish();
        }
        Activity offerScreen = AppDataContainer.getInstance().getOffersActivity();
        if (offerScreen != null) {
            offerScreen.finish();
        }
        // The caller's map is changed in place, and any existing Location entry is overwritten
        // with "Tourney".
        data.put("Location", "Tourney");
        ConfigRummy.getInstance().handleDeepLink(ConfigRummy.getInstance().getContext(), data);
    }

    @Override
    public void openDeepLink(HashMap<String, String> data) {
        // Routed with the context held by ConfigRummy. routeDeepLink and navigateDeepLink use the
        // constructor context instead, and processDeepLink and handleDeepLink use the caller's
        // context.
        ConfigRummy.getInstance().handleDeepLink(ConfigRummy.getInstance().getContext(), data);
    }

    @Override
    public void routeDeepLink(HashMap<String, String> data) {
        ConfigRummy.getInstance().handleDeepLink(context, data);
    }

    @Override
    public void navigateDeepLink(HashMap<String, String> data) {
        ConfigRummy.getInstance().handleDeepLink(context, data);
    }

    @Override
    public void trackErrorEvent(int code, String eventcategory, String event) {
    }


    @Override
    public void onLoginFailed(Context context, String message) {
        // Mirrors onLoginSuccess: the flag is cleared before the failure handler runs.
        LoginUtil.isLoginSuccess = false;
        LoginUtil.onLoginFailure(context, message);
    }

    @Override
    public void clearCommunicationListener() {
        CommunicationHandler.getInstance().setCommunicationListener(null);
    }

    @Override
    public void onAddCashResult(boolean success) {
        try {
            // Screens tagged "addCashSuccess" are closed whether or not the payment succeeded; the
            // result is stored only after that.
            AppDataContainer.getInstance().closeActivities("addCashSuccess");
            PlayerRepository.INSTANCE.setAddCashSuccess(success);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showActiveTable(FragmentActivity fragmentActivity, String string) {
        try {
            // The icon is shown on the main thread through post, so this method can be called from
            // any thread. The log event is written at once, usually before the icon appears.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showActiveTableIcon(fragmentActivity));
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("status", "showActiveTableIcon");
            jsonObject1.put("from", string);
            EventLogger.instance.logEvent(jsonObject1, "showActiveTable", "addCashJourney");
        } catch (Exception e) {
            // JSONObject.put declares a checked JSONException, which is rethrown here unchecked,
            // unlike hideActiveTable, which only prints it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void hideActiveTable(FragmentActivity fragmentActivity, String string) {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            // Same main-thread posting as showActiveTable; errors while building or logging the
            // event are printed, not thrown.
            handler.post(() -> hideActiveTableIcon(fragmentActivity));
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("status", "hideActiveTableIcon");
            jsonObject1.put("from", string);
            EventLogger.instance.logEvent(jsonObject1, "hideActiveTable", "addCashJourney");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void logFirebaseEvent(String name, Bundle params) {
        // Uses the constructor context to get the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    @Override
    public void trackAnalyticsEvent(String event, JSONObject jsonObject) {
        try {
            // The raw JSON is forwarded first, even when it is null. Only a non-null object is
            // then converted for the other analytics helpers.
            CommunicationHandler.getInstance().sendEvent(jsonObject);
            if (jsonObject != null) {
                JsonParser parser = new JsonParser();
                // The object is converted by going from org.json to a string, then to a Gson tree,
                // then to JSON text, then to a HashMap. Gson maps JSON numbers to Double this way,
                // so {"amount":5} reaches both helpers as amount=5.0.
                JsonObject jsonObject1 = (JsonObject) parser.parse(jsonObject.toString());
                Gson gson = new Gson();
                String json1 = gson.toJson(jsonObject1);
                HashMap map = gson.fromJson(json1, HashMap.class);
                CleverTapEventHelper.instance.pushEvent(event, map);
                MixpanelAnalytics.getInstance().trackEvent(event, map);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void logEventProperties(HashMap<String,Object> map) {
    }

    @Override
    public void trackMixpanelEvent(String name, HashMap<String,Object> data) {
        MixpanelAnalytics.getInstance().trackEvent(name,data);
    }

    @Override
    public void onHomeClosed() {
    }

    @Override
    public void trackPlotlineEvent(String name, HashMap<String,Object> data) {
        PlotlineEventsHelper.getInstance().trackEventWithProperties(name, data);
    }

    @Override
    public Boolean isInAppUpdateDownloadStarted() {
        return ConfigRummy.getInstance().getInAppUpdateDownloadStarted();
    }

    @Override
    public Boolean isInAppUpdateDownloadComplete() {
        return ConfigRummy.getInstance().getInAppUpdateDownloadComplete();
    }

    @Override
    public void setInAppUpdateDownloadStarted(Boolean state) {
        ConfigRummy.getInstance().setInAppUpdateDownloadStarted(state);
    }

    @Override
    public void releaseInAppUpdater() {
        InAppUpdateManager.getInstance().releaseUpdater();
    }

    @Override
    public ActivityResultLauncher<IntentSenderRequest> getIntentSenderLauncher(Activity activity) {
        ActivityResultLauncher<IntentSenderRequest> intentSenderResultLauncher;
        // The lobby's launcher is used while it has an activity context; otherwise the
        // application-level launcher is returned.
        if (ConfigRummy.getInstance().getActivityContext() != null) {
            intentSenderResultLauncher = ConfigRummy.getInstance().getIntentSenderLauncher();
        } else {
            intentSenderResultLauncher = RummyApplication.getInstance().getIntentSenderLauncher();
        }
        return intentSenderResultLauncher;
    }

    @Override
    public void openLobby(Context context) {
        try {
            LobbyUtils.getInstance().openLobby(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void processDeepLink(Context context, HashMap<String, String> deepLinkmap) {
        ConfigRummy.getInstance().handleDeepLink(context, deepLinkmap);
    }

    @Override
    public void handleDeepLink(Context context, HashMap<String, String> deepLinkmap) {
        ConfigRummy.getInstance().handleDeepLink(context, deepLinkmap);
    }

    @Override
    public void attachJsInterface(WebView mjObj) {
    }

    @Override
    public void handleJsMessage(String jsmsgInfo) {
        try {
            ConfigRummy.getInstance().getUpgradeCallbacks().onJsMessage(jsmsgInfo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Integer getResourceId(String name) {
        // Reads the static int field with the given name
        try {
            // If no field with that name exists, or it cannot be read as a static int, the
            // exception is caught and null is returned, so callers must handle a null Integer.
            return ViewIds.class.getDeclaredField(name).getInt(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void setPlayerStatus(String playerId) {
        // The argument, named playerId, is stored as the player's status string.
        PlayerRepository.INSTANCE.setStringPlayerStatus(playerId);

    }

    @Override
    public void setStringUserProperty(String key, String value, String journey) {
        try {
            // Like the other UXCamHelper forwards below, any exception is printed and swallowed,
            // so a session-recording failure never reaches the platform caller.
            UXCamHelper.getInstance().setStringUserProperty(key, value, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setUserIdentity(String userId, String provider) {
        try {
            UXCamHelper.getInstance().setUserIdentity(userId, provider);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setIntUserProperty(String key, int value, String journey) {
        try {
            UXCamHelper.getInstance().setIntUserProperty(key, value, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setBooleanUserProperty(String key, boolean value, String journey) {
        try {
            UXCamHelper.getInstance().setBooleanUserProperty(key, value, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void logUserEvent(String name, HashMap<String,Object> properties, String journey) {
        try {
            UXCamHelper.getInstance().logUserEvent(name, properties, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void disableShortBreak(String customFirebaseId, String journey) {
        try {
            UXCamHelper.getInstance().disableShortBreak(customFirebaseId, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void enableShortBreak(String customFirebaseId, String journey) {
        try {
            UXCamHelper.getInstance().enableShortBreak(customFirebaseId, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void applyOcclusionBlur(String screeName, String pageValue, String journey) {
        try {
            UXCamHelper.getInstance().applyOcclusionBlur(screeName, pageValue, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void tagScreenName(String screeName, String journey) {
        try {
            UXCamHelper.getInstance().tagScreenName(screeName, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void disableUXCam() {
        try {
            UXCamHelper.getInstance().disableUXCam();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void enableShortBreakWithCash(String customFirebaseId, String journey) {
        try {
            UXCamHelper.getInstance().enableShortBreakWithCash(customFirebaseId, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void occludeSensitiveView(View view, String journey) {
        try {
            UXCamHelper.getInstance().occludeSensitiveView(view, journey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initializeUXCam(Context context) {
        try {
            UXCamHelper.getInstance().initializeUXCam(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void handleAccountRestriction(String screenName) {
        ConfigRummy.getInstance().handleAccountRestriction(screenName);
    }

    @Override
    public void clearSession() {
        // Uses the same exit code 3 and session clearing as the end of logout, but leaves the
        // connection open.
        ConfigRummy.getInstance().handleExitOrLogout(3);
        ConfigRummy.getInstance().clearSessionData();
    }

    @Override
    public void logout(String collectionName, String docId, String dbLookup) {
        try {
            // Steps run in this order: the logout is tracked, the connection is told to stop, the
            // bridge disconnects, and only then is the rummy session torn down. An exception at
            // any step skips the steps after it.
            CleverTapAnalytics.getInstance().trackLogout(collectionName,dbLookup);
            CommunicationHandler.getInstance().updateConnection("Logout", "stop");

            CommunicationHandler.getInstance().disconnect("Logout");
            ConfigRummy.getInstance().handleExitOrLogout(3);
            ConfigRummy.getInstance().clearSessionData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleConfig(String config) {
    }

    @Override
    public void setPending(boolean state) {
        PlayerRepository.INSTANCE.setPendingFlag(state);
    }

    @Override
    public void showScreenFromSocket() {
        try {
            // An activity context held by ConfigRummy is assumed to be a RummyLobbyActivity; any
            // other type throws ClassCastException, which is printed, and no screen is shown.
            Context context1 = ConfigRummy.getInstance().getActivityContext();
            if (context1 != null) {
                RummyLobbyActivity rummyLobbyActivity = (RummyLobbyActivity) context1;
                CommunicationHandler.getInstance().showScreen(rummyLobbyActivity, "fromSocket");
            } else {
                // With no lobby activity, the screen is shown on the platform's host activity
                // instead.
                CommunicationHandler.getInstance().showScreen(AppDataContainer.getInstance().getHostActivity(), "fromSocket");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void openFragment(Context context1, String fragmentAction, HashMap<String, String> deeplinkMap, String clickObject, String from) {
    }

    @Override
    public void updateItems(List<String> items, Boolean enabled) {
        if (enabled != null) {
            // postValue delivers asynchronously on the main thread, so this works from any thread.
            // A null enabled leaves the current value alone, while items are always replaced.
            DataRepository.INSTANCE.getEnabledLiveData().postValue(enabled);
        }
        DataRepository.INSTANCE.setItems(items);
    }

    @Override
    public boolean isSplashActivity(Activity activity) {
        return activity != null && activity instanceof SplashActivity;
    }

    @Override
    public void updateUserDetails(HashMap<String, String> deepLinkMap) {
        ConfigRummy.getInstance().updateUserDetails(deepLinkMap);
    }

    @Override
    public void openGameTabs() {
        try {
            // A fixed map with Location=GameTabs is routed only when ActivityHolder has a current
            // context; otherwise the call does nothing.
            HashMap<String, String> deeplinkMap = new HashMap<>();
            deeplinkMap.put("Location", "GameTabs");
            ActivityHolder instance = ActivityHolder.getInstance();
            if (instance.currentContext != null) {
                ConfigRummy.getInstance().handleDeepLink(instance.currentContext, deeplinkMap);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void logJourneyEvent(String event, JSONObject properties, String journey) {
        EventLogger.instance.logEvent(properties, event, journey);
    }

    @Override
    public void updateTotalAmount(String liveStr) {
        PlayerRepository.INSTANCE.setAmount(liveStr);
    }

    @Override
    public void enableAds() {
        // Both the enabled flag and the ready flag are set together.
        PlayerRepository.INSTANCE.setAdsEnabled(true);
        PlayerRepository.INSTANCE.setAdsReady(true);
    }

    @Override
    public HashMap<String, String> getPushDeepLinkMap() {
        HashMap<String, String> pushInitDeeplinkMap = PlayerRepository.INSTANCE.getDeepLinkMap();
        return pushInitDeeplinkMap;
    }

    @Override
    public void setLevel(int level) {
        PlayerRepository.INSTANCE.setLevel(level);
        // The bump comes after the level is stored, so anything reacting to the update sees the
        // new level.
        PlayerRepository.INSTANCE.bumpPlayerUpdate();
    }

    @Override
    public void setFabView(View view, Fragment fragment) {
        // val is true exactly when a view is supplied. The fragment must be an
        // AdvancedLobbyWrapper, or the cast throws.
        boolean val = false;
        if (view != null) {
            val = true;
        }
        ((AdvancedLobbyWrapper) fragment).setFabView(view, val);
    }

    @Override
    public void onProtocolMessage(String string) {
        // The prefix is compared without regard to case, so "showgoogleappreview#1" enables the
        // review prompt and is not passed on. Any other message goes to ConfigRummy, and the
        // string must not be null.
        if (string.toLowerCase().startsWith("ShowGoogleAppReview#".toLowerCase())) {
            ReviewUtilBase.setReviewEnabled(true);
        } else {
            ConfigRummy.getInstance().handleProtocolMessage(string);
        }
    }

    @Override
    public void setRummySchoolConfig(RummySchoolConfig rummySchoolConfig) {
        // The config is stored and handed to the downloader before the check. Passing null
        // therefore stores null and skips the download, which starts only when ConfigRummy returns
        // a non-null config.
        ConfigRummy.getInstance().setRummySchoolConfigModel(rummySchoolConfig);
        VideoDownloadUtils.INSTANCE.setConfig(rummySchoolConfig);
        AppLogger.getInstance().debug("Video Download", "Start Download process in Commoncallback");
        if (ConfigRummy.getInstance().getRummySchoolConfig() == null) return;
        VideoDownloadUtils.INSTANCE.startDownload();

    }

    @Override
    public void attachPlotlineWebView(WebView webView) {
        PlotlineEventsHelper.getInstance().attachWebView(webView);
    }

    public static void showActiveTableIcon(FragmentActivity fragmentActivity) {
        // true is passed as the second argument to showSwitchDialog.
        ActivityListener.showSwitchDialog(fragmentActivity, true);
    }

    public static void hideActiveTableIcon(FragmentActivity fragmentActivity) {
        ActivityListener.dismissSwitchDialog(fragmentActivity);
    }

    @Override
    public String getRummyModelData() {
        try {
            // Returns the model's data map as text, or null when there is no model. Any failure is
            // rethrown unchecked instead of being logged.
            return ConfigRummy.getInstance().getModelRummy() != null ? ConfigRummy.getInstance().getModelRummy().getDataMap().toString() : null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Boolean isLocationCheckEnabled() {
        return LobbyDynamicLocationUtils.INSTANCE.isLocationCheckEnabled();
    }


    @Override
    public void setGamePasses(JsonArray array) {
        // The whole array is handed over unparsed; GamePassUtils does the parsing.
        GamePassUtils.INSTANCE.parseGamePasses(array);
    }

    @Override
    public Boolean isLocationAllowed(LocationFeature radius) {
        return LobbyDynamicLocationUtils.INSTANCE.isLocationAllowed(radius);
    }


    @Override
    public Boolean isLocationRequired(LocationFeature radius) {
        return LobbyDynamicLocationUtils.INSTANCE.isLocationRequired(radius);
    }

    @Override
    public void setAnalyticsUserId(String id) {
        AnalyticsUtils.getInstance().setUserId(id);
    }

    @Override
    public void setFirebaseInstanceId(String firebaseInstanceId) {
        AnalyticsUtils.getInstance().setFirebaseInstanceId(firebaseInstanceId);
    }

    @Override
    public void logAnalyticsEvent(String event, HashMap<String, Object> params) {
        try {
            // Logs with the application context from ActivityHolder, not the constructor context
            // used by logFirebaseEvent.
            AnalyticsUtils.getInstance().logEvent(ActivityHolder.applicationContext,event, params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void enableRefresh() {
        // Only sets the refresh flag on PlayerRepository.
        PlayerRepository.INSTANCE.setRefreshWallet(true);
    }

    @Override
    public void refreshLobby(String from) {
        // The from tag is passed through to the lobby refresh.
        ConfigRummy.getInstance().refreshLobbyActivity(from);
    }

    @Override
    public void logEvent(JSONObject properties, String event, String journey) {
        EventLogger.instance.logEvent(properties, event, journey);
    }

    @Override
    public void updateGeneralData(String data) {
        // The raw string is passed to ConfigRummy without being parsed here.
        ConfigRummy.getInstance().updateGeneralData(data);
    }
}
