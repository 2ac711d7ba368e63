package com.a23.games.common;

import android.content.Context;

import com.pelnetec.lobby.utils.DeviceInfo;

/** Device helpers of the platform module. */
public final class CommonMethods {
    private CommonMethods() {
    }

    /** The device's ANDROID_ID (the context is not needed once the application is up). */
    public static String getDeviceId(Context context) {
        return DeviceInfo.getInstance().getDeviceId();
    }
}
