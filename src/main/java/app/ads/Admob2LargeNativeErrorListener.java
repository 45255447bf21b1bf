/*
 * Failure listener paired with a large native request from the secondary AdMob account that
 * targets a container. It holds that container, the placement key and the colours only so the
 * fallback call can reuse them unchanged.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * On a failed load this logs the error under "Admob2", then passes the same container, key and
 * colours to advanceNativeQueue so the next option can be tried.
 */
public class Admob2LargeNativeErrorListener extends AdListener {
    public final AdManager owner;
    public final ViewGroup adContainer;
    public final String placementKey;
    public final String[] colors;

    public Admob2LargeNativeErrorListener(AdManager owner, ViewGroup adContainer, String placementKey, String[] colors) {
        this.owner = owner;
        this.adContainer = adContainer;
        this.placementKey = placementKey;
        this.colors = colors;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The "_e_2" tag separates large failures of this account from the medium "_m_2" ones.
        Log.e("dsity_admob_native_e_2", "onAdFailedToLoad: " + loadAdError.getMessage());

        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_FAIL", "");

        owner.advanceNativeQueue(adContainer, placementKey, colors);
    }
}
