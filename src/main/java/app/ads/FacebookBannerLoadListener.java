/*
 * Preloads a Facebook Audience Network banner without showing it. A successful load stores the
 * AdView in owner.facebookBanner for later display. Errors and impressions are only logged under
 * "Facebookaudiencenetwork".
 */
package app.ads;

import ads.AdManager;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public class FacebookBannerLoadListener implements AdListener {
    public final AdManager owner;
    public final AdView adView;

    public FacebookBannerLoadListener(AdManager manager, AdView adView) {
        this.owner = manager;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("AppManage", "facebook_bonAdLoaded");
        owner.facebookBanner = adView;
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_LOAD", "");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("AppManage", "facebook_b_onError: ");
        // No fallback or retry starts here, so owner.facebookBanner keeps its previous value after
        // a failed load.
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_FAIL", "");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "AD_IMP", "");
    }
}
