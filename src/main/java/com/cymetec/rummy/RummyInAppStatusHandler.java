/*
 * Implements ConfigRummy's in-app status callback and registers itself there on construction.
 * Status types and lifecycle events are forwarded to the callback that AppUpdaterHolder holds. The
 * update queries read RummyApplication's current VersionModel and answer false when it is absent.
 */
package com.cymetec.rummy;

import android.content.Context;

import com.a23.appupdater.AppUpdaterHolder;
import com.a23.rummy.callbacks.CommonCallBackImpl;
import com.a23.rummy.lobby.utils.GetAppDetails;
import com.a23.rummy.lobby.utils.LobbyUtils;
import com.a23.rummy.lobby.utils.VersionModel;
import com.a23.games.common.AppDataContainer;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.RummyInAppStatusCallback;

import java.util.HashMap;

public class RummyInAppStatusHandler extends CommonCallBackImpl implements RummyInAppStatusCallback {

    public RummyInAppStatusHandler(Context context) {
        super(context);
        ConfigRummy.getInstance().setRummyInAppStatusCallback(this);
    }

    /**
     * postValue works from any thread. Delivery happens on the main thread, and of several values
     * posted before delivery, only the last reaches the observer.
     */
    @Override
    public void onStatusChanged(String type) {
        if (AppUpdaterHolder.INSTANCE.getCallback() != null) {
            AppUpdaterHolder.INSTANCE.getCallback().getStatus().postValue(type);
        }
    }

    @Override
    public boolean isMandatoryUpdate() {
        if (RummyApplication.getCurrentVersionModel() != null) {
            return RummyApplication.getCurrentVersionModel().isMandatory();
        } else {
            return false;
        }
    }

    /**
     * True only when the configured version matches the model's version. A missing model or any
     * exception gives false.
     */
    @Override
    public boolean shouldShowUpdate(Context context) {
        boolean result = false;
        try {
            if (RummyApplication.getCurrentVersionModel() != null) {
                VersionModel model = RummyApplication.getCurrentVersionModel();
                return LobbyUtils.isVersionMatch(AppDataContainer.getInstance().getCommunicationListener().configVersion, model.getVersion());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reports active tables only when a version model exists, whatever ConfigRummy holds.
     */
    @Override
    public boolean isTableActive() {
        if (RummyApplication.getCurrentVersionModel() != null) {
            return ConfigRummy.getInstance().hasActiveTables();
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        if (AppUpdaterHolder.INSTANCE.getCallback() != null) {
            AppUpdaterHolder.INSTANCE.getCallback().onDestroy();
        }
    }

    @Override
    public void onResume() {
        if (AppUpdaterHolder.INSTANCE.getCallback() != null) {
            AppUpdaterHolder.INSTANCE.getCallback().onResume();
        }
    }

    @Override
    public void onDataUpdated(HashMap<String, String> data) {

    }

    /**
     * A null current model throws inside the try and the exception is swallowed. Details are
     * fetched only when the model exists and its isAutoUpdate() returns true.
     */
    @Override
    public void refreshAppDetails(Context context) {
        try {
            if (RummyApplication.getCurrentVersionModel().isAutoUpdate()) {
                new GetAppDetails().fetchDetails(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
