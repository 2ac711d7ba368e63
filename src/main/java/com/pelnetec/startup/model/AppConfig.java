/*
 * Keeps the app type handed in, plus the installed package's version name and code, read once from
 * the package manager when the object is built.
 */
package com.pelnetec.startup.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The running app's build: its game type (the configured app type) and the installed package's
 * version name and code.
 */
public class AppConfig {
    private final ModelRummy.AppType gameType;
    private final String apkVersion;
    private final long versionCode;

    public AppConfig(Context context, ModelRummy.AppType gameType) {
        this.gameType = gameType;
        String name = "";
        long code = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            name = info.versionName == null ? "" : info.versionName;
            // From API 28 the long version code is read, since the int versionCode field is
            // deprecated there; older releases only have the int.
            code = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.apkVersion = name;
        this.versionCode = code;
    }

    public ModelRummy.AppType getGameType() {
        return gameType;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public long getVersionCode() {
        return versionCode;
    }
}
