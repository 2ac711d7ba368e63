/*
 * Provides one shared instance that reads device identity. ANDROID_ID comes through the
 * application context's content resolver, while the maker, model and OS release come straight from
 * Build.
 */
package com.pelnetec.lobby.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.pelnetec.ClientApplication;

/** The device's id (ANDROID_ID), maker, model and Android version. */
public class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return instance;
    }

    /** ANDROID_ID, or null without an application context. */
    public String getDeviceId() {
        Context context = ClientApplication.getAppContext();
        if (context == null) {
            return null;
        }
        // ANDROID_ID is read from secure settings; the value can differ between apps and can
        // change after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
