/*
 * Receives a preloaded large native from the secondary AdMob account, keeps it in the manager's
 * admob2NativeLarge field and records REQ_LOAD under "Admob2". Nothing is rendered here, and
 * showing it is left to code that reads that field.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;

import android.util.Log;

public class Admob2LargeNativeCacheListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager owner;
    public final String tag;

    public Admob2LargeNativeCacheListener(AdManager manager, String tag) {
        owner = manager;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i("AppManage", "onNativeAdLoaded: " + tag);
        // Each load replaces the stored ad; the tag is only used in the log line.
        owner.admob2NativeLarge = nativeAd;
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_LOAD", "");
    }
}
