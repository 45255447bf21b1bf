/*
 * Splash-screen task that calls the success callback once. It then shows an app-open ad if the
 * activity's AppOpenManager2 has one ready; otherwise, when custom ads are enabled, it shows the
 * custom app-open ad through AdManager.
 */
package app.ads;

import ads.AdManager;

import android.app.Activity;

import com.personal.adsdk.ADS_SplashActivity;
import com.personal.adsdk.AppOpenManager2;

public class SplashAdRunnable implements Runnable {
    public final ADS_SplashActivity activity;
    public final SuccessCallback callback;
    public final Activity hostActivity;

    public SplashAdRunnable(ADS_SplashActivity activity, SuccessCallback callback, Activity hostActivity) {
        this.activity = activity;
        this.callback = callback;
        this.hostActivity = hostActivity;
    }

    @Override
    public void run() {
        AppOpenManager2 appOpenManager = activity.appOpenManager;
        if (appOpenManager != null && appOpenManager.isAdAvailable()) {
            // onSuccess runs before the ad is shown, so the splash flow goes on whether or not an
            // ad appears.
            callback.onSuccess();
            activity.appOpenManager.showAdIfAvailable();
            return;
        }
        callback.onSuccess();
        // Fall back to the custom app-open ad when no app-open ad is ready
        if (AdManager.customAdsEnabled == 1) {
            // The completion callback does nothing, since onSuccess has already released the
            // splash flow.
            AdManager.getInstance(hostActivity).showAppOpenAd(hostActivity, new SimpleCallback() {
                @Override
                public void onComplete() {
                }
            });
        }
    }
}
