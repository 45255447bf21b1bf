package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import j5.b_2;

public class Admob2NativeLoadListener implements b_2.c_2 {
    public final AdManager host;
    public final ViewGroup container;
    public final String[] adUnitIds;

    public Admob2NativeLoadListener(AdManager host, ViewGroup container, String[] adUnitIds) {
        this.host = host;
        this.container = container;
        this.adUnitIds = adUnitIds;
    }

    @Override
    public void onNativeAdLoaded(b_2 admob2NativeSmall) {
        Log.e("AppManage", "onNativeAdLoaded: " + AdManager.admob2NativeId);
        // The Admob2 small ad goes through the same medium renderer as the first Admob account.
        host.showAdmobNativeMedium(admob2NativeSmall, container, adUnitIds);
        new AdEventLogger(AdManager.activity).log("Admob2", "REQ_LOAD", "");
        // It reloads only when interstitialId is 1.
        if (AdManager.interstitialId == 1) {
            host.loadAdmob2NativeSmall();
        }
    }
}
