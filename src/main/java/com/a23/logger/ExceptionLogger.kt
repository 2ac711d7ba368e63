package com.a23.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports caught exceptions to the log and to Crashlytics (when Firebase is set up). */
object ExceptionLogger {
    fun logException(throwable: Throwable) {
        Log.e("ExceptionLogger", throwable.toString(), throwable)
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
            // Firebase not initialised in this process
        }
    }
}
