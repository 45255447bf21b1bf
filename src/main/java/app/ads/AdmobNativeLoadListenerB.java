package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import j5.b_2;

public class AdmobNativeLoadListenerB implements b_2.c_2 {
    public final AdManager host;
    public final ViewGroup container;
    public final String[] adUnitIds;

    public AdmobNativeLoadListenerB(AdManager host, ViewGroup container, String[] adUnitIds) {
        this.host = host;
        this.container = container;
        this.adUnitIds = adUnitIds;
    }

    @Override
    public void onNativeAdLoaded(b_2 admobNativeLarge) {
        Log.e("AppManage", "onNativeAdLoaded: " + AdManager.adUnitId);
        // The large Admob ad is rendered through the exit-ad path.
        host.showAdmobExitAd(admobNativeLarge, container, adUnitIds);
        new AdEventLogger(AdManager.activity).log("Admob", "REQ_LOAD", "");
        // Another native is requested only when interstitialId is 1.
        if (AdManager.interstitialId == 1) {
            host.loadNativeAd();
        }
    }
}
