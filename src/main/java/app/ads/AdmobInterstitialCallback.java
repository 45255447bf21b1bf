package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.My_App;

public class AdmobInterstitialCallback extends FullScreenContentCallback {
    public final AdInterstitialHolder owner;

    public AdmobInterstitialCallback(AdInterstitialHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.e("AppManage", "ADMOB--onAdDismissedFullScreenContent.");
        // A dismissed interstitial cannot be shown again, so the reference is dropped before
        // preloading.
        owner.adManager.admobInterstitial = null;
        String[] interstitialIds = AdManager.admobInterstitialIds;
        // Index 1 must exist. An empty id skips the preload.
        if (!interstitialIds[1].isEmpty()) {
            owner.adManager.loadAdmobInterstitial(owner.activity, interstitialIds[1]);
        }
        // My_App.isAdShowing is true while an Admob ad or the custom interstitial is on screen.
        My_App.isAdShowing = false;
        // The custom interstitial runs only with houseAdAfterInterstitial 1, customAdsEnabled 1 and a cached
        // "Interstitial" entry. Otherwise dismissInterstitial runs.
        if (AdManager.houseAdAfterInterstitial == 1) {
            if (AdManager.customAdsEnabled == 1) {
                AdCacheEntry info = AdManager.getInstance(owner.activity).getAdInfo("Interstitial");
                if (info != null) {
                    try {
                        // The flag is set before launch, and an exception leaves it true.
                        My_App.isAdShowing = true;
                        CustomIntAds_Activity.showCached(owner.activity, AdManager.interstitialCallback, info);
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
        } else {
            owner.adManager.dismissInterstitial();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.e("AppManage", "ADMOB--onAdFailedToShowFullScreenContent.");
        // A show failure drops the ad, so the next show loads a new one, and releases the pending
        // callback.
        new AdEventLogger(owner.activity).logEvent("Admob", "ERROR_FAIL", "");
        owner.adManager.admobInterstitial = null;
        owner.adManager.dismissInterstitial();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i("AppManage", "ADMOB--onAdImpression: ");
        new AdEventLogger(owner.activity).logEvent("Admob", "AD_IMP", "");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.e("AppManage", "ADMOB--onAdShowedFullScreenContent.");
        My_App.isAdShowing = true;
        new AdEventLogger(owner.activity).logEvent("Admob", "AD_SHOW", "");
    }
}
