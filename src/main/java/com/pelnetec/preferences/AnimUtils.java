package com.pelnetec.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnetec.ClientApplication;

import java.io.File;
import java.io.FileInputStream;

/**
 * Downloaded Lottie animations: keeps the server's last-modified time of the splash and result
 * animation files (-1 until one is saved) and loads the downloaded result animation into a view.
 */
public class AnimUtils {
    private static final String FILE = "rummy_anim_data";
    private static volatile AnimUtils instance;

    public static AnimUtils getInstance() {
        if (instance == null) {
            synchronized (AnimUtils.class) {
                if (instance == null) instance = new AnimUtils();
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return ClientApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public long getSplashLastModified() {
        return prefs().getLong("splashLastModified", -1);
    }

    public void setSplashLastModified(long lastModified) {
        prefs().edit().putLong("splashLastModified", lastModified).apply();
    }

    public long getResultLastModified() {
        return prefs().getLong("resultLastModified", -1);
    }

    public void setResultLastModified(long lastModified) {
        prefs().edit().putLong("resultLastModified", lastModified).apply();
    }

    /** Sets the downloaded "result_anim" file as the view's animation; without it the view stays empty. */
    public void setupMeterAnimation(LottieAnimationView view) {
        File file = new File(view.getContext().getFilesDir(), "result_anim");
        if (!file.exists()) return;
        try {
            view.setAnimation(new FileInputStream(file), "result_anim_" + file.lastModified());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
