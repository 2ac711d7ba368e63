/*
 * Connects the app-updater library to the rummy app. Each instance registers itself as
 * AppUpdaterHolder's callback. A type string posted to updateStatus reaches the single observer
 * that observeUpdateStatus adds, which calls startUpdate to bind a new InAppUpdater to the current
 * activity; checkForUpdate then initializes that updater once, on a non-rooted device. The updater
 * reports back through the on* methods, which show splash prompts, toasts, a snackbar or a
 * fallback dialog. Download progress lives in ConfigRummy's started and complete flags, which
 * isDownloadStarted, setStarted and onFailed share.
 */
package com.cymetec.rummy;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.a23.appupdater.AppUpdaterHolder;
import com.a23.appupdater.InAppUpdateCallback;
import com.a23.appupdater.InAppUpdater;
import com.a23.appupdater.UpdateViewModel;
import com.a23.games.ActivityHolder;
import com.a23.games.activity.PermissionActivity;
import com.a23.games.analytics.clevertap.CleverTapAnalytics;
import com.a23.games.common.AppDataContainer;
import com.a23.games.loginredesign.A23GamesLoginActivity;
import com.a23.rummy.lobby.dialogues.UpdateDialog;
import com.a23.rummy.lobby.utils.LobbyUtils;
import com.a23.rummy.lobby.utils.VersionModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.pelnetec.activity.SplashActivity;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.preferences.AppDataPref;
import com.pelnetec.rummylobby.activity.RummyLobbyActivity;
import com.pelnetec.startup.ConfigRummy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public  class InAppUpdateManager  implements  UpdateViewModel, InAppUpdateCallback {

    /**
     * Null until startUpdate runs; each startUpdate call replaces it with a new updater.
     */
    public InAppUpdater updater;
    public String logTag = "InAppUpdate";
    /**
     * Each value posted here is turned into a startUpdate call by the observer that
     * observeUpdateStatus adds.
     */
    public MutableLiveData<String> updateStatus = new MutableLiveData<>();
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile InAppUpdateManager instance;

    /**
     * This registration is how RummyInAppStatusHandler reaches updateStatus and the lifecycle
     * methods through AppUpdaterHolder.
     */
    public InAppUpdateManager(){
            AppUpdaterHolder.INSTANCE.setCallback(this);
    }

    /**
     * The second null check inside the lock stops two racing threads from both constructing, and
     * so both registering, an instance.
     */
    public static InAppUpdateManager getInstance() {
        if (instance == null) {
            synchronized (InAppUpdateManager.class) {
                if (instance == null) {
                    instance = new InAppUpdateManager();
                }
            }
        }
        return instance;
    }

    @Override
    public MutableLiveData<String> getStatus() {
        return updateStatus;
    }

    /**
     * Gives a root view only on the login or lobby screen, and null on any other, so callers must
     * null-check.
     */
    public static View currentRootView() {
        View root = null;
        Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();
        if (currentActivity instanceof A23GamesLoginActivity || currentActivity instanceof RummyLobbyActivity) {
            root = currentActivity.getWindow().getDecorView().getRootView();
        }
        return root;
    }

    public static void showDownloadInProgress(Activity activity) {
        DisplayUtils.getInstance().showToast(activity, "Download in Progress");
    }


    public void releaseUpdater() {
        if (updater != null)
            updater.completeUpdate();
    }

    /**
     * Answers with the download-started flag that setStarted records.
     */
    @Override
    public boolean isDownloadStarted() {
        return ConfigRummy.getInstance().getInAppUpdateDownloadStarted();
    }

    /**
     * If no splash callbacks are registered, nothing is shown; the error, skip and retry paths
     * also end here.
     */
    @Override
    public void onPending(Activity activity) {
        if (ConfigRummy.getInstance().getSplashCallbacks() != null) {
            ConfigRummy.getInstance().getSplashCallbacks().showUpdate(activity, logTag);
        }
    }

    /**
     * A failed check is logged as no update and handled like onPending.
     */
    @Override
    public void onUpdateError(Activity activity) {
        DisplayUtils.getInstance().logDebug("InAppUpdateCheck", "noUpdateAvailable");
        onPending(activity);
    }

    /**
     * Both flags are cleared only after a completed download, so a failure mid-download leaves the
     * started flag set; retryUpdate prompts again through onPending.
     */
    @Override
    public void onFailed(Activity activity, boolean retryUpdate) {
        Toast.makeText(activity, "Update Not Installed", Toast.LENGTH_SHORT).show();
        if (ConfigRummy.getInstance().getInAppUpdateDownloadComplete()) {
            ConfigRummy.getInstance().setInAppUpdateDownloadComplete(false);
            ConfigRummy.getInstance().setInAppUpdateDownloadStarted(false);
        }
        if (retryUpdate)
            onPending(activity);
    }

    /**
     * Records the skip as an eight-digit yyyyMMdd day plus the offer title, marks the tutorial
     * shown, continues sign-up on the login screen, then prompts.
     */
    @Override
    public void onUpdateNotRequired(Activity activity) {
        DisplayUtils.getInstance().logDebug("InAppUpdateCheck", "updateSkip" + AppDataContainer.getInstance().getHostActivity() + ".." + ActivityHolder.getInstance().getCurrentActivity());
        // Locale.US keeps the digits ASCII whatever the device locale is.
        String todayDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        AppDataPref.getInstance().setUpdateSkipDate(todayDate);
        AppDataPref.getInstance().setUpdateCampaignMap(AppDataContainer.getInstance().getOfferTitle());
        AppDataContainer.getInstance().setTutorialShown(true);
        // Wrapped so that an exception while continuing sign-up still lets onPending run.
        try {
            if (ActivityHolder.getInstance().getCurrentActivity() instanceof A23GamesLoginActivity && AppDataContainer.getInstance().getLoginActivity() != null) {
                DisplayUtils.getInstance().logDebug("InAppUpdateCheck", "updateSkip_continue");
                AppDataContainer.getInstance().getSignUpFragment().continueFlow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onPending(activity);
    }

    /**
     * The snackbar is built only when a login or lobby root exists. It is not shown while the
     * current activity is a PermissionActivity.
     */
    @Override
    public void onDownloaded(Activity activity) {
        DisplayUtils.getInstance().logDebug("InAppUpdate", "InAppUpdate Activity: " + ActivityHolder.getInstance().getCurrentActivity());
        ConfigRummy.getInstance().setInAppUpdateDownloadComplete(true);
        View view = currentRootView();
        if (view != null) {
            Snackbar snackbar = DisplayUtils.getInstance().createSnackbar(view, activity);
            if (!(ActivityHolder.getInstance().getCurrentActivity() instanceof PermissionActivity))
                snackbar.show();
        }
    }

    @Override
    public void setStarted(boolean started) {
        ConfigRummy.getInstance().setInAppUpdateDownloadStarted(started);
    }

    /**
     * Every event carries the channel and the trigger location, plus key and value when key is
     * non-null. Only three eventNames map to event names; any other sends null.
     */
    @Override
    public void trackEvent(@NonNull String eventName, @Nullable String key, @Nullable Object value) {
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("Channel", AppDataContainer.getInstance().getCommunicationListener().channel);
        eventProperties.put("Trigger_Location", AppDataContainer.getInstance().getSettlementNote());

        if (key != null)
            eventProperties.put(key, value);

        String event = null;
        switch (eventName) {
            case "popup_view":
                event = "PF_c_upgradepopupview";
                break;

            case "popup_click":
                event = "PF_c_ugradepopupclick";
                break;

            case "download_completed":
                event = "PF_c_Downloadcompletedpopupview";
                break;
        }

        CleverTapAnalytics.getInstance().trackEvent(event, eventProperties);
    }

    /**
     * On the splash screen a running download goes through onPending; elsewhere a toast appears
     * only while the communication helper reports a connection.
     */
    @Override
    public void onDownloading(@Nullable Activity activity) {
        DisplayUtils.getInstance().logDebug("InAppUpdate", "download in progress: activity - " + activity);
        if (activity instanceof SplashActivity) {
            DisplayUtils.getInstance().logDebug("InAppUpdate", "download in progress: splash checks");
            onPending(activity);
        } else {
            if (AppDataContainer.getInstance().getCommunicationHelper().isConnected()) {
                DisplayUtils.getInstance().logDebug("InAppUpdate", "download in progress: displaying toast");
                // The no-argument Handler uses the calling thread's Looper, so the toast runs
                // after the current message instead of inline.
                new Handler().post(() -> showDownloadInProgress(activity));
            }
        }
    }

    /**
     * Mutes notifications and dismisses any lobby dialog still showing. It then shows an
     * UpdateDialog built from the upgrade container, with its version JSON parsed into a
     * VersionModel by Gson.
     */
    @Override
    public void onUpdateCheckFailed(Activity activity) {
        AppDataContainer.getInstance().setNotificationMuted(true);

        if (LobbyUtils.getInstance().getDialog() != null && LobbyUtils.getInstance().getDialog().isShowing()) {
            LobbyUtils.getInstance().getDialog().dismiss();
        }
        UpdateDialog updateDialog = new UpdateDialog(AppDataContainer.getInstance().getUpgradeContainer().getHeader(), new Gson().fromJson(AppDataContainer.getInstance().getUpgradeContainer().getVersionJson(), VersionModel.class), AppDataContainer.getInstance().getUpgradeContainer().getMessage(), AppDataContainer.getInstance().getUpgradeContainer().getAction(), logTag);
        LobbyUtils.getInstance().showDialog(updateDialog);
    }

    @Override
    public void onDestroy() {
        if (updater != null) {
            updater.reset();
        }
    }

    @Override
    public void onResume() {
        if (updater != null)
            updater.checkUpdateAvailable();
    }

    /**
     * Requires updater to be set, as startUpdate does first. Initialization happens once per
     * updater and is skipped on rooted devices.
     */
    public void checkForUpdate(String type) {
        if (!updater.isInitialized()) {
            DisplayUtils.getInstance().logDebug("InAppUpdateCheck", "Init");
            if (!AppDataContainer.getInstance().isDeviceRooted()) {
                updater.initialize(type);
            } else {
                DisplayUtils.getInstance().logDebug("InAppUpdateCheck", "Already Update Dialog Open");
            }
        }
    }

    /**
     * Discards any previous updater, binds a new one to the current activity, unmutes
     * notifications, then starts the check.
     */
    public final void startUpdate(String eventType) {
        updater = new InAppUpdater(AppDataContainer.getInstance().getCurrentActivity(), this);
        AppDataContainer.getInstance().setNotificationMuted(false);
        checkForUpdate(eventType);
    }

    /**
     * The hasObservers guard stops repeated calls from adding observers that would each start
     * another update for every posted value. observeForever delivers whatever the lifecycle state.
     */
    public void observeUpdateStatus() {
        if (!getStatus().hasObservers()) {
            updateStatus.observeForever(status -> startUpdate(status));
        }
    }
}
