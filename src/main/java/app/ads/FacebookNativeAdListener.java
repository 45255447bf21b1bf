package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Same as FacebookNativeLoadListener, except that after a load it calls loadFacebookExitAd.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    public final ViewGroup container;
    public final String[] fallbackIds;
    public final NativeAd nativeAd;
    public final AdManager owner;
    public final String placementId;

    public FacebookNativeAdListener(AdManager manager, ViewGroup viewGroup, String id, String[] fallbacks, NativeAd loadedAd) {
        owner = manager;
        container = viewGroup;
        placementId = id;
        fallbackIds = fallbacks;
        nativeAd = loadedAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("AppManage", "FACEBOOK_onNativeAdLoaded: " + AdManager.facebookNativeId);
        NativeAd nativeAd2 = nativeAd;
        // Ignore callbacks for any ad other than the one this listener was built with.
        if (nativeAd2 != null && nativeAd2 == ad) {
            owner.showFacebookNative(nativeAd2, placementId, container);
            new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_LOAD", "");
            // When interstitialId is 1, start loading the next native ad right after showing this
            // one.
            if (AdManager.interstitialId == 1) {
                owner.loadFacebookExitAd();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("AppManage", "FACEBOOK_onAdFailedToLoad: " + adError.getErrorMessage());
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_FAIL", "");
        // Pass the fallback ids on so advanceNativeQueue can try the next source.
        owner.advanceNativeQueue(container, placementId, fallbackIds);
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
