/*
 * A lazily created singleton over one private SharedPreferences file, holding tokens, ids and a
 * device id. Every call reads ActivityHolder.applicationContext, so that field must be set before
 * any method runs. All writes go through put, which uses apply: the in-memory value changes at
 * once and the disk write finishes later.
 */
package com.a23.games.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.a23.games.ActivityHolder;

import java.util.UUID;

/** Persistent settings and session tokens of the platform module. */
public class PreferencesManager {
    private static final String FILE = "a23_games_prefs";
    private static PreferencesManager instance;

    public static synchronized PreferencesManager getInstance() {
        if (instance == null) {
            instance = new PreferencesManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return ActivityHolder.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void saveAuthToken(String token) {
        put("authToken", token);
    }

    public void saveRefreshToken(String token) {
        put("refreshToken", token);
    }

    public void saveLoginId(String loginId) {
        put("loginId", loginId);
    }

    public void saveUserId(String userId) {
        put("userId", userId);
    }

    public void saveRstsData(String json) {
        put("rstsData", json);
    }

    public String getVendorJoinScreenMsg() {
        // A missing key gives an empty string, never null.
        return prefs().getString("vendorJoinScreenMsg", "");
    }

    /** A random id made on first use and kept for the installation. */
    public synchronized String getDeviceId() {
        // The method is synchronized, so two first calls cannot both find no id and save different
        // UUIDs. apply updates the in-memory value at once, so the second call reads the saved id.
        String id = prefs().getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            put("deviceId", id);
        }
        return id;
    }
}
