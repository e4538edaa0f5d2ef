package com.talvalor.deevajessica;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over one private preferences file. Every call fetches it again through
 * MainApplication.getContext(), so that context must exist before any call.
 */
public class PreferenceUtils {

    public static final String SHARED_PREFERENCES_SCHEME = "deeva_jessica_preferences";

    private static SharedPreferences wavLocalCache;

    public static void putPreference(final String key, final String value) {
        // String writes use commit(), which blocks until the write to disk finishes. The int, long
        // and boolean setters use apply(), which returns at once.
        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        SharedPreferences.Editor localEditor = wavLocalCache.edit();
        localEditor.putString(key, value);
        localEditor.commit();
    }

    public static String getPreference(final String key) {
        // A missing key reads as "". A key stored with another type makes getString throw
        // ClassCastException.
        return getPreference(key, "");
    }

    public static String getPreference(final String key, final String defaultVale) {

        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);
        return wavLocalCache.getString(key, defaultVale);
    }

    public static void putIntPreference(final String key, final int value) {
        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        SharedPreferences.Editor localEditor = wavLocalCache.edit();
        localEditor.putInt(key, value);
        localEditor.apply();
    }

    public static int getIntPreference(final String key, final int defaultValue) {
        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);
        return wavLocalCache.getInt(key, defaultValue);
    }

    public static void putLongPreference(final String key, final long value) {
        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        SharedPreferences.Editor localEditor = wavLocalCache.edit();
        localEditor.putLong(key, value);
        localEditor.apply();
    }

    public static long getLongPreference(final String key, final long defaultValue) {
        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);
        return wavLocalCache.getLong(key, defaultValue);
    }

    public static void putBooleanPreference(final String key, final boolean value) {
        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        SharedPreferences.Editor localEditor = wavLocalCache.edit();
        localEditor.putBoolean(key, value);
        localEditor.apply();
    }

    public static boolean getBooleanPreference(final String key, final boolean defaultValue) {
        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);
        return wavLocalCache.getBoolean(key, defaultValue);
    }

    /**
     * Reads true until setVisit stores false for the same key, so each key marks one first-time
     * event.
     */
    public static boolean isFirst(final String key) {
        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        return wavLocalCache.getBoolean(key, true);
    }

    public static void setVisit(final String key) {
        wavLocalCache = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        // Stored with commit() so the flag is on disk before the method returns.
        SharedPreferences.Editor localEditor = wavLocalCache.edit();
        localEditor.putBoolean(key, false);
        localEditor.commit();
    }
}
