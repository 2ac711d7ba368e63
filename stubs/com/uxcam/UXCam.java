// Stand-in for the UXCam SDK (com.uxcam:uxcam, not served by any registry): session recording is not
// done here; the calls keep the state they set (config, identity, screen, events, occlusions).
package com.uxcam;

import android.app.Activity;
import android.view.View;

import com.uxcam.datamodel.UXConfig;
import com.uxcam.screenshot.model.UXCamOcclusion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UXCam {
    private static UXConfig config;
    private static boolean optedOut;
    private static String userIdentity;
    private static String screenName;
    private static boolean shortBreakAllowed;
    private static long shortBreakMillis;
    private static final List<UXCamOcclusion> occlusions = new ArrayList<>();
    private static final List<View> sensitiveViews = new ArrayList<>();
    private static final Map<String, Object> userProperties = new HashMap<>();
    private static final List<String> events = new ArrayList<>();

    private UXCam() {
    }

    public static synchronized void startWithConfiguration(UXConfig configuration, Activity activity) {
        config = configuration;
    }

    public static synchronized boolean isRecording() {
        return config != null && !optedOut;
    }

    public static synchronized void optOutOverall() {
        optedOut = true;
    }

    public static synchronized void applyOcclusion(UXCamOcclusion occlusion) {
        occlusions.add(occlusion);
    }

    public static synchronized void removeOcclusion(UXCamOcclusion occlusion) {
        occlusions.remove(occlusion);
    }

    public static synchronized void occludeSensitiveView(View view) {
        sensitiveViews.add(view);
    }

    public static synchronized void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    public static synchronized void tagScreenName(String name) {
        screenName = name;
    }

    public static synchronized void logEvent(String eventName) {
        events.add(eventName);
    }

    public static synchronized void logEvent(String eventName, Map<String, ?> properties) {
        // The properties are dropped, unlike the UXCam SDK, which records them with the event.
        events.add(eventName);
    }

    public static synchronized void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }

    public static synchronized void setUserProperty(String key, boolean value) {
        userProperties.put(key, value);
    }

    public static synchronized void setUserProperty(String key, int value) {
        userProperties.put(key, value);
    }

    public static synchronized void allowShortBreakForAnotherApp(boolean allow) {
        shortBreakAllowed = allow;
    }

    public static synchronized void allowShortBreakForAnotherApp(int millis) {
        shortBreakAllowed = true;
        shortBreakMillis = millis;
    }
}
