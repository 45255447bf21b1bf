package com.personal.adsdk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Show callbacks for an app-open ad. They report to the listener and preload a replacement after
 * dismissal.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;
    public final AppOpenManager.LoadCallback listener;

    public AppOpenAdCallback(AppOpenManager appOpenManager, AppOpenManager.LoadCallback listener) {
        this.appOpenManager = appOpenManager;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is cleared before the availability check below, so a replacement can be
        // requested.
        appOpenManager.appOpenAd = null;
        My_App.isAdShowing = false;
        AppOpenManager.isAdShowing = false;
// Call the listener to let them know the ad has been dismissed.
        listener.onSuccess();
// Preload the next ad if none is available yet.
        if (!appOpenManager.isAdAvailable()) {
            // A fresh load callback is created for each preload and kept on the manager.
            appOpenManager.loadCallback = new AppOpenLoadListener(appOpenManager, null);
            AppOpenAd.load(appOpenManager.activity, AppOpenManager.adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenManager.loadCallback);
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
// Call the listener to let them know the ad has failed to be displayed.
        listener.onError(adError.getMessage());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Static, so it marks an app-open ad as showing for every AppOpenManager instance.
        AppOpenManager.isAdShowing = true;
    }


}
