/*
 * Holds the state the splash flow shares across its steps. This covers static flags from the
 * config, the retry loop's handler and runnable, the config request's parameters and the app-open
 * manager, plus an online check. Nothing here sets these fields beyond their defaults, so whatever
 * extends this class fills them.
 */
package com.personal.adsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash base: what the config request (ads.SplashRequest, app.ads.SplashHolder) and the
 * splash's retry and ad pieces share with the launch screen that extends it.
 */
public class ADS_SplashActivity extends AppCompatActivity {
    /** The splash waits for a connection: the config's need_internet, kept in the "ad_pref" prefs. */
    public static boolean needInternet = false;
    /** Unity Ads runs in test mode. */
    public static boolean unityTestMode = false;
    /** The last check found the device online. */
    public boolean internetAvailable = true;
    /** Runs the retry dialog's connection checks (retryRunnable) every second. */
    public Handler retryHandler;
    /**
     * Set together with retryHandler; the handler needs this same instance to drop pending checks
     * through removeCallbacks.
     */
    public Runnable retryRunnable;
    /** The config request: its kind (13421 first launch, 26894 new day, 87332 again), URL and app key. */
    public int requestType;
    public String apiUrl;
    public String appKey;
    /** The config's answer has arrived. */
    public boolean requestCompleted;
    /** The app-open ads of the splash and of returns to the app. */
    public AppOpenManager2 appOpenManager;

    /**
     * Asks ConnectivityManager for the active network. No active network (null) counts as offline.
     * A network that is still connecting also gives false, because it must report connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
