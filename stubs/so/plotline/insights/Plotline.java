// Stand-in for the Plotline SDK (so.plotline:insights, not served by any registry): keeps the user,
// attributes and tracked events in memory; nothing is sent anywhere.
package so.plotline.insights;

import android.content.Context;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Plotline {
    private static Context context;
    private static String apiKey;
    private static String userId;
    private static final Map<String, Object> userAttributes = new HashMap<>();
    private static final List<String> trackedEvents = new ArrayList<>();
    // Labelled on-screen regions (window bounds and parent label) that in-app widgets anchor to.
    private static final Map<String, RectF> viewBounds = new HashMap<>();
    private static final Map<String, String> viewParents = new HashMap<>();
    private static final Set<String> widgetLabels = new HashSet<>();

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
        // The properties are dropped, unlike the Plotline SDK, which sends them with the event.
        trackedEvents.add(eventName);
    }

    public static synchronized List<String> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    public static synchronized void registerView(String label, String parent, RectF bounds) {
        viewBounds.put(label, new RectF(bounds));
        viewParents.put(label, parent);
    }

    public static synchronized void registerWidget(String label) {
        widgetLabels.add(label);
    }

    public static synchronized void unregisterView(String label) {
        viewBounds.remove(label);
        viewParents.remove(label);
        widgetLabels.remove(label);
    }

    public static synchronized void logout() {
        userId = null;
        userAttributes.clear();
    }
}
