package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * On a failed load this logs the error under "Admob2", then passes the same container, key and id
 * list to advanceNativeQueue so the next option can be tried.
 */
public class NativeAdFailListener extends AdListener {
    public final AdManager activity;
    public final ViewGroup adContainer;
    public final String placementKey;
    public final String[] adUnitIds;

    public NativeAdFailListener(AdManager activity, ViewGroup adContainer, String placementKey, String[] adUnitIds) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.placementKey = placementKey;
        this.adUnitIds = adUnitIds;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("dsity_admob_native_e_2", "onAdFailedToLoad: " + loadAdError.getMessage());

        AdEventLogger logger = new AdEventLogger(AdManager.activity);
        int logCount = AdManager.adLogCounter;
        logger.logEvent("Admob2", "REQ_FAIL", "");

        activity.advanceNativeQueue(adContainer, placementKey, adUnitIds);
    }
}
