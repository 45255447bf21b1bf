/*
 * Handles a TopOn medium native request made for one container. On load it logs REQ_LOAD, takes
 * the ad from the host's topOnMediumLoader and shows it in the container with the given colors. On
 * failure it logs the full error and advances the host's native queue for that container. The
 * container and colors are fixed per listener.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

public class TopOnMediumNativeListener implements ATNativeNetworkListener {
    public final AdManager host;
    public final ViewGroup container;
    public final String[] colors;

    public TopOnMediumNativeListener(AdManager host, ViewGroup container, String[] colors) {
        this.host = host;
        this.container = container;
        this.colors = colors;
    }

    @Override
    public void onNativeAdLoaded() {
        Log.e("AppManage", "TOPONN-onNativeAdLoaded: " + AdManager.topOnPlacementId);
        new AdEventLogger(AdManager.activity).logEvent("TopOnAd", "REQ_LOAD", "");
        NativeAd nativeAd = host.topOnMediumLoader.getNativeAd();
        // REQ_LOAD is logged before this check. A null ad therefore still counts as loaded, but
        // nothing is shown and no reload follows.
        if (nativeAd != null) {
            host.showTopOnNativeMedium(nativeAd, container, colors);
            // The primary TopOn native is reloaded only when reloadNatives is 1.
            if (AdManager.reloadNatives == 1) {
                host.loadTopOnNativePrimary();
            }
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError error) {
        Log.e("AppManage", "TOPONN-onNativeAdLoadFail" + error.toString());
        // Failures are logged with full error info, and the slot moves on to its next network.
        new AdEventLogger(AdManager.activity).logEvent("TopOnAd", "REQ_FAIL", "" + error.getFullErrorInfo());
        // The placement is passed as an empty string because this listener holds none.
        host.advanceNativeQueue(container, "", colors);
    }
}
