/*
 * Static helpers that read and write string, int, long and boolean values in one private
 * SharedPreferences file, named by SHARED_PREFERENCES_SCHEME and fetched through the application
 * context. Every method fetches that file again before using it, so no setup call is needed first.
 * isFirst and setVisit work as a pair for first-time flags: a key reads true until setVisit stores
 * false under it.
 */
package com.talvalor.deevajessica;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    /**
     * Name of the preferences file; changing it points every call at a different file, so values
     * saved under the old name would read back as their defaults.
     */
    public static final String SHARED_PREFERENCES_SCHEME = "deeva_jessica_preferences";

    /**
     * Each method overwrites this before using it, so it only holds the handle fetched by the most
     * recent call.
     */
    private static SharedPreferences mPreferences;

    public static void putPreference(final String key, final String value) {
        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        SharedPreferences.Editor localEditor = mPreferences.edit();
        localEditor.putString(key, value);
        // commit writes to disk synchronously on the calling thread, while the int, long and
        // boolean setters use apply and write in the background.
        localEditor.commit();
    }

    public static String getPreference(final String key) {
        // A key that was never stored reads back as the empty string.
        return getPreference(key, "");
    }

    public static String getPreference(final String key, final String defaultValue) {

        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);
        return mPreferences.getString(key, defaultValue);
    }

    public static void putIntPreference(final String key, final int value) {
        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        SharedPreferences.Editor localEditor = mPreferences.edit();
        localEditor.putInt(key, value);
        // apply updates the in-memory copy at once, so a later getIntPreference sees the new value
        // even before the disk write finishes.
        localEditor.apply();
    }

    public static int getIntPreference(final String key, final int defaultValue) {
        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);
        return mPreferences.getInt(key, defaultValue);
    }

    public static void putLongPreference(final String key, final long value) {
        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        SharedPreferences.Editor localEditor = mPreferences.edit();
        localEditor.putLong(key, value);
        localEditor.apply();
    }

    public static long getLongPreference(final String key, final long defaultValue) {
        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);
        return mPreferences.getLong(key, defaultValue);
    }

    public static void putBooleanPreference(final String key, final boolean value) {
        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        SharedPreferences.Editor localEditor = mPreferences.edit();
        localEditor.putBoolean(key, value);
        localEditor.apply();
    }

    public static boolean getBooleanPreference(final String key, final boolean defaultValue) {
        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(key, defaultValue);
    }

    public static boolean isFirst(final String key) {
        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        // An absent key defaults to true, so a key never passed to setVisit counts as first; for
        // example, isFirst("tour") stays true until setVisit("tour") runs.
        return mPreferences.getBoolean(key, true);
    }

    public static void setVisit(final String key) {
        mPreferences = MainApplication.getContext().getSharedPreferences(SHARED_PREFERENCES_SCHEME, Context.MODE_PRIVATE);

        SharedPreferences.Editor localEditor = mPreferences.edit();
        localEditor.putBoolean(key, false);
        // commit stores the flag before this method returns, so the next isFirst for this key
        // reads false.
        localEditor.commit();
    }
}
