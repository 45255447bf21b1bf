/*
 * Preload receiver for a large native of the first AdMob account. The loaded ad is kept in the
 * manager's admobNativeLarge field and a REQ_LOAD event is recorded under "Admob", and nothing is
 * displayed.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdManager;

public class AdmobLargeNativeCacheListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final String tag;

    public AdmobLargeNativeCacheListener(AdManager adManager, String tag) {
        this.adManager = adManager;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i("AppManage", "onNativeAdLoaded: " + tag);
        // Replaces any earlier ad on the manager; tag only labels the log line.
        adManager.admobNativeLarge = nativeAd;

        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_LOAD", "");
    }
}
