/*
 * A shared helper object for the rummy screens. Several methods are aliases of one another: the
 * three debug loggers, logError and logException with a Throwable, reportException and
 * handleException, getScreenSize and getDisplaySize, and useFullScreenDialog and
 * shouldShowFullScreen. The screen helpers read the given context's resources, and isTablet is the
 * only one that checks for a null context.
 */
package com.pelnetec.lobby.uiutils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelnetec.ClientApplication;
import com.pelnetec.lobby.utils.FooterUtil;

/** Logging, exception reporting, screen metrics and small UI helpers shared by the rummy screens. */
public class DisplayUtils {
    private static final String TAG = "DisplayUtils";
    /**
     * Created eagerly when the class loads and returned by getInstance.
     */
    private static final DisplayUtils instance = new DisplayUtils();

    public static DisplayUtils getInstance() {
        return instance;
    }

    public void logDebug(String tag, String message) {
        // String.valueOf logs a null message as the text "null" instead of passing null to Log.
        Log.d(tag, String.valueOf(message));
    }

    public void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void debugLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public void logError(Context context, Throwable e) {
        Log.e(TAG, "error", e);
    }

    public void logException(Context context, Throwable e) {
        Log.e(TAG, "exception", e);
    }

    /** Logs the exception and records it in Crashlytics when Firebase is up. */
    public void reportException(Context context, Throwable e) {
        Log.e(TAG, "exception", e);
        // Any Exception from obtaining or using Crashlytics is swallowed, so the log line above is
        // then the only record and the caller never sees a failure.
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ignored) {
            // Firebase not initialised
        }
    }

    public void handleException(Context context, Throwable e) {
        reportException(context, e);
    }

    /** Window size in px; with includeDecor the full display, else the app area. */
    public Point getScreenSize(Context context, boolean includeDecor) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The real display size needs an Activity's window manager; for any other context, or
        // without includeDecor, the resource metrics are used.
        if (includeDecor && context instanceof Activity) {
            // getRealSize covers the whole display, including the areas of the system bars, so its
            // height can be larger than the metrics height.
            Point real = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealSize(real);
            return real;
        }
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public Point getDisplaySize(Context context, boolean includeDecor) {
        return getScreenSize(context, includeDecor);
    }

    /** {width, height} in px. */
    public int[] getScreenDimensions(Context context) {
        Point size = getScreenSize(context, false);
        return new int[]{size.x, size.y};
    }

    public ScreenInfo getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Computes dp as px divided by density, rounded; for example, 1080 px at density 2.75
        // gives 392.7, which rounds to 393.
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        int heightDp = Math.round(metrics.heightPixels / metrics.density);
        return new ScreenInfo(new Integer[]{metrics.widthPixels, metrics.heightPixels, widthDp, heightDp},
                isTablet(context) ? "tablet" : "phone");
    }

    public boolean isTablet() {
        return isTablet(ClientApplication.getAppContext());
    }

    public boolean isTablet(Context context) {
        // A smallest width of 600 dp or more marks a tablet; a null context counts as a phone.
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Dialogs fill the screen on phones in landscape and on tablets. */
    public boolean useFullScreenDialog(Context context) {
        // For example, a phone with a smallest width of 411 dp gets true only in landscape, while
        // a tablet gets true in either orientation.
        return isTablet(context)
                || context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean shouldShowFullScreen(Context context) {
        return useFullScreenDialog(context);
    }

    public void showToast(Context context, String message) {
        // Posted to the main looper so callers on any thread can use it; the toast appears only
        // after the main thread's current work.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /** The "update downloaded" bar whose action installs the downloaded update. */
    public Snackbar createSnackbar(View view, Activity activity) {
        Snackbar snackbar = Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        // Each tap builds a new AppUpdateManager for the activity and asks it to finish installing
        // the downloaded update.
        snackbar.setAction("RESTART", v -> AppUpdateManagerFactory.create(activity).completeUpdate());
        return snackbar;
    }

    /** Hides the system bars; they come back on a swipe. */
    public void applyImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** Rebuilds the lobby footer after the lobby data was reloaded. */
    public void refreshUi() {
        // A new FooterUtil is built on every call; nothing is kept between refreshes.
        new FooterUtil().refreshFooterItems();
    }

    public static class ScreenInfo {
        private final Integer[] dimensions;
        /**
         * Either "tablet" or "phone" when built by getScreenInfo.
         */
        private final String screenType;

        public ScreenInfo(Integer[] dimensions, String screenType) {
            this.dimensions = dimensions;
            this.screenType = screenType;
        }

        /** {width px, height px, width dp, height dp} */
        public Integer[] getDimensions() {
            return dimensions;
        }

        public String getScreenType() {
            return screenType;
        }
    }
}
