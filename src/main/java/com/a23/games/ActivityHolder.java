/*
 * Keeps static references to the application context and to the last created and last resumed
 * activities, which the lifecycle callbacks keep up to date. It also stores the host app's build
 * settings. The constructor publishes the instance. initialize must then run to fill
 * AppDataContainer, hand a CommunicationListener to CommunicationHandler, register for lifecycle
 * callbacks and start RstsModule. Until initialize runs, the activity fields stay null.
 */
package com.a23.games;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.a23.games.callbacks.ViewCallbacksImpl;
import com.a23.games.common.AppDataContainer;
import com.a23.games.communication.CommunicationBridge;
import com.a23.games.communication.CommunicationHandler;
import com.a23.games.communication.CommunicationListener;
import com.a23.rsts.RstsModule;

/**
 * Holds the application context and follows the activity lifecycle, so the platform module can
 * reach the created and the resumed activity. Created once by the Application.
 */
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {

    public enum AppEnvironment { DEV, QA, STAGE, PROD }

    private static ActivityHolder instance;

    public static Context applicationContext;
    /** The activity created last. */
    public static Activity activity;
    /**
     * Set and cleared together with activity, so both always hold the same reference.
     */
    public static Activity activityContext;
    /** The activity resumed last. */
    public static Activity currentActivity;
    /**
     * Mirrors currentActivity in the same way, typed as Context.
     */
    public static Context currentContext;

    public AppEnvironment environment;
    public String channel;
    public String version;
    public boolean isTestBuild;
    public String appKey;
    public String[] deepLinkHosts;

    private final Application application;

    public ActivityHolder(Application application) {
        this.application = application;
        applicationContext = application.getApplicationContext();
        // A holder built later replaces this one as the value getInstance returns.
        instance = this;
    }

    public static ActivityHolder getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getActivityContext() {
        return activityContext;
    }

    public void initialize(AppEnvironment environment, String channel, String version, CommunicationListener listener,
                           boolean isTestBuild, CommunicationBridge bridge, String appKey, String[] deepLinkHosts) {
        this.environment = environment;
        this.channel = channel;
        this.version = version;
        this.isTestBuild = isTestBuild;
        this.appKey = appKey;
        this.deepLinkHosts = deepLinkHosts;
        AppDataContainer container = AppDataContainer.getInstance();
        container.setActivityHolder(this);
        container.setAppVersion(version);
        // A listener supplied by the caller is used as given; none of these values are written
        // into it.
        if (listener == null) {
            // the host hands no listener: the platform's settings for its SDKs come from these values
            listener = new CommunicationListener();
            listener.channel = channel;
            listener.version = version;
            listener.configVersion = version;
            listener.uxcamKey = appKey;
            listener.plotlineApiKey = application.getString(R.string.plotline_api_key);
        }
        CommunicationHandler.getInstance().setCommunicationListener(listener);
        if (bridge != null) container.setCommunicationBridge(bridge);
        // Callbacks are registered here, not in the constructor, so activities created before
        // initialize are never recorded.
        application.registerActivityLifecycleCallbacks(this);
        // Server-pushed templates (RSTS) are shown over the activities from here on.
        new RstsModule(new ViewCallbacksImpl()).initialize(application);
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        activity = created;
        activityContext = created;
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        currentActivity = resumed;
        currentContext = resumed;
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Each pair is cleared only when it holds the destroyed activity. Destroying an older
        // activity after a newer one was created or resumed leaves the newer references in place.
        if (activity == destroyed) {
            activity = null;
            activityContext = null;
        }
        if (currentActivity == destroyed) {
            currentActivity = null;
            currentContext = null;
        }
    }
}
