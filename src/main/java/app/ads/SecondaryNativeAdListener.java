package app.ads;

import ads.AdManager;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Same flow as PrimaryNativeAdListener, but it stores into admob2NativeBig and logs under
 * "Admob2", so the two slots never overwrite each other.
 */
public class SecondaryNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final String tag;
    public final AdManager activity;

    public SecondaryNativeAdListener(AdManager activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        Log.e("AppManage", "onNativeAdLoaded: " + tag);
        activity.admob2NativeBig = unifiedNativeAd;

        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_LOAD", "");
    }
}
