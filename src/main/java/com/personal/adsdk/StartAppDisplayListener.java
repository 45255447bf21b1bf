/*
 * Handles display events for a Start.io interstitial shown after InterstitialDelayTimer's
 * loading-dialog delay, and reaches the manager, logo and context through that timer. On hide it
 * replaces and reloads the Start.io ad, then either hands the static pendingCallback to a cached
 * custom interstitial or releases it. On a failed display it advances the manager's platform
 * queue.
 */
package com.personal.adsdk;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads.AdCacheEntry;
import ads.AdManager;
import app.ads.AdEventLogger;

import static ads.AdManager.houseAdAfterInterstitial;
import static ads.AdManager.customAdsEnabled;
import static ads.AdManager.startAppId;
import static com.personal.adsdk.InterstitialAdManager.TAG;
import static com.personal.adsdk.InterstitialAdManager.currentActivity;
import static com.personal.adsdk.InterstitialAdManager.pendingCallback;

public class StartAppDisplayListener implements AdDisplayListener {

    /**
     * The timer carries the manager, the dialog logo and the context of the displayInterstitial
     * call that started this show.
     */
    public final InterstitialDelayTimer timer;

    public StartAppDisplayListener(InterstitialDelayTimer interstitialDelayTimer) {
        this.timer = interstitialDelayTimer;
    }

    @Override
    public void adHidden(Ad ad) {
        Log.i(TAG, "START_APP_adHidden: ");
        if (!startAppId.isEmpty()) {
            // The replacement ad is created on the current static activity and starts loading in
            // automatic mode for the next Start.io turn.
            timer.manager.startAppAd = new StartAppAd(currentActivity);
            timer.manager.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        }
        // Cleared before the follow-up check, which raises it again only when a custom
        // interstitial is shown.
        My_App.isAdShowing = false;
        // With houseAdAfterInterstitial 1 and custom ads on, a cached custom interstitial takes over
        // pendingCallback; otherwise the callback is released.
        if (houseAdAfterInterstitial == 1) {
            if (customAdsEnabled == 1) {
                AdCacheEntry customAdObj = AdManager.getInstance(currentActivity).getAdInfo("Interstitial");
                if (customAdObj != null) {
                    try {
                        My_App.isAdShowing = true;
                        CustomIntAds_Activity.showCached(currentActivity, pendingCallback, customAdObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                        timer.manager.releaseCallback();
                    }
                } else {
                    timer.manager.releaseCallback();
                }
            } else {
                timer.manager.releaseCallback();
            }
        } else {
            timer.manager.releaseCallback();
        }
    }

    @Override
    public void adDisplayed(Ad ad) {
        Log.i(TAG, "START_APP_adDisplayed: ");
        // Counts a Start.io show in the event log under the same platform name the queue uses.
        new AdEventLogger(currentActivity).logEvent("Start.io", "AD_SHOW", "");
    }

    @Override
    public void adClicked(Ad ad) {
        Log.i(TAG, "START_APP_adClicked: ");
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        Log.i(TAG, "START_APP_adNotDisplayed: " + ad.getNotDisplayedReason());
        // Passing the timer's logo and context lets the next platform show its dialog as the
        // original call would have.
        timer.manager.showNextPlatform(timer.logoImage, timer.context);
        new AdEventLogger(currentActivity).logEvent("Start.io", "REQ_FAIL", ad.getNotDisplayedReason() + "");
    }
}
