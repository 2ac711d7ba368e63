package com.a23.games.loginredesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.a23.games.common.AppDataContainer;
import com.ace2three.client.context.ApplicationContext;
import com.a23.games.loginredesign.dialogs.OtpDialog;
import com.pelnetec.activity.SplashActivity;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.tracking.ActivityListener;
import com.pelnetec.stub.StubServers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static {
        // The JVM has no default handler (Android's kills the process); without one Crashlytics' handler
        // calls System.exit when Firebase Sessions' background thread fails under Robolectric.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
    }

    @BeforeClass
    public static void stopEarlierKoin() {
        // a test class run before this one may have left its application's Koin started
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private StubServers servers;
    private A23GamesLoginActivity activity;

    @Before
    public void startServers() throws Exception {
        servers = StubServers.start();
        com.pelnetec.rummylobby.LobbyFixtureKt.networkUp();
        // AppDataContainer outlives each test's application: start from no session and no dialog
        AppDataContainer container = AppDataContainer.getInstance();
        container.setOtpDialog(null);
        container.setLoginDialog(null);
        container.setUserLoggedIn(false);
        container.setAuthToken(null);
        // from the launcher: the splash, with no session, hands on to sign-in
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get().onSplashAnimationCompleted();
        activity = Robolectric.buildActivity(A23GamesLoginActivity.class, nextStarted()).setup().get();
    }

    @After
    public void stopServers() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container != null) container.closeAllConnections();
        servers.stop();
        // RummyApplication.onCreate starts Koin process-wide; the next test's application starts it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper (its clock moving on, as a user's would) until condition holds, at most ~5 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private OtpDialog requestCode(String mobile) throws Exception {
        activity.mobileInput.setText(mobile);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.getOtpButton.performClick();
        waitFor(() -> AppDataContainer.getInstance().getOtpDialog() != null);
        OtpDialog dialog = AppDataContainer.getInstance().getOtpDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void signsInWithTheIssuedCodeAndHandsOnToTheLobby() throws Exception {
        OtpDialog dialog = requestCode("9876543210");
        String code = servers.signIn.getIssuedCode("9876543210");
        assertNotNull(code);
        dialog.otpInput.setText(code);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.submitButton.performClick();
        waitFor(() -> AppDataContainer.getInstance().isUserLoggedIn());

        String token = AppDataContainer.getInstance().getAuthToken();
        assertNotNull(servers.signIn.getSession(token));
        assertEquals(token, ConfigRummy.getInstance().getModelRummy().getAuthToken());
        assertFalse(dialog.isShowing());
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        // the account's details came with the login and reached the player: the wallet the lobby shows
        assertEquals("1000.00", container.getPlayer().getPlayerBalance());
        assertEquals(1000f, com.pelnetec.db.PlayerRepository.INSTANCE.getRealBalance(), 0.001f);
        assertTrue(container.getIoMap().containsKey("Lobby"));
        // each activity the program starts is built in turn until none is left: one lobby, which stays
        List<String> started = new ArrayList<>();
        Activity last = activity;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            started.add(next.getComponent().getClassName());
            last = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        assertEquals(List.of(ActivityListener.getLobbyActivityClass(activity).getName()), started);
        assertFalse(last.isFinishing());
    }

    /** The next activity the program starts within ~3 s, or null. */
    private static Intent nextStarted() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void aWrongCodeShowsTheErrorAndOpensNoSession() throws Exception {
        OtpDialog dialog = requestCode("9123456780");
        String code = servers.signIn.getIssuedCode("9123456780");
        String wrong = code.equals("000000") ? "111111" : "000000";
        dialog.otpInput.setText(wrong);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.submitButton.performClick();
        waitFor(() -> dialog.errorTextView.getVisibility() == View.VISIBLE);

        assertEquals("Invalid OTP", dialog.errorTextView.getText().toString());
        assertTrue(dialog.isShowing());
        assertFalse(AppDataContainer.getInstance().isUserLoggedIn());
        assertNull(AppDataContainer.getInstance().getAuthToken());
    }
}
