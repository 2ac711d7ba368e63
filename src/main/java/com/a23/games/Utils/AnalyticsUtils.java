/*
 * Logs Firebase Analytics events through a lazily created singleton that keeps a user id and an
 * instance id between calls. logEvent turns every parameter into a string, sets the stored user
 * id, adds the stored instance id as a parameter, then sends the event.
 */
package com.a23.games.Utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/** Firebase Analytics for the platform module. */
public class AnalyticsUtils {
    private static AnalyticsUtils instance;
    private String userId;
    private String firebaseInstanceId;

    public static synchronized AnalyticsUtils getInstance() {
        if (instance == null) {
            instance = new AnalyticsUtils();
        }
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFirebaseInstanceId(String firebaseInstanceId) {
        this.firebaseInstanceId = firebaseInstanceId;
    }

    public void logEvent(Context context, String event, HashMap<String, Object> params) {
        if (context == null) return;
        Bundle bundle = new Bundle();
        if (params != null) {
            // String.valueOf turns numbers into text and a null value into "null", so Firebase
            // never receives numeric parameters from here.
            for (Map.Entry<String, Object> e : params.entrySet()) bundle.putString(e.getKey(), String.valueOf(e.getValue()));
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        if (userId != null) analytics.setUserId(userId);
        // This is added after the caller's params, so it overwrites a caller key named
        // firebase_instance_id.
        if (firebaseInstanceId != null) bundle.putString("firebase_instance_id", firebaseInstanceId);
        analytics.logEvent(event, bundle);
    }
}
