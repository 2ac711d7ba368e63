// Stand-in for the Plotline SDK (so.plotline:insights, not served by any registry): keeps the user,
// attributes and tracked events in memory; nothing is sent anywhere.
package so.plotline.insights;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Plotline {
    private static Context context;
    private static String apiKey;
    private static String userId;
    private static final Map<String, Object> userAttributes = new HashMap<>();
    private static final List<String> trackedEvents = new ArrayList<>();

    private Plotline() {
    }

    public static synchronized void init(Context appContext, String key, String user) {
        context = appContext;
        apiKey = key;
        userId = user;
    }

    public static synchronized boolean isInitialized() {
        return context != null;
    }

    public static synchronized void identify(String user) {
        userId = user;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized void setUserAttributes(Map<String, Object> attributes) {
        userAttributes.putAll(attributes);
    }

    public static synchronized void track(String eventName) {
        trackedEvents.add(eventName);
    }

    public static synchronized void track(String eventName, Map<String, Object> properties) {
        trackedEvents.add(eventName);
    }

    public static synchronized List<String> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    public static synchronized void logout() {
        userId = null;
        userAttributes.clear();
    }
}
