/*
 * Listens to one Facebook native request and stores the loaded ad on the host as facebookExitAd,
 * for showing later. Load, failure and impression events go to AdEventLogger. The placement string
 * is used only in the log message.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FacebookExitAdListener implements NativeAdListener {
    public final AdManager host;
    public final String placement;
    public final NativeAd nativeAd;

    public FacebookExitAdListener(AdManager host, String placement, NativeAd nativeAd) {
        this.host = host;
        this.placement = placement;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("AppManage", "FACEBOOK_onAdFailedToLoad: " + adError.getErrorMessage());
        // A failed load leaves any earlier facebookExitAd in place.
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_FAIL", "");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("AppManage", "FACEBOOK_onNativeAdLoaded: " + placement);
        // The identity check ties the stored ad to the request this listener was created for. A
        // mismatched or null ad is neither stored nor logged as loaded.
        if (nativeAd != null && nativeAd == ad) {
            host.facebookExitAd = nativeAd;
            new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_LOAD", "");
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // no-op
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "AD_IMP", "");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // no-op
    }
}
