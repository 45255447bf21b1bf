package app.ads;

import ads.AdManager;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the latest loaded ad in admobNativeAd, replacing any earlier one, and logs "REQ_LOAD"
 * under "Admob". Nothing is shown here.
 */
public class PrimaryNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final String tag;
    public final AdManager activity;

    public PrimaryNativeAdListener(AdManager activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        Log.e("AppManage", "onNativeAdLoaded: " + tag);
        activity.admobNativeAd = unifiedNativeAd;

        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_LOAD", "");

    }
}
