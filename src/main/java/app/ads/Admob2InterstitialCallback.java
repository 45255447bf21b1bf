/*
 * Drives what happens after the secondary AdMob interstitial leaves the screen. On dismissal it
 * drops the used ad, clears the showing flag and preloads a replacement from slot 1 of
 * admob2InterstitialIds. It then either opens the cached custom interstitial or calls
 * dismissInterstitial to release the waiting callback. Show, impression and failure events are
 * logged with the holder's activity.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;

import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.My_App;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for the secondary AdMob interstitial. They set My_App.isAdShowing around showing and
 * preload the next ad on dismissal.
 */
public class Admob2InterstitialCallback extends FullScreenContentCallback {
    /**
     * Gives access to the AdManager whose ad fields this clears and reloads, and to the activity
     * used for loading, logging and the custom screen.
     */
    public final AdInterstitialHolder owner;
    public Admob2InterstitialCallback(AdInterstitialHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("AppManage", "ADMOB2--onAdDismissedFullScreenContent.");
        // Cleared first so the used ad is not reused. A new one loads only when slot 1 has an id.
        owner.adManager.admob2Interstitial = null;
        My_App.isAdShowing = false;
        if (!AdManager.admob2InterstitialIds[1].isEmpty()) {

            owner.adManager.loadAdmob2Interstitial(owner.activity, AdManager.admob2InterstitialIds[1]);
        }

        // A custom interstitial follows only when houseAdAfterInterstitial and customAdsEnabled are both 1. A
        // missing config or a thrown exception leads to dismissInterstitial instead.
        if (AdManager.houseAdAfterInterstitial == 1) {
            if (AdManager.customAdsEnabled == 1) {
                AdCacheEntry adInfo = AdManager.getInstance(owner.activity).getAdInfo("Interstitial");
                if (adInfo != null) {
                    try {
                        // Set before the custom screen starts, so the flag stays true across the
                        // hand-off from the AdMob ad to the house ad.
                        My_App.isAdShowing = true;
                        // AdManager.interstitialCallback goes to the custom screen, so on this
                        // path dismissInterstitial is only called if starting it throws.
                        CustomIntAds_Activity.showCached(owner.activity, AdManager.interstitialCallback, adInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        owner.adManager.dismissInterstitial();
                    }
                } else {
                    owner.adManager.dismissInterstitial();
                }
            } else {
                owner.adManager.dismissInterstitial();
            }
        }else {
            owner.adManager.dismissInterstitial();
        }

    }

    /**
     * A show failure clears admob2Interstitial, so the next show loads a new one, and releases the
     * pending callback.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AppManage", "ADMOB2--onAdFailedToShowFullScreenContent.");
        new AdEventLogger(owner.activity).logEvent("Admob2", "ERROR_FAIL", "");
        owner.adManager.admob2Interstitial = null;
        owner.adManager.dismissInterstitial();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i("AppManage", "ADMOB2--onAdImpression: ");
        new AdEventLogger(owner.activity).logEvent("Admob2", "AD_IMP", "");
    }


    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("AppManage", "ADMOB2--onAdShowedFullScreenContent.");
        // Set here because the ad is now visible, and dismissal clears it again.
        My_App.isAdShowing = true;
        new AdEventLogger(owner.activity).logEvent("Admob2", "AD_SHOW", "");
    }
}
