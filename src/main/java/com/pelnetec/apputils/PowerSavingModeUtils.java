package com.pelnetec.apputils;

import android.content.Context;
import android.os.PowerManager;

import com.pelnetec.ClientApplication;
import com.pelnetec.logging.RummyLogger;

/** Checks whether battery saver is on, since it can hold back the game connections. */
public class PowerSavingModeUtils {
    private static volatile PowerSavingModeUtils instance;

    public static PowerSavingModeUtils getInstance() {
        if (instance == null) {
            synchronized (PowerSavingModeUtils.class) {
                if (instance == null) instance = new PowerSavingModeUtils();
            }
        }
        return instance;
    }

    public boolean checkPowerSavingMode() {
        return checkPowerSavingMode(ClientApplication.getAppContext());
    }

    /** True when battery saver is on; that is logged. */
    public boolean checkPowerSavingMode(Context context) {
        if (context == null) return false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean on = powerManager != null && powerManager.isPowerSaveMode();
        if (on) RummyLogger.log("Power saving mode is on");
        return on;
    }
}
