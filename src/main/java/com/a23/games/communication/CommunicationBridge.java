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

import com.a23.location.LocationTracker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hdw.models.LocationUpdatedConfigs;
import com.hdw.models.rummySchool.RummySchoolConfig;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Every method is abstract, so each implementing class must supply all of them. Adding a method
 * here breaks those classes unless it is given a default body.
 */
public interface CommunicationBridge {
    void showAlert(Context context, String alertTitle);
    void showDialog(FragmentActivity activity, String alertTitle);
    /**
     * Boxed Boolean results can be null, and unboxing null in a condition throws
     * NullPointerException. Compare with Boolean.TRUE when the value may be absent.
     */
    Boolean isSessionActive();
    void clearSession();
    void resetCache();
    void sendEvent(HashMap<String,String> eventModel);
    void logEvent(String eventName);
    void sendMessage(String channelId, String content);
    void sendTrackingEvent(String eventId, String category, String value);
    void openUrl(String url);
    void sendAnalytics(HashMap<String,String> trackingData);
    void logEventWithParams(String eventName, HashMap<String, Object> params, String userId);
    Boolean checkLocationPermission(LocationTracker locationTracker);
    void updateStatus(String id, boolean flag, String message);
    void applyLocationConfig(LocationUpdatedConfigs config);
    void requestLocationUpdates();
    void sendPostback(Context context, HashMap<String,String> postbackData);
    void showTooltip(View view, String message);
    void loadWebView(WebView webView);
    void setSoundEnabled(Boolean isSoundEnabled);
    void hideKeyboard();
    void logPurchase(String transactionId, String amount, String currency);
    void setUserId(String userId);
    void setAuthToken(String token);
    void trackInstall(Context context, HashMap<String,String> eventModel);
    void updateProfile(HashMap<String, String> requestBody);
    Boolean isLocationEnabled(LocationTracker locationTracker);
    void putPreference(String key, String value);
    void startTimer();
    void applySchoolConfig(RummySchoolConfig config);
    void setReferrer(String id);
    /**
     * Unlike the Boolean checks, this and the other primitive boolean methods can never return
     * null.
     */
    boolean isGranted(Activity activity);
    void logCustomEvent(String eventName, String id, String message);
    void initSdk(Context context);
    void stopTimer();
    /**
     * Progress arrives as an int while the total is a String, so totalLength has to be parsed
     * before the two can be compared as numbers.
     */
    void reportProgress(String status, int currentProgress, String totalLength);
    boolean isDebugMode();
    void showNotification(String msg);
    void attachWebView(WebView element);
    /**
     * The Integer result is boxed too, so assigning it straight to an int throws when no value
     * comes back.
     */
    Integer getIntValue(String key);
    void clearPreference(String key);
    void setVisible(boolean isVisible);
    void updateParams(HashMap<String,Object> updateParams);
    void openScreen(FragmentActivity activity, HashMap<String,String> openTicket);
    void setScreenName(String screenName);
    void dismiss();
    void setStatusCode(int statusCode);
    void sendBatch(HashMap<String,String> setImpressionBatch);
    void setPermissionState(boolean isPermissionRequired, String state);
    void logScreenEvent(String eventName, HashMap<String, Object> screenMap);
    void sendBundle(String key, Bundle bundle);
    void attachFragment(View container, Fragment fragment);
    Boolean isReady();
    Boolean isConnected();
    void logAction(String actionName, HashMap<String, Object> props);
    void trackAction(String action, HashMap<String, Object> updateParams);
    void sendJsonArray(JsonArray generatedArray);
    void saveString(String key, String value);
    void removeKey(String tzkey);
    void sendJsonEvent(JSONObject obj, String id, String message);
    void logWithExtras(String eventName, HashMap<String, String> extrasMap, String source);
    void sendRequest(String action, String url, String payload, boolean setRoles);
    /**
     * Activity result launchers must be registered before the activity reaches STARTED, so call
     * this early, for example from onCreate.
     */
    ActivityResultLauncher<IntentSenderRequest> createSignInLauncher(Activity activity);
    void storeData(HashMap<String, String> tokenData);
    void setLoggingEnabled(boolean isEnabled);
    void setUserProperty(String attributeKey, String city);
    void sendJsonPayload(Context context, JsonObject userModel, String id);
    void setDeviceToken(String deviceToken);
    boolean hasPermission(Context context);
    HashMap<String,String> getParams();
    void requestPermission(Context context);
    void setNotifications(boolean isEnabled);
    boolean isNotificationsEnabled();
    void sendFullEvent(Context context, String adclaimEvent, HashMap<String,String> adclaimValues, String id, String message);
    void syncContacts(List<String> allContacts, Boolean showContactPermission);
    void setToken(String token);
    void setTracking(boolean isEnabled);
    void setSessionId(String id);
    void showFragment(FragmentActivity activity, String errorMsg);
    void setUserAttribute(String key, String value);
    void setDefaults(HashMap<String,String> setImpressionBatch);
    void applyConfig(HashMap<String,String> remoteConfig);
    void start();
    void setLanguage(String languageCode);
    void setCustomKey(String key, String value);
    void flush();
    void setEnabled(boolean enabled);
    void setRegion(String region);
    void stop();
    void initialize(Context context);
    void setLevel(int logLevel);
    void launchApp(Context context, String packageName);
    String getDeviceId();
    void clearData(Context context);
    void reset();
    void logLevelEvent(int level, String message, String stackTrace);
}
