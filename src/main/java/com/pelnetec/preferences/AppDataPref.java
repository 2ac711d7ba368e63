/*
 * Stores the module's settings in one private SharedPreferences file, through a lazily created
 * shared instance. Every write goes through put, which picks a typed setter from the value's
 * runtime type and otherwise stores text. Lists and models are therefore kept as Gson JSON strings
 * and rebuilt with their type on reading. Most getters supply a default when the key is absent.
 * Preferences are fetched from the application context on each call, so the instance holds no
 * context of its own.
 */
package com.pelnetec.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnetec.ClientApplication;
import com.pelnetec.lobby.filters.TourneyFilterModel;
import com.pelnetec.lobby.pojo.lobby.AppPreferences;

import java.util.ArrayList;

/** The module's saved settings (SharedPreferences "rummy_app_data"). */
public class AppDataPref {
    private static final String FILE = "rummy_app_data";
    /**
     * volatile, with the double check in getInstance, makes a thread see the instance only after
     * it is fully built. Two first callers still create just one.
     */
    private static volatile AppDataPref instance;
    private final Gson gson = new Gson();

    public static AppDataPref getInstance() {
        if (instance == null) {
            synchronized (AppDataPref.class) {
                if (instance == null) instance = new AppDataPref();
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = ClientApplication.getAppContext();
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Boolean, Integer and Long get typed entries, so reading them back needs the matching
        // getBoolean, getInt or getLong. Any other value, such as a Double 1.5, is saved as the
        // string "1.5". A null value goes to putString with null, which SharedPreferences treats
        // as removing the key.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        // apply writes to disk in the background, but the next prefs() read sees the new value at
        // once.
        editor.apply();
    }

    /** The saved app preferences, or defaults when none are saved. */
    public AppPreferences getAppPreferences() {
        String json = prefs().getString("appPreferences", null);
        // A missing key and JSON that Gson turns into null both fall back to a fresh
        // AppPreferences.
        AppPreferences saved = json == null ? null : gson.fromJson(json, AppPreferences.class);
        return saved != null ? saved : new AppPreferences();
    }

    public ArrayList<String> getDeviceInfo() {
        String json = prefs().getString("deviceInfo", null);
        // The TypeToken carries the element type, so Gson builds an ArrayList of String rather
        // than a raw list.
        ArrayList<String> list = json == null ? null : gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list != null ? list : new ArrayList<>();
    }

    public void setDeviceInfo(ArrayList<String> deviceInfo) {
        put("deviceInfo", gson.toJson(deviceInfo));
    }

    public TourneyFilterModel getTourneyFilter(String tourneyTabType) {
        String json = prefs().getString("tourneyFilter_" + tourneyTabType, null);
        // Each tab type has its own key: type T reads "tourneyFilter_T". Unlike getAppPreferences,
        // stored JSON that Gson turns into null is returned as null.
        return json == null ? new TourneyFilterModel() : gson.fromJson(json, TourneyFilterModel.class);
    }

    public void saveTourneyFilter(String tourneyTabType, TourneyFilterModel filterModel) {
        // Saving null removes the key (see put), so the next read returns a fresh
        // TourneyFilterModel.
        put("tourneyFilter_" + tourneyTabType, filterModel == null ? null : gson.toJson(filterModel));
    }

    public long getHomeAnimationShownAt() {
        // 0 means the animation has not been recorded as shown.
        return prefs().getLong("homeAnimationShownAt", 0L);
    }

    public void setHomeAnimationShownAt(long time) {
        put("homeAnimationShownAt", time);
    }

    public int getHomeAnimationShownDays() {
        return prefs().getInt("homeAnimationShownDays", 0);
    }

    public void setHomeAnimationShownDays(int days) {
        put("homeAnimationShownDays", days);
    }

    public void setLogoAnimationDaysCount(int days) {
        put("logoAnimationDaysCount", days);
    }

    public void setLastHomeClickTime(long time) {
        put("lastHomeClickTime", time);
    }

    public void saveUserName(String userName) {
        put("userName", userName);
    }

    public void setLoginPending(boolean pending) {
        put("loginPending", pending);
    }

    public void setLoginSessionId(String sessionId) {
        put("loginSessionId", sessionId);
    }

    /** Null when no login session id is saved. */
    public String getLoginSessionId() {
        return prefs().getString("loginSessionId", null);
    }

    public void setLdSessionId(String sessionId) {
        put("ldSessionId", sessionId);
    }

    /** Null when no lobby-data session id is saved. */
    public String getLdSessionId() {
        return prefs().getString("ldSessionId", null);
    }

    public void setMusicEnabled(boolean enabled) {
        put("musicEnabled", enabled);
    }

    /** On until the player turns it off. */
    public boolean isMusicEnabled() {
        return prefs().getBoolean("musicEnabled", true);
    }

    public void setSoundEnabled(boolean enabled) {
        put("soundEnabled", enabled);
    }

    /** On until the player turns it off. */
    public boolean isSoundEnabled() {
        return prefs().getBoolean("soundEnabled", true);
    }

    public void setThemeNumber(int themeNumber) {
        put("themeNumber", themeNumber);
    }

    /**
     * This class writes only true under this key, so once set the flag stays set until the app
     * data is cleared.
     */
    public void setDiscardCtaShown() {
        put("discardCtaShown", true);
    }

    public void setGroupButtonHighlightShown() {
        put("groupButtonHighlightShown", true);
    }

    /**
     * Returns false until setGroupButtonHighlightShown has run.
     */
    public boolean isGroupButtonHighlightShown() {
        return prefs().getBoolean("groupButtonHighlightShown", false);
    }

    public void setShowButtonHighlightShown() {
        put("showButtonHighlightShown", true);
    }

    public void setSubmitButtonHighlightShown() {
        put("submitButtonHighlightShown", true);
    }

    public void setUpdateSkipDate(String date) {
        put("updateSkipDate", date);
    }

    public void setUpdateCampaignMap(String campaign) {
        put("updateCampaign", campaign);
    }
}
