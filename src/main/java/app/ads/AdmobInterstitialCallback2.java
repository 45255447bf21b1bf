package app.ads;

import android.util.Log;

import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.My_App;

public class AdmobInterstitialCallback2 extends v4.k_2 {
    public final AdManager.InterstitialOwner owner;

    public AdmobInterstitialCallback2(AdManager.InterstitialOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.e("AppManage", "ADMOB--onAdDismissedFullScreenContent.");
        // A dismissed interstitial cannot be shown again, so the reference is dropped before
        // preloading.
        owner.manager.admobInterstitial = null;
        String[] interstitialIds = AdManager.admobInterstitialIds;
        // Index 1 must exist. An empty id skips the preload.
        if (!interstitialIds[1].isEmpty()) {
            owner.manager.loadAdmobInterstitial(owner.activity, interstitialIds[1]);
        }
        // My_App.s is true while an Admob ad or the custom interstitial is on screen.
        My_App.s = false;
        // The custom interstitial runs only in adMode 1 with customAdsEnabled 1 and a cached
        // "Interstitial" entry. If customAdsEnabled is not 1, dismissInterstitial is not called.
        if (AdManager.adMode == 1) {
            if (AdManager.customAdsEnabled == 1) {
                AdCacheEntry info = AdManager.getInstance(owner.activity).getAdInfo("Interstitial");
                if (info != null) {
                    try {
                        // The flag is set before launch, and an exception leaves it true.
                        My_App.s = true;
                        CustomIntAds_Activity.y(owner.activity, AdManager.adSettings, info);
                    } catch (Exception e) {
                        e.printStackTrace();
                        owner.manager.dismissInterstitial();
                    }
                } else {
                    owner.manager.dismissInterstitial();
                }
            }
        } else {
            owner.manager.dismissInterstitial();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(v4.a_2 adError) {
        // Called when fullscreen content failed to show.
        Log.e("AppManage", "ADMOB--onAdFailedToShowFullScreenContent.");
        // A show failure only logs. It does not clear, reload or dismiss.
        new AdEventLogger(owner.activity).log("Admob", "ERROR_FAIL", "");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i("AppManage", "ADMOB--onAdImpression: ");
        new AdEventLogger(owner.activity).log("Admob", "AD_IMP", "");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.e("AppManage", "ADMOB--onAdShowedFullScreenContent.");
        My_App.s = true;
        new AdEventLogger(owner.activity).log("Admob", "AD_SHOW", "");
    }
}
