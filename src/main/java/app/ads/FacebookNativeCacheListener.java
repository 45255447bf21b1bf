/*
 * Preloads a Facebook native ad. When it loads, the ad is stored in the owner's facebookNativeAd
 * field for later use instead of being shown, and the result is logged. Unlike the listeners that
 * show ads, an error here is only logged and no other source is tried.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FacebookNativeCacheListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final AdManager owner;
    public final String placementId;

    public FacebookNativeCacheListener(AdManager manager, String id, NativeAd loadedAd) {
        owner = manager;
        placementId = id;
        nativeAd = loadedAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("AppManage", "FACEBOOK_onNativeAdLoaded: " + placementId);
        if (nativeAd != null && nativeAd == ad) {
            // Stored only when the callback is for the ad this listener was built with.
            owner.facebookNativeAd = nativeAd;
            new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_LOAD", "");
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("AppManage", "FACEBOOK_onAdFailedToLoad: " + adError.getErrorMessage());
        // The cached field is not touched here, so any ad stored earlier stays in place.
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_FAIL", "");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "AD_IMP", "");
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
