/*
 * Boots the application under Robolectric and follows it from startup to the screen after the
 * splash. The test first checks that the application's onCreate put its callback objects into the
 * AppDataContainer and ConfigRummy singletons and chose the PROD environment. It then launches the
 * splash through the package's launch intent and runs the main looper so the animation view gets
 * its composition. Finally it calls the animation's completion hook directly and expects the next
 * started activity to be the login screen. The @After step stops Koin so the next test's
 * application can start it again.
 */
package com.cymetec.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.a23.games.common.AppDataContainer;
import com.a23.games.loginredesign.A23GamesLoginActivity;
import com.pelnetec.activity.SplashActivity;
import com.pelnetec.splash.SplashAnimationView;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.model.ModelRummy;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // each test's application starts it anew
    }

    @Test
    public void applicationStartsAndTheSplashHandsOnToSignIn() {
        // ApplicationProvider hands back the application Robolectric created from the manifest, so
        // onCreate has already run before the first assertion.
        RummyApplication app = ApplicationProvider.getApplicationContext();
        // onCreate ran to its end: the callbacks it built sit in the singletons it configured
        assertSame(app.commonCallBackImpl, AppDataContainer.getInstance().getCommunicationBridge());
        assertSame(app.rummyCallbacksImpl, ConfigRummy.getInstance().getRummyCallbacks());
        assertEquals(ModelRummy.EnvironmentType.PROD, ConfigRummy.getInstance().getModelRummy().getEnvironmentType());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Building from the launch intent starts the splash through the same entry the launcher
        // uses.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // One second of main-looper time runs the work the splash's setup queued, before the view
        // and its composition are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SplashAnimationView animation = splash.findViewById(com.pelnetec.R.id.splash_animation_view);
        assertTrue(animation.isShown());
        assertNotNull(animation.getComposition());
        // what the animation's end calls; with no session it leads to sign-in
        splash.onSplashAnimationCompleted();
        // The completion call only queues the start; the shadow application returns the first
        // activity started since the test began.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(A23GamesLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
