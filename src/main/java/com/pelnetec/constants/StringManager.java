package com.pelnetec.constants;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnetec.ClientApplication;
import com.pelnetec.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The texts the servers send, keyed by the names in LobbyStrings and GameStrings.
 * Decoders fill the map (getStrings().putAll(...)); readers look keys up. The texts the app ships
 * (res/raw/default_strings.json: the join confirmation's and the table alerts') stand until the server's replace them.
 */
public class StringManager {
    public static final StringManager instance = new StringManager();
    private final HashMap<String, String> strings = new HashMap<>();
    private volatile boolean defaultsLoaded;

    public static StringManager getInstance() {
        if (!instance.defaultsLoaded) instance.loadDefaults();
        return instance;
    }

    private synchronized void loadDefaults() {
        Context context = ClientApplication.getAppContext();
        if (defaultsLoaded || context == null) return;
        defaultsLoaded = true;
        try (InputStream in = context.getResources().openRawResource(R.raw.default_strings)) {
            Map<String, String> texts = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            for (Map.Entry<String, String> text : texts.entrySet()) strings.putIfAbsent(text.getKey(), text.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HashMap<String, String> getStrings() {
        return strings;
    }

    // Callers read the one map under these names too.
    public HashMap<String, String> getStringMap() { return strings; }
    public HashMap<String, String> getStringsMap() { return strings; }
    public HashMap<String, String> getGameStrings() { return strings; }
    public HashMap<String, String> getLobbyStrings() { return strings; }
    public HashMap<String, String> getGameMessages() { return strings; }
    public HashMap<String, String> getLobbyMessages() { return strings; }
    public HashMap<String, String> getClientSideConstantsString() { return strings; }

    /** The server's text for key in group, or key itself (the default text) when none was received. */
    public String getString(String group, String key) {
        String value = strings.get(key);
        return value != null ? value : key;
    }

    public String getLobbyString(String key) {
        return getString(key);
    }

    /** The text for key, or "" when none has been received. */
    public String getString(String key) {
        String value = strings.get(key);
        return value != null ? value : "";
    }
}
