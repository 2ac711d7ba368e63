package com.pelnetec.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.a23.games.ActivityHolder;
import com.a23.games.loginredesign.A23GamesLoginActivity;
import com.cymetec.rummy.RummyApplication;
import com.pelnetec.R;
import com.pelnetec.common.MLTLoggerUtils;
import com.pelnetec.db.DataRepository;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.redirection.RedirectionUtils;
import com.pelnetec.splash.CustomLottieListener;
import com.pelnetec.splash.DownloadTaskForJSONs;
import com.pelnetec.splash.SplashAnimationView;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.model.ModelRummy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Launcher screen: plays the splash animation (the downloaded "splash_anim" file when
 * DownloadTaskForJSONs has saved one, else the bundled one), then connects the lobby when a session
 * token is configured, or goes to sign-in when there is none.
 */
public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    /** Whether a splash has been created in this process (the program's start went through it). */
    private static boolean created;

    private SplashAnimationView splashAnimationView;
    private boolean handedOn = false;
    private ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        RummyApplication.setSplashActivityRef(this);
        ConfigRummy.getInstance().setSplashContext(this);
        if (takeDeepLink(getIntent())) {
            // the lobby that is up has taken the link: nothing to hand on to
            finish();
            return;
        }
        intentSenderLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> DisplayUtils.getInstance().d(TAG, "Intent sender result: " + result.getResultCode()));
        useHostSettings();
        setContentView(R.layout.activity_splash);
        splashAnimationView = findViewById(R.id.splash_animation_view);
        playSplashAnimation();
    }

    /**
     * A link that opened the program (the manifest's VIEW filter, on one of the platform's deep-link
     * hosts) goes to the rummy module as ModelRummy's data map, the way the platform hands one over:
     * configure() routes it at once while the lobby is up, else keeps it for the lobby's first resume.
     * True when a live lobby took it.
     */
    private boolean takeDeepLink(Intent intent) {
        Uri uri = intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) ? intent.getData() : null;
        ActivityHolder holder = ActivityHolder.getInstance();
        if (uri == null || TextUtils.isEmpty(uri.getQuery()) || holder == null || holder.deepLinkHosts == null
                || !Arrays.asList(holder.deepLinkHosts).contains(uri.getHost())) {
            return false;
        }
        HashMap<String, String> params = RedirectionUtils.getInstance().parseDeepLinkParams(uri.getQuery().split("&"), "=");
        ModelRummy model = ConfigRummy.getInstance().getModelRummy();
        model.setDataMap(params);
        boolean lobbyUp = ConfigRummy.getInstance().getActivityContext() != null;
        ConfigRummy.getInstance().configure(getApplicationContext(), model, DataRepository.INSTANCE.getRummyTheme());
        return lobbyUp;
    }

    /**
     * The content and telemetry hosts the settings name (system properties rummy.assets.url and
     * rummy.mlt.url; the code's own hosts are placeholders): the downloadable splash and result
     * animations are refreshed there for later use, and MLT logging is sent there.
     */
    private void useHostSettings() {
        String assets = System.getProperty("rummy.assets.url");
        if (!TextUtils.isEmpty(assets)) {
            new DownloadTaskForJSONs().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "SplashAnimation", assets + "splash_animation.json");
            new DownloadTaskForJSONs().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "ResultAnimation", assets + "result_animation.json");
        }
        String mlt = System.getProperty("rummy.mlt.url");
        if (!TextUtils.isEmpty(mlt)) {
            MLTLoggerUtils.INSTANCE.setBaseURL(mlt);
            ConfigRummy.getInstance().setMLTLoggingEnabled(true);
        }
    }

    private void playSplashAnimation() {
        splashAnimationView.setFailureListener(new CustomLottieListener());
        File downloaded = new File(getFilesDir(), "splash_anim");
        try {
            if (downloaded.exists() && downloaded.length() > 0) {
                splashAnimationView.setAnimation(new FileInputStream(downloaded), "splash_anim_" + downloaded.lastModified());
            } else {
                splashAnimationView.setAnimation(R.raw.splash_animation);
            }
            splashAnimationView.playAnimation();
        } catch (Exception e) {
            DisplayUtils.getInstance().d(TAG, "Splash animation not loaded: " + e);
            onSplashAnimationFailed();
        }
    }

    public static boolean wasCreated() {
        return created;
    }

    public ActivityResultLauncher<IntentSenderRequest> getIntentSenderLauncher() {
        return intentSenderLauncher;
    }

    /** May be called more than once (end and repeat); only the first call hands on. */
    public void onSplashAnimationCompleted() {
        handOn();
    }

    public void onSplashAnimationFailed() {
        handOn();
    }

    /** The update check has finished or is pending in the background: carry on. */
    public void onUpdateCheckDone() {
        handOn();
    }

    private void handOn() {
        if (handedOn || isFinishing()) {
            return;
        }
        handedOn = true;
        if (hasSession()) {
            // The lobby opens once the lobby server has taken the login (LobbyUtils.onLoginSuccess),
            // and finishes this splash once it is shown.
            ConfigRummy.getInstance().dispatchMessage(TAG);
        } else {
            startActivity(new Intent(this, A23GamesLoginActivity.class));
            finish();
        }
    }

    private boolean hasSession() {
        ModelRummy model = ConfigRummy.getInstance().getModelRummy();
        return model != null && !TextUtils.isEmpty(model.getToken());
    }

    @Override
    protected void onDestroy() {
        if (RummyApplication.getCurrentSplashActivity() == this) {
            RummyApplication.setSplashActivityRef(null);
        }
        if (ConfigRummy.getInstance().getSplashContext() == this) {
            ConfigRummy.getInstance().setSplashContext(null);
        }
        super.onDestroy();
    }
}
