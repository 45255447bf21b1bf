/*
 * Preload receiver for a medium native of the first AdMob account. It holds no container or
 * colours, so it never renders, and the tag only labels the error-level log line.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the latest loaded ad in admobNativeMedium, replacing any earlier one, and logs "REQ_LOAD"
 * under "Admob". Nothing is shown here.
 */
public class AdmobMediumNativeCacheListener implements NativeAd.OnNativeAdLoadedListener {
    public final String tag;
    public final AdManager owner;

    public AdmobMediumNativeCacheListener(AdManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("AppManage", "onNativeAdLoaded: " + tag);
        owner.admobNativeMedium = nativeAd;

        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_LOAD", "");

    }
}
