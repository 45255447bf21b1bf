package com.personal.adsdk;

import android.util.Log;

import app.ads.AdCacheEntry;
import ads.AdManager;
import app.ads.AdEventLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for the second AdMob interstitial. It mirrors the first one but uses
 * admobInterstitial2, admob2InterstitialIds and the Admob2 log label.
 */
public class Interstitial2AdCallback extends FullScreenContentCallback {


    public final InterstitialAdManager.AdmobInterstitialLoadCallback owner;

    public Interstitial2AdCallback(InterstitialAdManager.AdmobInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("ContentValues", "ADMOB2--onAdDismissedFullScreenContent.");

        owner.manager.admobInterstitial2 = null;
        My_App.isAdShowing = false;
        // An empty id at index 4 of admob2InterstitialIds skips the reload and leaves
        // admobInterstitial2 null.
        if (!AdManager.admob2InterstitialIds[4].isEmpty())
            owner.manager.loadAdmob2Interstitial(owner.activity, AdManager.admob2InterstitialIds[4]);

        // A custom interstitial follows only when houseAdAfterInterstitial is 1 and custom ads are enabled.
        // pendingCallback is then passed to it rather than released.
        if (AdManager.houseAdAfterInterstitial == 1) {
            if (AdManager.customAdsEnabled == 1) {

                AdCacheEntry ad = AdManager.getInstance(owner.activity).getAdInfo("Interstitial");
                if (ad != null) {
                    try {
                        // Reset to true because the custom ad takes over the screen after the flag
                        // was cleared above.
                        My_App.isAdShowing = true;
                        CustomIntAds_Activity.showCached(owner.activity,InterstitialAdManager.pendingCallback, ad);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed custom show still releases the callback so the caller
                        // continues.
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

        Log.e("ContentValues", "ADMOB2--onAdFailedToShowFullScreenContent.");
        new AdEventLogger(owner.activity).logEvent("Admob2", "ERROR_FAIL", "");
        // The ad that failed is dropped and the caller goes on.
        owner.manager.admobInterstitial2 = null;
        owner.manager.releaseCallback();

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i("ContentValues", "ADMOB2--onAdImpression: ");
        new AdEventLogger(owner.activity).logEvent("Admob2", "AD_IMP", "");
    }

    @Override
    public void onAdShowedFullScreenContent() {

        Log.e("ContentValues", "ADMOB2--onAdShowedFullScreenContent.");
        My_App.isAdShowing = true;
        new AdEventLogger(owner.activity).logEvent("Admob2", "AD_SHOW", "");
        // Cleared on show, so the same ad object is never offered twice.
        owner.manager.admobInterstitial2 = null;

    }


}
