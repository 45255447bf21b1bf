/*
 * Handles full-screen events for the second AdMob interstitial, the one the loader keeps in
 * admob2Ad, and logs them under the "Admob2" label. A dismissal clears that reference and resets
 * My_App.isAdShowing. If both AdManager.houseAdAfterInterstitial and AdManager.customAdsEnabled
 * are 1 and a cached Interstitial entry exists, the custom ad is shown with the holder's
 * finishListener; every other case ends the flow through the loader's finishAndNotify.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.My_App;

public class AdMobSecondInterstitialListener extends FullScreenContentCallback {
    /**
     * Holder shared with the first AdMob listener, so both listeners end the flow through the same
     * loader.
     */
    public final AdMobInterstitialHolder holder;

    public AdMobSecondInterstitialListener(AdMobInterstitialHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i("AppManage3", "ADMOB2--onAdDismissedFullScreenContent.");
        // Only admob2Ad is cleared, so the loader's first AdMob ad is left as it is.
        this.holder.loader.admob2Ad = null;
        My_App.isAdShowing = false;
        // With custom ads off, the flow ends here as when houseAdAfterInterstitial is not 1.
        if (AdManager.houseAdAfterInterstitial == 1) {
            // Show the custom interstitial in place of the dismissed one when enabled
            if (AdManager.customAdsEnabled == 1) {
                // A null entry falls through to finishAndNotify after the if, so a missing custom
                // ad still ends the flow.
                AdCacheEntry adInfo = AdManager.getInstance(InterstitialAdLoader.activity).getAdInfo("Interstitial");
                if (adInfo != null) {
                    try {
                        My_App.isAdShowing = true;
                        // When this call returns normally, the custom ad's finish listener is left
                        // to end the flow, and finishAndNotify is not called here.
                        CustomIntAds_Activity.showCached(InterstitialAdLoader.activity, this.holder.finishListener, adInfo);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the custom ad cannot be shown, the flow ends here as if none were
                        // cached.
                        this.holder.loader.finishAndNotify();
                        return;
                    }
                }
                this.holder.loader.finishAndNotify();
                return;
            }
        }
        this.holder.loader.finishAndNotify();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.i("AppManage3", "ADMOB2--onAdFailedToShowFullScreenContent.");
        // A failed show clears the reference and ends the flow.
        this.holder.loader.admob2Ad = null;
        this.holder.loader.finishAndNotify();
        new AdEventLogger(InterstitialAdLoader.activity).logEvent("Admob2", "ERROR_FAIL", "");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i("AppManage3", "ADMOB2--onAdImpression.");
        new AdEventLogger(InterstitialAdLoader.activity).logEvent("Admob2", "AD_IMP", "");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i("AppManage3", "ADMOB2--onAdShowedFullScreenContent.");
        // Marked true on show; only the dismissal path resets it.
        My_App.isAdShowing = true;
        new AdEventLogger(InterstitialAdLoader.activity).logEvent("Admob2", "AD_SHOW", "");
    }
}
