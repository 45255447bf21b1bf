package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Shows a Facebook native ad in the container once loaded; on error it hands over to the next
 * source.
 */
public class FacebookMediumNativeListener implements NativeAdListener {
    public final ViewGroup container;
    public final String[] colors;
    public final NativeAd nativeAd;
    public final AdManager owner;
    public final String placementId;

    public FacebookMediumNativeListener(AdManager manager, ViewGroup viewGroup, String id, String[] colors, NativeAd loadedAd) {
        owner = manager;
        container = viewGroup;
        placementId = id;
        this.colors = colors;
        nativeAd = loadedAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("AppManage", "FACEBOOK_onNativeAdLoaded: " + AdManager.facebookNativeId);
        // Ignore callbacks for any ad other than the one this listener was built with.
        if (nativeAd != null && nativeAd == ad) {
            owner.showFacebookNative(nativeAd, placementId, container);
            new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_LOAD", "");
            // When reloadNatives is 1, start loading the next native ad right after showing this
            // one.
            if (AdManager.reloadNatives == 1) {
                owner.loadFacebookNativeAd();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("AppManage", "FACEBOOK_onAdFailedToLoad: " + adError.getErrorMessage());
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_FAIL", "");
        // Pass the colours on so advanceNativeQueue can try the next source.
        owner.advanceNativeQueue(container, placementId, colors);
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
