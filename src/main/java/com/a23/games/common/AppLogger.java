/*
 * Wraps Logcat and small device and session helpers behind one lazily created shared instance,
 * although some helpers are static. The log methods turn messages into text with String.valueOf,
 * and the session helpers write straight into AppDataContainer, so they share its state with the
 * rest of the module.
 */
package com.a23.games.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.a23.games.ActivityHolder;

/** Logging and small device helpers of the platform module. */
public class AppLogger {
    private static final String TAG = "A23Games";
    private static AppLogger instance;

    public static synchronized AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }
        return instance;
    }

    /**
     * Build.MODEL alone, without the maker or Android version that getDeviceDetails adds.
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** "maker,model,Android version", as the platform's logs carry it. */
    public static String getDeviceDetails() {
        return Build.MANUFACTURER + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
    }

    public void log(String message) {
        // String.valueOf makes a null message log as the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void logTagged(String tag, String message) {
        // Unlike log(tag, message), this always logs under the A23Games tag and puts the given tag
        // inside the message text, e.g. "Login: done".
        Log.d(TAG, tag + ": " + message);
    }

    public void logException(Context context, Exception e) {
        // The context only names its class in the message: with a LoginActivity context it reads
        // "exception in LoginActivity", and with null just "exception". The stack trace comes from
        // e.
        Log.e(TAG, "exception" + (context != null ? " in " + context.getClass().getSimpleName() : ""), e);
    }

    /** Size of the display in pixels; on tablets (landscape layouts) the longer side is x. */
    public Point getWindowSize(Context context, boolean isTablet) {
        // Uses the resources' display metrics. A tablet reporting 800x1280 in portrait returns
        // Point(1280, 800); a phone, or a tablet already wider than tall, keeps the reported
        // order.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if (isTablet && height > width) {
            return new Point(height, width);
        }
        return new Point(width, height);
    }

    /**
     * Alias of getWindowSize with the same swap rule.
     */
    public Point getDisplaySize(Context context, boolean isTablet) {
        return getWindowSize(context, isTablet);
    }

    /**
     * Alias of getWindowSize with the same swap rule.
     */
    public Point getScreenSize(Context context, boolean isTablet) {
        return getWindowSize(context, isTablet);
    }

    public void hideKeyboard(Context context, View view) {
        // Returns quietly on a null context or view, and when the input method service is
        // unavailable.
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The session's state name when the code is the session's state code, otherwise the code itself. */
    public String getStateName(Context context, String stateCode) {
        AppDataContainer container = AppDataContainer.getInstance();
        // The comparison ignores case: code "tn" with a session code "TN" and a set name returns
        // that name. A null name or a different code returns the input as given, so null stays
        // null.
        if (stateCode != null && stateCode.equalsIgnoreCase(container.getStateCode()) && container.getStateName() != null) {
            return container.getStateName();
        }
        return stateCode;
    }

    public String getRestrictedMessage(String stateName) {
        return "Playing cash games is restricted in " + stateName + ".";
    }

    public String getAppVersionName() {
        Context context = ActivityHolder.applicationContext;
        // If the package lookup throws, including an exception raised because applicationContext
        // is null, the version stored in AppDataContainer is returned instead.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return AppDataContainer.getInstance().getAppVersion();
        }
    }

    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    /** OEM builds carry "OEM" in the channel they are initialised with. */
    public boolean isOemTheme() {
        ActivityHolder holder = ActivityHolder.getInstance();
        // toUpperCase lets "oem" or "Oem" match as well; a missing holder or channel counts as not
        // OEM.
        return holder != null && holder.channel != null && holder.channel.toUpperCase().contains("OEM");
    }

    public void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK is needed because the context may be an application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setLoginContact(String loginContact) {
        AppDataContainer.getInstance().setLoginIdentifier(loginContact);
    }

    /**
     * Marks the session as logged out without clearing the user id or other stored fields.
     */
    public void clearSession() {
        AppDataContainer container = AppDataContainer.getInstance();
        container.setUserLoggedIn(false);
        container.setAuthToken(null);
        container.setLoggedOut(true);
    }

    public void syncUserDetails(String userId, String from) {
        // A null id leaves the stored userId unchanged, but the call is still logged.
        if (userId != null) AppDataContainer.getInstance().userId = userId;
        debug("AppLogger", "syncUserDetails " + userId + " from " + from);
    }
}
