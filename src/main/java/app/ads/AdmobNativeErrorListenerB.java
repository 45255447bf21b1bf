package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdmobNativeErrorListenerB extends AdListener {
    public final AdManager host;
    public final ViewGroup container;
    public final String placement;
    public final String[] adUnitIds;

    public AdmobNativeErrorListenerB(AdManager host, ViewGroup container, String placement, String[] adUnitIds) {
        this.host = host;
        this.container = container;
        this.placement = placement;
        this.adUnitIds = adUnitIds;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("dsity_admob_native_e", "onAdFailedToLoad: " + error.getMessage());
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_FAIL", "");
        // On failure, control passes to advanceNativeQueue with the same container, placement and ad
        // unit list. This unit is not retried here.
        host.advanceNativeQueue(container, placement, adUnitIds);
    }
}
