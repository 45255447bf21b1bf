/*
 * Bridges the app-open load callback to AppOpenManager. On success it writes the ad and a
 * timestamp straight into the manager's fields, then tells the optional LoadCallback. On failure
 * it only passes on the error message, so any earlier ad and its loadTime stay in place.
 */
package com.personal.adsdk;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads an app-open ad into an AppOpenManager: a loaded ad is kept with its load time, which starts
 * its four hours of validity. The callback, when one is given, hears the outcome.
 */
public class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final AppOpenManager.LoadCallback callback;

    public AppOpenLoadListener(AppOpenManager manager, AppOpenManager.LoadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        // Milliseconds since the epoch, taken at the moment the ad arrives, not when the load
        // started.
        manager.loadTime = new Date().getTime();
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (callback != null) callback.onError(error.getMessage());
    }
}
