/*
 * Robolectric tests of the in-app update paths. Each test replaces AppUpdaterHolder.managerFactory
 * with a Play Core FakeAppUpdateManager, so the store's answers are scripted by the test. The
 * update is then driven through one of two routes. The first is the rummy callbacks'
 * checkForUpdate. The second is a RummyTargetedUpgrade deep link that raises a mandatory prompt.
 * ShadowLooper.idleMainLooper after each step runs the posted work and the fake task's listeners
 * before asserting.
 */
package com.cymetec.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.a23.appupdater.AppUpdaterHolder;
import com.a23.games.common.AppDataContainer;
import com.a23.rummy.lobby.utils.LobbyUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.pelnetec.startup.ConfigRummy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.HashMap;

/**
 * The rummy module's update request reaches the store (the app-update package's fake) and its download the update listener;
 * a mandatory upgrade prompt, and the store-page offer that stands in when the store cannot be asked, stay on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {
    @After
    public void stopKoinAndForgetTheVersion() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // The version model is static on RummyApplication and would otherwise carry into the next
        // test.
        RummyApplication.setVersionModel(null);
    }

    @Test
    public void anUpdateTheStoreOffersIsDownloadedAndReported() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
        // The fake reports an update as available with this version code.
        store.setUpdateAvailable(7064020);
        // The factory hands back this same instance, so the test can read the fake's dialog and
        // flow state afterwards.
        AppUpdaterHolder.managerFactory = context -> store;
        Activity lobby = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AppDataContainer.getInstance().setCurrentActivity(lobby);
        // The sound setting is read before the check so the test can show it comes through
        // unchanged.
        boolean sound = AppDataContainer.getInstance().isSoundEnabled();

        // what the result window's update action calls: the status goes round RummyApplication's observer
        ConfigRummy.getInstance().getRummyCallbacks().checkForUpdate();
        ShadowLooper.idleMainLooper();
        // The confirmation dialog is the fake's sign of a flexible flow; the mandatory path checks
        // isImmediateFlowVisible instead.
        assertTrue("the store's flexible update offered", store.isConfirmationDialogVisible());
        assertTrue("the update recorded as started", ConfigRummy.getInstance().getInAppUpdateDownloadStarted());
        assertTrue("and told so when asked", InAppUpdateManager.getInstance().isDownloadStarted());
        assertEquals("the sound setting left as it was", sound, AppDataContainer.getInstance().isSoundEnabled());

        // The fake scripts the user accepting and the download starting. The resulting install
        // states reach the listener only when the looper is idled.
        store.userAcceptsUpdate();
        store.downloadStarts();
        ShadowLooper.idleMainLooper();
        // Mid-download the completion flag must still be false; the download-complete step sets
        // it, and the started flag is cleared then.
        assertFalse(ConfigRummy.getInstance().getInAppUpdateDownloadComplete());
        store.downloadCompletes();
        ShadowLooper.idleMainLooper();
        assertTrue("the listener heard the download", ConfigRummy.getInstance().getInAppUpdateDownloadComplete());
        assertFalse("no longer recorded as started", ConfigRummy.getInstance().getInAppUpdateDownloadStarted());
    }

    /** A mandatory targeted upgrade (the lobby's link) on screen, and its Upgrade tapped. */
    private static AlertDialog tapUpgradeOnAMandatoryPrompt() {
        FragmentActivity lobby = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppDataContainer.getInstance().setCurrentActivity(lobby);
        HashMap<String, String> link = new HashMap<>();
        link.put("Location", "RummyTargetedUpgrade");
        // The version data marks the upgrade mandatory, which is the case these helpers exercise.
        link.put("RummyVersionData", "{\"version\":\"7.6.4\",\"mandatory\":true}");
        // The "Location" value selects the targeted-upgrade route of the deep-link handler.
        ConfigRummy.getInstance().handleDeepLink(lobby, link);
        ShadowLooper.idleMainLooper();
        // The cast fails the test if the latest dialog is not an AlertDialog.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return prompt;
    }

    @Test
    public void aMandatoryUpgradeStaysOnScreenWhenItsUpdateIsTurnedDown() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
        store.setUpdateAvailable(7064020);
        AppUpdaterHolder.managerFactory = context -> store;
        AlertDialog prompt = tapUpgradeOnAMandatoryPrompt();
        assertTrue("the store's immediate update offered", store.isImmediateFlowVisible());
        // Rejecting the immediate flow returns control to the app, which must leave the mandatory
        // prompt showing.
        store.userRejectsUpdate();
        ShadowLooper.idleMainLooper();
        assertTrue("the mandatory prompt still shows", prompt.isShowing());
    }

    @Test
    public void aMandatoryUpdateOfferedWhenTheStoreCannotBeAskedStaysOnScreen() {
        // An anonymous subclass fails getAppUpdateInfo's task. The fake's other behaviour stays as
        // it is, so the app goes down its store-page route.
        AppUpdaterHolder.managerFactory = context -> new FakeAppUpdateManager(context) {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Tasks.forException(new IllegalStateException("store unreachable"));
            }
        };
        tapUpgradeOnAMandatoryPrompt();
        // The fallback offer is fetched from LobbyUtils rather than ShadowDialog, because the
        // upgrade prompt was shown first.
        AlertDialog offer = (AlertDialog) LobbyUtils.getInstance().getDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button is expected to have started an ACTION_VIEW activity.
        // getNextStartedActivity returns the earliest start not yet read.
        Intent storePage = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        // Opening the store page does not dismiss a mandatory offer.
        assertTrue("the mandatory offer still shows", offer.isShowing());
    }
}
