package com.a23.rummy.lobby.utils;

import android.content.Context;

import com.cymetec.rummy.RummyApplication;
import com.a23.appupdater.AppUpdaterHolder;

/**
 * Refreshes the stored version model with the version code Play offers for this app.
 */
public class GetAppDetails {

    public void fetchDetails(Context context) {
        AppUpdaterHolder.managerFactory.invoke(context).getAppUpdateInfo().addOnSuccessListener(info -> {
            VersionModel model = RummyApplication.getCurrentVersionModel();
            if (model != null && info.availableVersionCode() > 0) {
                model.setVersionCode(info.availableVersionCode());
            }
        });
    }
}
