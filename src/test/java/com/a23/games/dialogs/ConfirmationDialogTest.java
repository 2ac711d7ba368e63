/*
 * Opens the dialog over a KycActivity built under Robolectric. That activity is registered in the
 * shared AppDataContainer singleton, with KYC marked in progress. The test presses each button on
 * its own dialog and checks three things after each press: whether the dialog still shows, whether
 * the activity is finishing, and the in-progress flag.
 */
package com.a23.games.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.a23.games.IdRes;
import com.a23.games.activity.KycActivity;
import com.a23.games.common.AppDataContainer;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The KYC cancel confirmation: Cancel only closes it; Confirm closes it and ends the KYC step, closing its screen. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationDialogTest {
    @Test
    public void cancelOnlyClosesAndConfirmEndsKyc() {
        KycActivity kyc = Robolectric.buildActivity(KycActivity.class).setup().get();
        AppDataContainer session = AppDataContainer.getInstance();
        // The container is a singleton that outlives this test, so the activity is cleared again
        // at the end.
        session.setKycActivity(kyc);
        session.setKycInProgress(true);

        ConfirmationDialog dialog = new ConfirmationDialog(kyc);
        assertTrue(dialog.isShowing());
        dialog.findViewById(IdRes.negativeBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(kyc.isFinishing());
        assertTrue(session.isKycInProgress());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the double-tap guard
        // Cancel dismissed the first dialog, so a fresh one is opened for the Confirm path.
        dialog = new ConfirmationDialog(kyc);
        dialog.findViewById(IdRes.positiveBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(kyc.isFinishing());
        assertFalse(session.isKycInProgress());
        // This runs only if every assertion passed; a failure leaves the activity in the
        // singleton.
        session.setKycActivity(null);
    }
}
