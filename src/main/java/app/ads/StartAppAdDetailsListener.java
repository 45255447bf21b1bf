/*
 * Stores the native ads from a Start.io request on the host as startAppAdDetails when the request
 * succeeds. Either way it logs REQ_LOAD or REQ_FAIL through AdEventLogger. Nothing is shown or
 * reloaded here.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdDetailsListener implements AdEventListener {
    public final AdManager host;
    public final StartAppNativeAd startAppAd;

    public StartAppAdDetailsListener(AdManager host, StartAppNativeAd startAppAd) {
        this.host = host;
        this.startAppAd = startAppAd;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        Log.e("AppManage", "STARTAPP-onReceiveAd: ");
        // The list comes from the StartAppNativeAd held by this listener, not from the Ad passed
        // in. It replaces any earlier list.
        host.startAppAdDetails = startAppAd.getNativeAds();
        new AdEventLogger(AdManager.activity).logEvent("Start.io", "REQ_LOAD", "");
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        new AdEventLogger(AdManager.activity).logEvent("Start.io", "REQ_FAIL", "");
    }
}
