package app.ads;

import android.util.Log;

import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.My_App;

/**
 * Same flow as the first AdMob listener, but for the second interstitial slot, with events logged
 * as Admob2.
 */
public class AdMobSecondInterstitialListener extends v4.k_2 {
    public final AdMobSecondInterstitialHolder holder;

    public AdMobSecondInterstitialListener(AdMobSecondInterstitialHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i("AppManage3", "ADMOB2--onAdDismissedFullScreenContent.");
        // Clear the reference on dismissal, so a shown ad is never reused and must be loaded
        // again.
        this.holder.this$0.mInterstitialAd_Admob2 = null;
        My_App.isAdShowing = false;
        // When adLogCounter is 1 and custom ads are off, this returns without calling
        // finishAndNotify.
        if (AdManager.adLogCounter == 1) {
            // Show the custom interstitial in place of the dismissed one when enabled
            if (AdManager.customAdsEnabled == 1) {
                AdConfig adInfo = AdManager.getInstance(InterstitialAdLoader.activity).getAdInfo("Interstitial");
                if (adInfo != null) {
                    try {
                        // Set the flag before launching so it stays true while the custom ad is
                        // up; if the launch throws, it still ends in finishAndNotify.
                        My_App.isAdShowing = true;
                        CustomIntAds_Activity.showAd(InterstitialAdLoader.activity, this.holder.sourceId, adInfo);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.holder.this$0.finishAndNotify();
                        return;
                    }
                }
                this.holder.this$0.finishAndNotify();
                return;
            }
            return;
        }
        this.holder.this$0.finishAndNotify();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(v4.a_2 adError) {
        Log.i("AppManage3", "ADMOB2--onAdFailedToShowFullScreenContent.");
        // A failed show only clears the reference; finishAndNotify is not called here.
        this.holder.this$0.mInterstitialAd_Admob2 = null;
        new AdEventLogger(InterstitialAdLoader.activity).log("Admob2", "ERROR_FAIL", "");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i("AppManage3", "ADMOB2--onAdImpression.");
        new AdEventLogger(InterstitialAdLoader.activity).log("Admob2", "AD_IMP", "");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i("AppManage3", "ADMOB2--onAdShowedFullScreenContent.");
        My_App.isAdShowing = true;
        new AdEventLogger(InterstitialAdLoader.activity).log("Admob2", "AD_SHOW", "");
    }
}
