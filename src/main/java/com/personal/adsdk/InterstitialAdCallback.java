/*
 * Handles full-screen events for the first AdMob interstitial, held in
 * owner.manager.admobInterstitial. Dismissal and show failure both clear that ad, and each of
 * their paths ends in one of two ways: it passes InterstitialAdManager.pendingCallback to a cached
 * custom interstitial, or it calls releaseCallback. Dismissal also asks the manager to load a new
 * interstitial with admobInterstitialIds[4]. Show, impression and failure are logged under the
 * Admob label, and My_App.isAdShowing is set on show and cleared on dismissal.
 */
package com.personal.adsdk;

import android.util.Log;

import app.ads.AdCacheEntry;
import ads.AdManager;
import app.ads.AdEventLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {


    public final InterstitialAdManager.AdmobInterstitialLoadCallback owner;

    public InterstitialAdCallback(InterstitialAdManager.AdmobInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("ContentValues", "ADMOB--onAdDismissedFullScreenContent.");

        owner.manager.admobInterstitial = null;
        // The reload is requested before isAdShowing is cleared. An empty id at index 4 skips it
        // and leaves admobInterstitial null.
        if (!AdManager.admobInterstitialIds[4].isEmpty()) owner.manager.loadAdmobInterstitial(owner.activity, AdManager.admobInterstitialIds[4]);
        My_App.isAdShowing = false;

        // A custom interstitial follows only when houseAdAfterInterstitial is 1 and custom ads are enabled. In
        // that case pendingCallback goes to it instead of being released here.
        if (AdManager.houseAdAfterInterstitial == 1) {
            if (AdManager.customAdsEnabled == 1) {
                AdCacheEntry ad = AdManager.getInstance(owner.activity).getAdInfo("Interstitial");
                // A null cache entry means no custom interstitial is ready, so the caller is
                // released at once.
                if (ad != null) {
                    try {
                        // The flag is set before the custom ad is launched, so the app still
                        // counts as showing an ad.
                        My_App.isAdShowing = true;
                        CustomIntAds_Activity.showCached(owner.activity,InterstitialAdManager.pendingCallback, ad);
                    } catch (Exception e) {
                        e.printStackTrace();
                        owner.manager.releaseCallback();
                    }
                } else {
                    owner.manager.releaseCallback();
                }
            } else {
                owner.manager.releaseCallback();
            }
        } else {
            owner.manager.releaseCallback();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        Log.e("ContentValues", "ADMOB--onAdFailedToShowFullScreenContent.");
        new AdEventLogger(owner.activity).logEvent("Admob", "ERROR_FAIL", "");
        // The ad that failed is dropped and the caller goes on.
        owner.manager.admobInterstitial = null;
        // Releasing here lets the caller go on even though no ad appeared.
        owner.manager.releaseCallback();

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i("ContentValues", "ADMOB--onAdImpression: ");
        new AdEventLogger(owner.activity).logEvent("Admob", "AD_IMP", "");
    }

    @Override
    public void onAdShowedFullScreenContent() {

        Log.e("ContentValues", "ADMOB--onAdShowedFullScreenContent.");
        My_App.isAdShowing = true;
        new AdEventLogger(owner.activity).logEvent("Admob", "AD_SHOW", "");
        // The reference is dropped as soon as the ad appears, and dismissal sets it to null again
        // afterwards.
        owner.manager.admobInterstitial = null;

    }


}
