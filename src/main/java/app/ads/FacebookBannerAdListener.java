/*
 * Listens to one Facebook native banner request and keeps the loaded ad on the host AdManager as
 * facebookBannerAd. It logs REQ_LOAD, REQ_FAIL and AD_IMP events through AdEventLogger. Clicks and
 * media downloads are ignored.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class FacebookBannerAdListener implements NativeAdListener {
    public final AdManager host;
    public final NativeBannerAd bannerAd;

    public FacebookBannerAdListener(AdManager host, NativeBannerAd bannerAd) {
        this.host = host;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("AppManage", "FACEBOOK_NB_onAdFailedToLoad: " + adError.getErrorMessage());
        // A failure is only logged, and nothing is retried or cleared here.
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_FAIL", "");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("AppManage", "FACEBOOK_NB_onNativeAdLoaded: " + AdManager.facebookNativeId);
        // Only the ad object this listener was built with is stored. A callback for any other Ad,
        // or a null bannerAd, leaves facebookBannerAd unchanged and logs no REQ_LOAD.
        if (bannerAd != null && bannerAd == ad) {
            host.facebookBannerAd = bannerAd;
            new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_LOAD", "");
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // no-op
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Impressions are logged for any Ad reported here, with no identity check.
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "AD_IMP", "");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // no-op
    }
}
