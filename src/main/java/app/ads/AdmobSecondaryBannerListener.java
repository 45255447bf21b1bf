/*
 * Follows the same flow as the primary Admob banner listener, but for a second Admob slot.
 * Failures, impressions and loads are logged under "Admob2", and a successful load stores this
 * listener's AdView in owner.admob2Banner instead of admobBanner.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobSecondaryBannerListener extends AdListener {
    public final AdManager owner;
    public final AdView adView;

    public AdmobSecondaryBannerListener(AdManager manager, AdView adView) {
        this.owner = manager;
        this.adView = adView;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_FAIL", "");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "AD_IMP", "");
    }


    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Only a successful load writes admob2Banner. On failure, the field keeps whatever banner
        // it held before, and no other source is tried.
        owner.admob2Banner = adView;
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_LOAD", "");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
