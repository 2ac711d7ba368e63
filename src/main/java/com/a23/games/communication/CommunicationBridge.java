/*
 * Declares a callback contract whose implementation receives events and requests from the rest of
 * the module: coordinates and location configs, user and login data as string maps, deep-link
 * maps, analytics events with properties, WebView attachment and JavaScript messages, and queries
 * about update and location state. The interface holds no state and imposes no call order of its
 * own, so threading and any required sequencing come only from the implementing class. Most
 * parameters are Strings or HashMaps, so the compiler cannot catch swapped values, and JSON
 * arrives as both Gson and org.json types.
 */
package com.a23.games.communication;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a23.location.LocationFeature;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hdw.models.LocationUpdatedConfigs;
import com.hdw.models.rummySchool.RummySchoolConfig;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface CommunicationBridge {
    /**
     * Coordinates and accuracy travel as Strings, so the implementation must parse them and decide
     * what a blank or non-numeric value means; toShowPopup is the only typed argument.
     */
    void sendGpsUpdate(String latitude, String longitude, String accuracy, boolean toShowPopup);
    void onLocationConfigsUpdated(LocationUpdatedConfigs locationModel);
    void onLanguageChanged(String language);
    void addLogsToMap(String data, String journey);
    void clearVersionModel();
    void onLoginSuccess(HashMap<String, String> data);
    void onHomeLoaded();
    void onUserDetails(HashMap<String, String> data);
    void updateUserBalance(String event, HashMap<String, String> data, String journey);
    void onSilentLogin(boolean showSlientLogin);
    void onProfileBackClick(String message);
    void onMessage(String string);
    void storeValue(int code);
    void setNudgeMissions(boolean nudgeMissions, String message);
    void setNudgeOffers(boolean showNudge);
    void setVisibility(boolean visible);
    void setLBData(String data);
    void displayUpgradeDialog(Context context, String message);
    /**
     * Takes a Gson JsonObject, while trackAnalyticsEvent, logJourneyEvent and logEvent take
     * org.json JSONObject; the two types are not interchangeable and need conversion, for example
     * through their string form.
     */
    void setVersionDataFromServer(Context context, JsonObject data, String from);
    void restartApp(Context context);
    void updateVersion(String version);
    void joinGameFromDeepLink(FragmentActivity activity, HashMap<String, String> deepLinkmap);
    void openTourney(HashMap<String, String> data);
    void openDeepLink(HashMap<String, String> data);
    void routeDeepLink(HashMap<String, String> data);
    void navigateDeepLink(HashMap<String, String> data);
    void trackErrorEvent(int code, String eventcategory, String event);
    void onLoginFailed(Context context, String message);
    void clearCommunicationListener();
    void onAddCashResult(boolean success);
    void showActiveTable(FragmentActivity fragmentActivity, String string);
    void hideActiveTable(FragmentActivity fragmentActivity, String string);
    /**
     * Takes an Android Bundle, while the other logging methods take a HashMap or a JSONObject, so
     * each route needs its own conversion of event properties.
     */
    void logFirebaseEvent(String name, Bundle params);
    void trackAnalyticsEvent(String event, JSONObject jsonObject);
    void logEventProperties(HashMap<String,Object> map);
    void trackMixpanelEvent(String name, HashMap<String,Object> data);
    void onHomeClosed();
    void trackPlotlineEvent(String name, HashMap<String,Object> data);
    /**
     * These three getters and the three location queries further down return boxed Boolean, so
     * null is a possible result; unboxing it into a boolean throws NullPointerException, so
     * compare with Boolean.TRUE when unsure.
     */
    Boolean isInAppUpdateDownloadStarted();
    Boolean isInAppUpdateDownloadComplete();
    void setInAppUpdateDownloadStarted(Boolean state);
    void releaseInAppUpdater();
    ActivityResultLauncher<IntentSenderRequest> getIntentSenderLauncher(Activity activity);
    void openLobby(Context context);
    void processDeepLink(Context context, HashMap<String, String> deepLinkmap);
    void handleDeepLink(Context context, HashMap<String, String> deepLinkmap);
    void attachJsInterface(WebView mjObj);
    void handleJsMessage(String jsmsgInfo);
    /**
     * The boxed Integer lets an implementation return null, and a caller that unboxes it without a
     * check would throw NullPointerException.
     */
    Integer getResourceId(String name);
    void setPlayerStatus(String playerId);
    void setStringUserProperty(String key, String value, String journey);
    void setUserIdentity(String userId, String provider);
    void setIntUserProperty(String key, int value, String journey);
    void setBooleanUserProperty(String key, boolean value, String journey);
    void logUserEvent(String name, HashMap<String,Object> properties, String journey);
    void disableShortBreak(String customFirebaseId, String journey);
    void enableShortBreak(String customFirebaseId, String journey);
    void applyOcclusionBlur(String screeName, String pageValue, String journey);
    void tagScreenName(String screeName, String journey);
    void disableUXCam();
    void enableShortBreakWithCash(String customFirebaseId, String journey);
    void occludeSensitiveView(View view, String journey);
    void initializeUXCam(Context context);
    void handleAccountRestriction(String screenName);
    void clearSession();
    /**
     * Three String parameters in a row: passing collectionName, docId and dbLookup in another
     * order compiles but sends the wrong values.
     */
    void logout(String collectionName, String docId, String dbLookup);
    void handleConfig(String config);
    void setPending(boolean state);
    void showScreenFromSocket();
    /**
     * fragmentAction, clickObject and from are all Strings, so only their position tells them
     * apart and a swap compiles silently.
     */
    void openFragment(Context context1, String fragmentAction, HashMap<String, String> deeplinkMap, String clickObject, String from);
    void updateItems(List<String> items, Boolean enabled);
    boolean isSplashActivity(Activity activity);
    void updateUserDetails(HashMap<String, String> deepLinkMap);
    void openGameTabs();
    /**
     * Argument order here is event, properties, journey, but logEvent below uses properties,
     * event, journey; the differing types make a swap a compile error rather than a silent bug.
     */
    void logJourneyEvent(String event, JSONObject properties, String journey);
    void updateTotalAmount(String liveStr);
    void enableAds();
    HashMap<String, String> getPushDeepLinkMap();
    void setLevel(int level);
    void setFabView(View view, Fragment fragment);
    void onProtocolMessage(String string);
    void setRummySchoolConfig(RummySchoolConfig rummySchoolConfig);
    void attachPlotlineWebView(WebView webView);
    String getRummyModelData();
    Boolean isLocationCheckEnabled();
    void setGamePasses(JsonArray array);
    Boolean isLocationAllowed(LocationFeature radius);
    Boolean isLocationRequired(LocationFeature radius);
    void setAnalyticsUserId(String id);
    void setFirebaseInstanceId(String firebaseInstanceId);
    void logAnalyticsEvent(String event, HashMap<String, Object> params);
    void enableRefresh();
    void refreshLobby(String from);
    void logEvent(JSONObject properties, String event, String journey);
    void updateGeneralData(String data);
}
