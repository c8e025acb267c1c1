/*
 * Wraps one private SharedPreferences file with typed save and read calls. Each save uses apply,
 * so it returns before the disk write finishes. Objects become JSON strings through Gson, under
 * keys shared with plain strings.
 */
package io.ixrolor.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/**
 * Small key-value settings kept in the app's shared preferences; objects are stored as JSON.
 */
public class LocalStorage {
    private static final String PREFS_NAME = "ixrolor";

    private final SharedPreferences preferences;
    private final Gson gson;

    private LocalStorage(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    public static LocalStorage of(Context context, Gson gson) {
        return new LocalStorage(context, gson);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String readString(String key) {
        // A missing key reads as an empty string, not null.
        return preferences.getString(key, "");
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int readInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void saveBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean readBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void saveStringSet(String key, Set<String> values) {
        preferences.edit().putStringSet(key, values).apply();
    }

    public Set<String> readStringSet(String key) {
        // The stored set is copied, so callers may change the result without altering the
        // preferences' own instance.
        return new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
    }

    public <T> void save(String key, T value) {
        saveString(key, gson.toJson(value));
    }

    public <T> T read(String key, Type type) {
        // Unlike readString, a missing key gives null here; the Type argument lets generic types
        // such as lists be read back.
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
