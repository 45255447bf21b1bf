/*
 * Renders a medium native from the secondary AdMob account as soon as it loads, into the container
 * and with the colours fixed at construction. It records REQ_LOAD under "Admob2" once rendering
 * has been handed off.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class Admob2MediumNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager host;
    public final ViewGroup container;
    public final String[] colors;

    public Admob2MediumNativeLoadListener(AdManager host, ViewGroup container, String[] colors) {
        this.host = host;
        this.container = container;
        this.colors = colors;
    }

    @Override
    public void onNativeAdLoaded(NativeAd admob2NativeMedium) {
        // The logged id is the static admob2NativeId, not read from the loaded ad.
        Log.e("AppManage", "onNativeAdLoaded: " + AdManager.admob2NativeId);
        // The medium Admob2 ad goes through the same medium renderer as the first Admob account.
        host.showAdmobNativeMedium(admob2NativeMedium, container, colors);
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_LOAD", "");
        // It reloads only when reloadNatives is 1.
        if (AdManager.reloadNatives == 1) {
            host.loadAdmob2NativeMedium();
        }
    }
}
