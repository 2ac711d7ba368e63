package com.pelnetec.startup;

import android.content.Context;

import java.util.HashMap;

/**
 * In-app update status between the rummy module and the host app. All methods are abstract;
 * implementers must supply each, even if empty.
 */
public interface RummyInAppStatusCallback {

    void onStatusChanged(String status);

    void onResume();

    void onDestroy();

    boolean isMandatoryUpdate();

    boolean shouldShowUpdate(Context context);

    boolean isTableActive();

    void onDataUpdated(HashMap<String, String> data);

    void refreshAppDetails(Context context);

}
