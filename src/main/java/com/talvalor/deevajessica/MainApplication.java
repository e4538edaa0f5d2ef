package com.talvalor.deevajessica;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the static helpers, which have no context of their own.
 */
public class MainApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }
}
