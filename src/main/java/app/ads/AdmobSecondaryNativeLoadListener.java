package app.ads;

import android.util.Log;

public class AdmobSecondaryNativeLoadListener implements nativeads.NativeAd2.NativeAdListener2 {
    public final AdManager owner;
    public final String tag;

    public AdmobSecondaryNativeLoadListener(AdManager manager, String tag) {
        this.owner = manager;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(nativeads.NativeAd2 nativeAd) {
        Log.i("AppManage", "onNativeAdLoaded: " + tag);
        // Replaces any secondary native ad the manager held before. The event is logged under
        // "Admob2".
        owner.admob2NativeAdLoaded = nativeAd;
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_LOAD", "");
    }
}
