/*
 * Keeps values between runs in one private SharedPreferences file, behind a singleton created on
 * first use with the application context. Typed get and put helpers supply defaults for missing
 * keys. Named accessors store the database options as Gson JSON, the translation-text flag, and
 * the package name of the last banking app. Every write uses apply(), so a read straight after a
 * write sees the new value in memory while the disk write happens in the background.
 */
package vn.com.cyretro.emisparent.utils;

import android.content.Context;
import android.content.SharedPreferences;

import vn.com.cyretro.emisparent.base.MyApplication;
import vn.com.cyretro.emisparent.enties.DBOptionRes;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

/**
 * Values kept between runs, in the application's SharedPreferences.
 */
public class MISACache {

    private static final String PREFS_NAME = "MISACache";
    private static final String KEY_DB_OPTION = "KEY_DB_OPTION";
    private static final String KEY_HIDE_TRANSLATION_TEXT = "KEY_HIDE_TRANSLATION_TEXT";
    private static final String KEY_LATEST_BANKING = "KEY_LATEST_BANKING";

    /**
     * Created by the first getInstance() call and reused afterwards.
     */
    private static MISACache instance;

    private final SharedPreferences preferences;

    private MISACache(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads calling at the same time cannot create two instances.
     */
    public static synchronized MISACache getInstance() {
        if (instance == null) {
            instance = new MISACache(MyApplication.getContext());
        }
        return instance;
    }

    /**
     * Returns null for a missing key, which lets callers tell "never saved" apart from a saved
     * value.
     */
    public String getStringValue(String key) {
        return preferences.getString(key, null);
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns 0 for a missing key.
     */
    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    public int getIntValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Returns false for a missing key.
     */
    public boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * After removal, the getters return their defaults for this key.
     */
    public void clearValue(String key) {
        preferences.edit().remove(key).apply();
    }

    public void saveCacheDBOption(DBOptionRes option) {
        // Stored as JSON text under one key; each save replaces the previous options as a whole.
        putStringValue(KEY_DB_OPTION, GsonHelper.getGson().toJson(option));
    }

    /**
     * @return the saved options, or null when none were saved
     */
    public DBOptionRes getCacheCacheDBOption() {
        String json = getStringValue(KEY_DB_OPTION);
        // No saved JSON means no options, so Gson is not called.
        if (json == null) {
            return null;
        }
        return GsonHelper.getGson().fromJson(json, DBOptionRes.class);
    }

    public void saveCacheIsHideTranslationText(boolean hide) {
        putBooleanValue(KEY_HIDE_TRANSLATION_TEXT, hide);
    }

    public boolean getCacheHideTranslationText() {
        // False until a value is saved, so translation text is shown by default.
        return getBooleanValue(KEY_HIDE_TRANSLATION_TEXT, false);
    }

    /**
     * Overwrites the previous package name; the getter returns null until the first save.
     */
    public void saveCacheLatestBanking(String packageName) {
        putStringValue(KEY_LATEST_BANKING, packageName);
    }

    /**
     * @return the package name of the banking app opened last, or null
     */
    public String getCacheLatestBanking() {
        return getStringValue(KEY_LATEST_BANKING);
    }
}
