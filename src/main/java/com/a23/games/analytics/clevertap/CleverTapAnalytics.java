/*
 * Sends platform analytics events to CleverTap through CleverTapEventHelper.instance, reached via
 * one lazily created shared instance. Each track method fills a fresh HashMap under fixed property
 * keys, names a fixed PF_ event, and goes through pushEvent, the only method that calls the
 * helper. trackEvent is a plain alias of pushEvent, while pushEventWithProperties differs only in
 * replacing a null map.
 */
package com.a23.games.analytics.clevertap;

import com.a23.clevertap.CleverTapEventHelper;

import java.util.HashMap;
import java.util.Map;

/** Platform events sent to CleverTap. */
public class CleverTapAnalytics {
    /**
     * Created on the first getInstance call; the getter is synchronized so two threads racing on
     * first use cannot each create an instance.
     */
    private static CleverTapAnalytics instance;

    public static synchronized CleverTapAnalytics getInstance() {
        if (instance == null) {
            instance = new CleverTapAnalytics();
        }
        return instance;
    }

    public void pushEvent(String eventName, Map<String, Object> properties) {
        CleverTapEventHelper.instance.pushEvent(eventName, properties);
    }

    /**
     * Unlike pushEvent and trackEvent, which pass a null map on to the helper as is, this
     * substitutes an empty HashMap first.
     */
    public void pushEventWithProperties(String eventName, Map<String, Object> properties) {
        pushEvent(eventName, properties != null ? properties : new HashMap<>());
    }

    public void trackEvent(String eventName, Map<String, Object> properties) {
        pushEvent(eventName, properties);
    }

    /**
     * Null arguments are stored as null values, since HashMap accepts them, so the event always
     * carries all six keys even when some are unknown.
     */
    public void trackLoginEvent(String loginName, String mobileNumber, String source, String userId, String error, String action) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("login_name", loginName);
        props.put("mobile_number", mobileNumber);
        props.put("source", source);
        props.put("user_id", userId);
        props.put("error", error);
        props.put("action", action);
        pushEvent("PF_Login", props);
    }

    public void trackSignupEvent(String loginName, String mobileNumber, String signupName, String source, String error, String action, String from) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("login_name", loginName);
        props.put("mobile_number", mobileNumber);
        props.put("signup_name", signupName);
        props.put("source", source);
        props.put("error", error);
        props.put("action", action);
        props.put("from", from);
        pushEvent("PF_Signup", props);
    }

    /**
     * The arguments go out under the shorter keys "collection" and "lookup", not under their
     * parameter names.
     */
    public void trackLogout(String collectionName, String dbLookup) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("collection", collectionName);
        props.put("lookup", dbLookup);
        pushEvent("PF_Logout", props);
    }

    public void trackLeaderboardClick(String clickLocation, String screen) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("clickLocation", clickLocation);
        props.put("screen", screen);
        pushEvent("PF_c_Leaderboard", props);
    }

    /**
     * Reads the notifications flag from AppDataContainer at call time, so it must be called after
     * the flag changes for CleverTap to see the new value.
     */
    public void syncNotificationPreferences() {
        HashMap<String, Object> props = new HashMap<>();
        props.put("notifications_enabled", com.a23.games.common.AppDataContainer.getInstance().isNotificationsEnabled());
        pushEvent("PF_NotificationPreferences", props);
    }
}
