/*
 * Stores a loaded second-slot Admob native ad in owner.admob2NativeAdLoaded, replacing any earlier
 * one, and records a "REQ_LOAD" event under "Admob2". The tag only labels the log line.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;

import android.util.Log;

public class AdmobSecondaryNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager owner;
    public final String tag;

    public AdmobSecondaryNativeLoadListener(AdManager manager, String tag) {
        this.owner = manager;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i("AppManage", "onNativeAdLoaded: " + tag);
        owner.admob2NativeAdLoaded = nativeAd;
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_LOAD", "");
    }
}
