package com.pelnetec.startup;

import android.content.Context;
import android.content.SharedPreferences;

/** Flags about analytics events (leaderboard targeted, rank update, end ...), kept across launches. */
public class EventPreferences {
    private static final String NAME = "rummy_event_prefs";
    private final SharedPreferences preferences;

    public EventPreferences(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
