/*
 * Receives a loaded Admob native ad and stores it in owner.admobNativeAdLoaded, replacing any
 * earlier ad. It then records a "REQ_LOAD" event under "Admob". The tag only labels the log line.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;

import android.util.Log;

public class AdmobNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager owner;
    public final String tag;

    public AdmobNativeLoadListener(AdManager manager, String tag) {
        this.owner = manager;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i("AppManage", "onNativeAdLoaded: " + tag);
        owner.admobNativeAdLoaded = nativeAd;
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_LOAD", "");
    }
}
