/*
 * Application subclass that holds process-wide flags as static fields for the ad screens to set
 * and read. It also keeps a static instance and the default SharedPreferences, both set in
 * onCreate. getInstance returns null before onCreate has run.
 */
package com.personal.adsdk;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application. The ad code reads its flags; instance is set in onCreate.
 */
public class My_App extends Application {
    public static My_App instance;
    /** An ad, a network's or a house one, covers the screen. */
    public static boolean isAdShowing = false;
    /** The splash's ad step is running. */
    public static boolean splashRunning = false;
    /** App-open ads are not shown (skipAppOpenAd) or not on return to the app (skipOnResume). */
    public static boolean skipAppOpenAd = false, skipOnResume = false;
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so any code reached after this line can find the app through getInstance.
        instance = this;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public static My_App getInstance() {
        return instance;
    }
}
