/*
 * Tracks the app's activities through one static ActivityLifecycleCallbacks object, and nothing is
 * tracked until registerLifecycleCallbacks attaches it to the Application. Create and destroy keep
 * weak references to the lobby and splash activities. Resume and pause move a counter of resumed
 * activities, which stop and start use to flag a trip to the background and report the return
 * through the in-app status callback. Each resume also posts the current Screen, queues a lobby UI
 * refresh and shows or refreshes the game switch dialog, and each destroy dismisses that dialog.
 */
package com.pelnetec.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.activity.GameActivityOne;
import com.pelnetec.activity.GameActivityThree;
import com.pelnetec.activity.GameActivityTwo;
import com.pelnetec.activity.ShowPracticeActivity;
import com.pelnetec.activity.SplashActivity;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.Screen;
import com.pelnetec.lobby.uidialogs.DraggableGameSwitchDialog;
import com.pelnetec.lobby.uithreads.LobbyUIThread;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.rummylobby.activity.RummyLobbyActivity;
import com.pelnetec.rummylobby.activity.RummyLobbyActivityTablet;
import com.pelnetec.startup.ConfigRummy;

import java.lang.ref.WeakReference;

public class ActivityListener {

    /**
     * Boxed Boolean that onActivityStarted unboxes, so it must never be set to null or the next
     * activity start throws.
     */
    private static Boolean isAppBackgrounded = false;
    private static WeakReference<Activity> lobby, splash;
    /**
     * Number of resumed activities. Pressing home from the lobby pauses it (1 to 0), and its stop
     * then sees 0 and flags the background. Moving between two activities goes 1 to 0 on the old
     * pause and back to 1 on the new resume before the old one stops, so no flag is set.
     */
    private static int status;
    private static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (activity instanceof RummyLobbyActivity)
                setLobby(new WeakReference<>(activity));
            else if (activity instanceof SplashActivity)
                setSplash(new WeakReference<>(activity));
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Every destroyed lobby or splash clears its reference, so getLobby and getSplash can
            // return null, and callers must check both the reference and its get().
            if (activity instanceof RummyLobbyActivity)
                setLobby(null);
            else if (activity instanceof SplashActivity)
                setSplash(null);

            if (ConfigRummy.getInstance().getRummyInAppStatusCallback() != null)
                ConfigRummy.getInstance().getRummyInAppStatusCallback().onDestroy();

            dismissSwitchDialog(activity);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            if (getAppBackgrounded() && ConfigRummy.getInstance().getRummyInAppStatusCallback() != null)
                ConfigRummy.getInstance().getRummyInAppStatusCallback().onResume();
            setAppBackgrounded(false);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Set only when no activity is resumed, so the next activity start reports onResume.
            if (!isActivityActive())
                setAppBackgrounded(true);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            setStatus(getStatus() - 1);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            trackResumedActivity(activity);

            setStatus(getStatus() + 1);

            refreshLobbyUi();

            showSwitchDialog(activity, false);
        }
    };

    public static Boolean getAppBackgrounded() {
        return isAppBackgrounded;
    }

    public static int getStatus() {
        return status;
    }

    public static void setAppBackgrounded(Boolean isAppBackgrounded) {
        ActivityListener.isAppBackgrounded = isAppBackgrounded;
    }

    public static void setLobby(WeakReference lobby) {
        ActivityListener.lobby = lobby;
    }

    public static void setSplash(WeakReference splash) {
        ActivityListener.splash = splash;
    }

    public static void setStatus(int status) {
        ActivityListener.status = status;
    }

    public static void refreshLobbyUi() {
        postLobbyUiUpdate();
    }

    public static void trackResumedActivity(Activity activity) {
        reportCurrentScreen(activity);
    }

    /**
     * Synchronized on the class together with showSwitchDialog, so a dismiss and a show never
     * interleave; any exception is printed and swallowed.
     */
    public static synchronized void dismissSwitchDialog(Activity activity) {
        try {
            DraggableGameSwitchDialog dialog = LobbyUtils.getInstance().getSwitchDialog(activity);
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when there is no container or the player is logged out. Otherwise a new
     * LobbyUIThread runs on the main looper, so this method can be called from any thread.
     */
    public static void postLobbyUiUpdate() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container != null) {
            boolean isLoggedIn = !container.getPlayer().isLoggedOut();

            if (isLoggedIn) {
                LobbyUIThread lobbyUIThread = new LobbyUIThread();
                new Handler(Looper.getMainLooper()).post(lobbyUIThread);
            }
        }
    }

    /**
     * With removeExisting true, the current dialog is dismissed and dropped so that a new one is
     * built; otherwise it is refreshed. A dialog is shown only when the activity qualifies and
     * tables are active, so resuming a GameActivity refreshes an existing dialog without showing
     * or dismissing it.
     */
    public static synchronized void showSwitchDialog(Activity activity, boolean removeExisting) {
        try {
            DraggableGameSwitchDialog dialog = LobbyUtils.getInstance().getSwitchDialog(activity);
            if (removeExisting && dialog != null) {
                dialog.dismiss();
                dialog = null;
            }

            if (dialog != null)
                dialog.refresh();

            if (shouldShowSwitchDialog(activity) && ConfigRummy.getInstance().hasActiveTables()) {
                if (dialog == null)
                    dialog = new DraggableGameSwitchDialog(activity);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static WeakReference<Activity> getLobby() {
        return lobby;
    }

    /**
     * A false portrait_only resource gives the tablet lobby class, and true gives the phone lobby
     * class.
     */
    public static Class<?> getLobbyActivityClass(Context context) {
        if (!context.getResources().getBoolean(R.bool.portrait_only))
            return RummyLobbyActivityTablet.class;
        else
            return RummyLobbyActivity.class;
    }

    public static WeakReference<Activity> getSplash() {
        return splash;
    }

    public static boolean isActivityActive() {
        return status > 0;
    }

    public static void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * CheckoutActivity is matched by simple class name, ignoring case, so a class with that name
     * in any package is excluded. The host's isSwitchDialogBlocked is asked only after the
     * built-in exclusions pass.
     */
    public static boolean shouldShowSwitchDialog(Activity activity) {
        String currentActivityName = activity.getClass().getSimpleName();

        return !(activity instanceof GameActivity) && !(activity instanceof SplashActivity) &&
                !(currentActivityName.equalsIgnoreCase("CheckoutActivity"))
                && !ConfigRummy.getInstance().getRummyCallbacks().isSwitchDialogBlocked(activity);
    }

    /**
     * The first matching instanceof wins, and any activity not listed maps to Screen.Others.
     * postValue lets this run off the main thread, and LiveData delivers only the latest of
     * several quick posts.
     */
    public static void reportCurrentScreen(Activity activity) {
        Screen screen;
        if (activity instanceof RummyLobbyActivity)
            screen = Screen.Lobby;
        else if (activity instanceof GameActivityOne)
            screen = Screen.Game1;
        else if (activity instanceof GameActivityTwo)
            screen = Screen.Game2;
        else if (activity instanceof GameActivityThree)
            screen = Screen.Game3;
        else if (activity instanceof ShowPracticeActivity)
            screen = Screen.ShowPractice;
        else
            screen = Screen.Others;

        new StringBuilder().append("LCO_Act_").append(screen);
        DataRepository.INSTANCE.getScreenLiveData().postValue(screen);
    }
}
