package com.pelnetec;

import android.content.Context;

import com.pelnetec.startup.ConfigRummy;

/** Gives module code the application context that ConfigRummy.configure stored. */
public final class ClientApplication {
    private ClientApplication() {
    }

    public static Context getAppContext() {
        Context context = ConfigRummy.getInstance().getContext();
        return context != null ? context.getApplicationContext() : null;
    }
}
