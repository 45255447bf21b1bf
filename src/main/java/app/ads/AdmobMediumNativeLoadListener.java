/*
 * Receives a loaded AdMob medium native ad and passes it to the host AdManager, which shows it in
 * the container with the given colors. After that it logs a REQ_LOAD event through AdEventLogger
 * on AdManager's shared activity, and may request the next medium native.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobMediumNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager host;
    public final ViewGroup container;
    public final String[] colors;

    public AdmobMediumNativeLoadListener(AdManager host, ViewGroup container, String[] colors) {
        this.host = host;
        this.container = container;
        this.colors = colors;
    }

    @Override
    public void onNativeAdLoaded(NativeAd admobNativeMedium) {
        Log.e("AppManage", "onNativeAdLoaded: " + AdManager.adUnitId);
        // The ad is displayed before the event is logged, so a REQ_LOAD entry is written only once
        // showAdmobNativeMedium has returned.
        host.showAdmobNativeMedium(admobNativeMedium, container, colors);
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_LOAD", "");
        // Only when reloadNatives is 1 is another medium native requested right after this one is
        // shown. Otherwise nothing reloads here.
        if (AdManager.reloadNatives == 1) {
            host.loadAdmobNativeMedium();
        }
    }
}
