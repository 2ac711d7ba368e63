/*
 * A process-wide singleton that holds the Plotline settings and passes identity, attribute and
 * event calls to the Plotline SDK only after the SDK is started and enable has been called.
 * initialize stores the key, user, callback and session stamp, then starts the SDK once. Calls
 * made before then are dropped, except that identifyUser still records the user id so a later
 * start can use it.
 */
package com.example.pendo_plotline;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import so.plotline.insights.Plotline;

/**
 * In-house wrapper over the Plotline SDK: start/enable state, user identity, events and the web view
 * that shows Plotline's HTML page.
 */
public class PlotlineHelper {
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile PlotlineHelper instance;

    private Context context;
    private boolean started;
    private boolean enabled;
    private String apiKey;
    private String userId;
    private String sessionStamp;
    private PlotlineCallback callback;

    public static PlotlineHelper getInstance() {
        if (instance == null) {
            synchronized (PlotlineHelper.class) {
                if (instance == null) {
                    instance = new PlotlineHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is kept, so no Activity is held by the singleton.
        this.context = context.getApplicationContext();
    }

    /** Starts the SDK once a context and an API key are known (the key comes with initialize). */
    public void start() {
        // started stops a second initialize from starting the SDK again, even with a different
        // key.
        if (context != null && apiKey != null && !started) {
            Plotline.init(context, apiKey, userId);
            started = true;
        }
    }

    public void enable() {
        enabled = true;
    }

    public boolean isEnabled() {
        // Both flags are needed: started alone, or enable alone, does not let calls through.
        return started && enabled;
    }

    public void initialize(Context context, String apiKey, String userId, PlotlineCallback callback, String sessionStamp) {
        init(context);
        this.apiKey = apiKey;
        this.userId = userId;
        this.callback = callback;
        this.sessionStamp = sessionStamp;
        start();
    }

    public void identifyUser(String userId) {
        this.userId = userId;
        if (isEnabled()) {
            Plotline.identify(userId);
        }
    }

    public void setUserName(String name) {
        if (isEnabled()) {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("name", name);
            Plotline.setUserAttributes(attributes);
        }
    }

    public void trackEvent(String eventName, String eventSourceClassName, String action) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("source", eventSourceClassName);
        properties.put("action", action);
        // The session key is added only when a stamp was given to initialize.
        if (sessionStamp != null) {
            properties.put("session", sessionStamp);
        }
        trackEventWithProperties(eventName, properties);
    }

    public void trackEventWithProperties(String eventName, Map<String, Object> properties) {
        if (isEnabled()) {
            Plotline.track(eventName, properties);
        }
    }

    public void clearUser(String argument) {
        userId = null;
        // Needs only started, so logout reaches the SDK even if enable was never called.
        if (started) {
            Plotline.logout();
        }
    }

    /** Lets the host attach its JS interface to a web view that shows Plotline content. */
    public void attachWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // JavaScript is turned on before the host attaches its interface; with no callback, only
        // this setting changes.
        webView.getSettings().setJavaScriptEnabled(true);
        if (callback != null) {
            callback.attachJsInterface(webView);
        }
    }
}
