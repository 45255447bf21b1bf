/*
 * Handles one Start.io native request made for a specific container. On success it renders the
 * returned ads there as a small ad and logs REQ_LOAD. On failure it logs REQ_FAIL and has the host
 * try the next network for the same container, placement and colors. These values are fixed at
 * construction, so each request needs its own listener.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeListener implements AdEventListener {
    public final AdManager host;
    public final StartAppNativeAd startAppAd;
    public final ViewGroup container;
    /**
     * colors and placement are used only on failure, when they are passed to advanceNativeQueue.
     * Rendering a successful load uses just the container.
     */
    public final String[] colors;
    public final String placement;

    public StartAppNativeListener(AdManager host, StartAppNativeAd startAppAd, ViewGroup container, String[] colors, String placement) {
        this.host = host;
        this.startAppAd = startAppAd;
        this.container = container;
        this.colors = colors;
        this.placement = placement;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        Log.e("AppManage", "STARTAPP-onReceiveAd: ");
        // The ads are read from the StartAppNativeAd this listener was built with, and the Ad
        // argument is not used.
        ArrayList<NativeAdDetails> adDetails = startAppAd.getNativeAds();
        host.renderStartAppSmallAd(adDetails, container);
        new AdEventLogger(AdManager.activity).logEvent("Start.io", "REQ_LOAD", "");
        // Another batch is requested only when reloadNatives is 1.
        if (AdManager.reloadNatives == 1) {
            host.loadStartAppNativeAds();
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        new AdEventLogger(AdManager.activity).logEvent("Start.io", "REQ_FAIL", "");
        // Unlike the plain StartApp listeners, a failure here hands the container on to
        // advanceNativeQueue.
        host.advanceNativeQueue(container, placement, colors);
    }
}
