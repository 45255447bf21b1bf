/* Stand-in for Start.io's interstitial StartAppAd (see Ad): it never gets an ad. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO }

    public StartAppAd(Context context) {
        notDisplayedReason = "AD_NOT_READY";
    }

    public void loadAd(AdMode mode) {
        loadAd(mode, null);
    }

    /**
     * Never fetches an ad, unlike Start.io's; only the failure is posted.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    public boolean isReady() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
        return false;
    }
}
