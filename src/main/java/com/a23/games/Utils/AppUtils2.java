/*
 * Singleton that shows one ProgressDialog at a time, reads the analytics source and last screen
 * from AppDataContainer, formats timestamps and registers the OTP SMS receiver. The current dialog
 * is kept in AppDataContainer, not in this class. showLoader and showProgressDialog are aliases of
 * showProgress, and startSmsRetriever is an alias of startOtpAutoRead.
 */
package com.a23.games.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.a23.games.common.AppDataContainer;
import com.a23.games.common.AppLogger;
import com.a23.games.common.OtpCodeInput;

/** Loader, analytics-source and OTP auto-read helpers of the platform module. */
public class AppUtils2 {
    private static AppUtils2 instance;
    private boolean flagEnabled;

    public static synchronized AppUtils2 getInstance() {
        if (instance == null) {
            instance = new AppUtils2();
        }
        return instance;
    }

    /** Where the user came from, for analytics: the login source of the session, or "organic". */
    public String getAnalyticsSource() {
        String source = AppDataContainer.getInstance().getLoginSource();
        // An empty source counts as missing: both null and "" give "organic".
        return source != null && !source.isEmpty() ? source : "organic";
    }

    public String getCurrentScreen() {
        return AppDataContainer.getInstance().getLastScreen();
    }

    public boolean isFlagEnabled() {
        return flagEnabled;
    }

    public void setFlagEnabled(boolean flagEnabled) {
        this.flagEnabled = flagEnabled;
    }

    public void showLoader(Context context, String message) {
        showProgress(context, message);
    }

    public void showProgress(Context context, String message) {
        // Dismissing first keeps at most one dialog open; a second call closes the first before
        // showing its own.
        dismissProgress();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // The back key cannot close it; it stays until code dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        AppDataContainer.getInstance().setProgressDialog(dialog);
    }

    public void dismissProgress() {
        ProgressDialog dialog = AppDataContainer.getInstance().getProgressDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so a later call never finds a stale
        // one.
        AppDataContainer.getInstance().setProgressDialog(null);
    }

    /** A time as the platform's logs write it: "yyyy-MM-dd HH:mm:ss.SSS" in India's zone. */
    public String formatTimeStamp(long millis) {
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        // For example, 0 gives "1970-01-01 05:30:00.000" because of the +5:30 offset.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(new java.util.Date(millis));
    }

    public void showProgressDialog(Context context, String message) {
        showProgress(context, message);
    }

    public void startSmsRetriever(Activity activity, OtpCodeInput input, String dialogType, OtpSmsReceiver receiver) {
        startOtpAutoRead(activity, input, dialogType, receiver);
    }

    /** Listens for the OTP SMS and types the code into the input. */
    public void startOtpAutoRead(Activity activity, OtpCodeInput input, String dialogType, OtpSmsReceiver receiver) {
        // The target is set before registering, so a broadcast that arrives right away already has
        // an input to fill.
        receiver.setTarget(input);
        // Only senders holding the Play services SEND permission can deliver to this exported
        // receiver.
        ContextCompat.registerReceiver(activity, receiver, new IntentFilter(OtpSmsReceiver.SMS_RETRIEVED_ACTION),
                "com.google.android.gms.auth.api.phone.permission.SEND", null,
                ContextCompat.RECEIVER_EXPORTED);
        AppLogger.getInstance().debug("AppUtils2", "OTP auto-read started for " + dialogType);
    }
}
