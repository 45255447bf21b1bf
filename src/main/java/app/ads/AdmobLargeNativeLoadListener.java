/*
 * Renders a large native from the first AdMob account into the container and colours fixed at
 * construction as soon as it loads, then records REQ_LOAD under "Admob".
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobLargeNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager host;
    public final ViewGroup container;
    public final String[] colors;

    public AdmobLargeNativeLoadListener(AdManager host, ViewGroup container, String[] colors) {
        this.host = host;
        this.container = container;
        this.colors = colors;
    }

    @Override
    public void onNativeAdLoaded(NativeAd admobNativeLarge) {
        // The logged id is AdManager's static adUnitId, not read from the loaded ad.
        Log.e("AppManage", "onNativeAdLoaded: " + AdManager.adUnitId);
        // The large Admob ad is rendered through the exit-ad path.
        host.showAdmobExitAd(admobNativeLarge, container, colors);
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_LOAD", "");
        // Another native is requested only when reloadNatives is 1.
        if (AdManager.reloadNatives == 1) {
            host.loadAdmobNativeLarge();
        }
    }
}
