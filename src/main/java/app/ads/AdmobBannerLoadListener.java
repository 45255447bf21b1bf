/*
 * Handles Admob banner load callbacks. Request failures, impressions and successful loads are
 * logged under "Admob" through AdEventLogger, using the static AdManager.activity. A successful
 * load also stores this listener's AdView in the owning AdManager's admobBanner field.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobBannerLoadListener extends AdListener {
    public final AdManager owner;
    public final AdView adView;

    public AdmobBannerLoadListener(AdManager manager, AdView adView) {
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
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_FAIL", "");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        new AdEventLogger(AdManager.activity).logEvent("Admob", "AD_IMP", "");
    }


    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Only a loaded banner is published. A failed load leaves owner.admobBanner holding
        // whatever was there before.
        owner.admobBanner = adView;
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_LOAD", "");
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
