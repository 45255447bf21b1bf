package app.ads;

import android.util.Log;

public class AdmobNativeLoadListener implements nativeads.NativeAd2.NativeAdListener2 {
    public final AdManager owner;
    public final String tag;

    public AdmobNativeLoadListener(AdManager manager, String tag) {
        this.owner = manager;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(nativeads.NativeAd2 nativeAd) {
        Log.i("AppManage", "onNativeAdLoaded: " + tag);
        // Replaces any native ad the manager held before. Only load success is handled here.
        owner.admobNativeAdLoaded = nativeAd;
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_LOAD", "");
    }
}
