/*
 * Wraps the default SharedPreferences in a static instance; each put writes one key with apply.
 */
package com.tortalio.zhuanqw.lib.util.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences. init must run first; MyApplication calls it.
 */
public class SPUtil {

    /**
     * Null until init runs, so getDefault returns null before then.
     */
    private static SPUtil sDefault;
    private final SharedPreferences mPreferences;

    private SPUtil(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static void init(Context context) {
        // A second call replaces the held instance.
        sDefault = new SPUtil(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public static SPUtil getDefault() {
        return sDefault;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
