package com.cymetec.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.a23.appupdater.AppUpdaterHolder;
import com.a23.games.common.AppDataContainer;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.pelnetec.startup.ConfigRummy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The rummy module's update request reaches the store (the app-update package's fake) and its download the update listener. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anUpdateTheStoreOffersIsDownloadedAndReported() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
        store.setUpdateAvailable(7064020);
        AppUpdaterHolder.managerFactory = context -> store;
        Activity lobby = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AppDataContainer.getInstance().setCurrentActivity(lobby);
        boolean sound = AppDataContainer.getInstance().isSoundEnabled();

        // what the result window's update action calls: the status goes round RummyApplication's observer
        ConfigRummy.getInstance().getRummyCallbacks().checkForUpdate();
        ShadowLooper.idleMainLooper();
        assertTrue("the store's flexible update offered", store.isConfirmationDialogVisible());
        assertTrue("the update recorded as started", ConfigRummy.getInstance().getInAppUpdateDownloadStarted());
        assertTrue("and told so when asked", InAppUpdateManager.getInstance().isDownloadStarted());
        assertEquals("the sound setting left as it was", sound, AppDataContainer.getInstance().isSoundEnabled());

        store.userAcceptsUpdate();
        store.downloadStarts();
        ShadowLooper.idleMainLooper();
        assertFalse(ConfigRummy.getInstance().getInAppUpdateDownloadComplete());
        store.downloadCompletes();
        ShadowLooper.idleMainLooper();
        assertTrue("the listener heard the download", ConfigRummy.getInstance().getInAppUpdateDownloadComplete());
        assertFalse("no longer recorded as started", ConfigRummy.getInstance().getInAppUpdateDownloadStarted());
    }
}
