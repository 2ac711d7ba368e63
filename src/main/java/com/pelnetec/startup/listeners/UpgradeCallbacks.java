package com.pelnetec.startup.listeners;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

/**
 * App upgrade and download requests from the rummy module to the host app.
 */
public interface UpgradeCallbacks {
    void openDownloadPage(Context context, HashMap<String, String> params);

    void openTargetedUpgrade(Context context, HashMap<String, String> params);

    void showUpgrade(String type, Context context);

    void showTargetedUpgrade(Activity activity, String versionData);

    void onUpgradeEvent(String event, Activity activity);

    void onJsMessage(String message);
}
