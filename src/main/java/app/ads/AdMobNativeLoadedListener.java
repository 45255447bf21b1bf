package app.ads;

import android.util.Log;

public class AdMobNativeLoadedListener implements j5.b_2.c_2 {
    public final AdManager owner;
    public final String tag;

    public AdMobNativeLoadedListener(AdManager manager, String tag2) {
        owner = manager;
        tag = tag2;
    }

    @Override
    public void onNativeAdLoaded(j5.b_2 nativeAd) {
        Log.i("AppManage", "onNativeAdLoaded: " + tag);
        // Each load replaces the stored ad; the tag is only used in the log line.
        owner.admob2NativeHolder = nativeAd;
        new AdEventLogger(AdManager.activity).log("Admob2", "REQ_LOAD", "");
    }
}
