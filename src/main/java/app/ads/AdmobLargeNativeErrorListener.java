/*
 * Failure listener paired with a large native request from the first AdMob account that targets a
 * container. It logs the error under "dsity_admob_native_e", records REQ_FAIL under "Admob", and
 * keeps the container, placement and colours so the queue can move on with the same target.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdmobLargeNativeErrorListener extends AdListener {
    public final AdManager host;
    public final ViewGroup container;
    public final String placement;
    public final String[] colors;

    public AdmobLargeNativeErrorListener(AdManager host, ViewGroup container, String placement, String[] colors) {
        this.host = host;
        this.container = container;
        this.placement = placement;
        this.colors = colors;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("dsity_admob_native_e", "onAdFailedToLoad: " + error.getMessage());
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_FAIL", "");
        // On failure, control passes to advanceNativeQueue with the same container, placement and
        // colours. This unit is not retried here.
        host.advanceNativeQueue(container, placement, colors);
    }
}
