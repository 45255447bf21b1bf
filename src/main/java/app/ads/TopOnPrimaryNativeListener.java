/*
 * Preloads the primary TopOn native. On load it copies the ad from the host's anyThinkNative
 * loader into anyThinkNativeAd and logs REQ_LOAD. On failure it logs REQ_FAIL with the full error.
 * The placement is used only in log messages.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

public class TopOnPrimaryNativeListener implements ATNativeNetworkListener {
    public final AdManager host;
    public final String placement;

    public TopOnPrimaryNativeListener(AdManager host, String placement) {
        this.host = host;
        this.placement = placement;
    }

    @Override
    public void onNativeAdLoaded() {
        Log.e("AppManage", "TOPONN--onNativeAdLoaded: " + placement);
        // The stored value may be null if the loader returns none, and it overwrites any earlier
        // ad.
        host.anyThinkNativeAd = host.anyThinkNative.getNativeAd();
        new AdEventLogger(AdManager.activity).logEvent("TopOnAd", "REQ_LOAD", "");
    }

    @Override
    public void onNativeAdLoadFail(AdError error) {
        Log.e("AppManage", "TOPONN--onNativeAdLoadFail: " + error.toString());
        // Nothing is cleared or retried on failure.
        new AdEventLogger(AdManager.activity).logEvent("TopOnAd", "REQ_FAIL", "" + error.getFullErrorInfo());
    }
}
