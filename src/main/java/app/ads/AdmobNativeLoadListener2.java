package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import j5.b_2;

public class AdmobNativeLoadListener2 implements b_2.c_2 {
    public final AdManager host;
    public final ViewGroup container;
    public final String[] adUnitIds;

    public AdmobNativeLoadListener2(AdManager host, ViewGroup container, String[] adUnitIds) {
        this.host = host;
        this.container = container;
        this.adUnitIds = adUnitIds;
    }

    @Override
    public void onNativeAdLoaded(b_2 admobNativeMedium) {
        Log.e("AppManage", "onNativeAdLoaded: " + AdManager.adUnitId);
        host.showAdmobNativeMedium(admobNativeMedium, container, adUnitIds);
        new AdEventLogger(AdManager.activity).log("Admob", "REQ_LOAD", "");
        // Only when interstitialId is 1 is another medium native requested right after this one is
        // shown. Otherwise nothing reloads here.
        if (AdManager.interstitialId == 1) {
            host.loadAdmobNativeMedium();
        }
    }
}
