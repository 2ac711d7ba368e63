package com.pelnetec.Permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Asks for Android runtime permissions; the result comes back to the activity's onRequestPermissionsResult. */
public class RuntimePermissionUtils {
    private static volatile RuntimePermissionUtils instance;

    public static RuntimePermissionUtils getInstance() {
        if (instance == null) {
            synchronized (RuntimePermissionUtils.class) {
                if (instance == null) instance = new RuntimePermissionUtils();
            }
        }
        return instance;
    }

    /** With skipIfGranted, nothing is asked when the permission is already held. */
    public void requestPermission(String permission, int requestCode, Activity activity, boolean skipIfGranted) {
        if (skipIfGranted && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }
}
