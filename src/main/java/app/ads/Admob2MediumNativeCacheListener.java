/*
 * Preload receiver for a medium native of the secondary AdMob account. It has no container or
 * colours, so it only stores the ad.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Same flow as AdmobMediumNativeCacheListener, but it stores into admob2NativeMedium and logs under
 * "Admob2", so the two slots never overwrite each other.
 */
public class Admob2MediumNativeCacheListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Only printed in the error-level log line, and it does not affect where the ad is stored.
     */
    public final String tag;
    public final AdManager owner;

    public Admob2MediumNativeCacheListener(AdManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("AppManage", "onNativeAdLoaded: " + tag);
        owner.admob2NativeMedium = nativeAd;

        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_LOAD", "");
    }
}
