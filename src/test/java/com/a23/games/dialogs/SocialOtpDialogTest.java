/*
 * End-to-end Robolectric test against the stub servers. It starts the login activity and submits a
 * social login request through LoginPresenter2. It then polls until the shared container holds a
 * showing OtpVerificationDialog. The stub's issued codes are read by mobile number, and the main
 * looper's clock is moved past the resend countdown. After a resend, it signs in with the newest
 * code. @After stops the servers and Koin's global context so the next test can start both again.
 */
package com.a23.games.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.a23.games.common.AppDataContainer;
import com.a23.games.login.loginpresenters.LoginPresenter2;
import com.a23.games.login.model.SocialLoginRequestModel;
import com.a23.games.loginredesign.A23GamesLoginActivity;
import com.pelnetec.stub.StubServers;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A social sign-in: the service's OTP opens the dialog, its countdown allows a resend, and the resent code signs in. */
@RunWith(RobolectricTestRunner.class)
public class SocialOtpDialogTest {
    /**
     * Bare ten-digit number: the request sends it with "+91" in front, while the stub's issued
     * codes are looked up by this bare form.
     */
    private static final String MOBILE = "9123456780";
    private StubServers servers;

    @After
    public void stop() {
        servers.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s. Each round also moves the looper clock 20 ms, so
        // posted timers fire while replies arrive from other threads.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // The condition is checked once more after the loop, so one met on the last round still
        // passes; `what` names the failure.
        assertTrue(what, condition.getAsBoolean());
    }

    @Test
    public void theOtpDialogResendsAfterItsCountdownAndSignsIn() throws Exception {
        servers = StubServers.start();
        Robolectric.buildActivity(A23GamesLoginActivity.class).setup();
        AppDataContainer session = AppDataContainer.getInstance();
        // what the social account's sign-in hands the platform
        session.setSocialLoginRequest(new SocialLoginRequestModel("Google", "Asha", "+91" + MOBILE));
        LoginPresenter2.getInstance().submitLoginRequest(session.getSocialLoginRequest());
        // The dialog is reached through the container's getGameConfig, so both its type and
        // isShowing are checked.
        waitFor("OTP dialog shown", () -> session.getGameConfig() instanceof OtpVerificationDialog && session.getGameConfig().isShowing());
        OtpVerificationDialog dialog = (OtpVerificationDialog) session.getGameConfig();
        assertEquals("Verify your Google", dialog.binding.socialSignupOtpTitleTv.getText().toString());
        // Only the last four digits are checked, which leaves any masking or prefix of the shown
        // number open.
        assertTrue(dialog.binding.otpNumberTv.getText().toString().endsWith("6780"));
        assertFalse("no resend during the countdown", dialog.binding.signupResendTv.isEnabled());
        // The first code is kept so the resend can be detected by the stub issuing a different
        // one.
        String first = servers.signIn.getIssuedCode(MOBILE);

        // 31 s of looper time moves past the countdown; the next assertions require the resend to
        // be enabled by then.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue("resend after the countdown", dialog.binding.signupResendTv.isEnabled());
        assertEquals(View.VISIBLE, dialog.binding.resendViaWhatsappLayout.getVisibility());
        dialog.binding.signupResendTv.performClick();
        // The wait fails if the stub happens to issue the same code again.
        waitFor("a new code sent", () -> !first.equals(servers.signIn.getIssuedCode(MOBILE)));
        assertFalse("the countdown runs again", dialog.binding.signupResendTv.isEnabled());

        // the old code is used up; the new one signs in
        dialog.binding.signupOtpInput.setText(servers.signIn.getIssuedCode(MOBILE));
        // The submit button is expected to enable once the input holds a full code.
        assertTrue(dialog.binding.otpMessageButton.isEnabled());
        dialog.binding.otpMessageButton.performClick();
        waitFor("signed in", session::isUserLoggedIn);
        assertFalse(dialog.isShowing());
        assertNotNull(session.getLoginAck().getAuthToken());
    }
}
