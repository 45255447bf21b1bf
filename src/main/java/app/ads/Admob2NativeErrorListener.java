package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import v4.c_2;
import v4.l_2;

public class Admob2NativeErrorListener extends c_2 {
    public final AdManager host;
    public final ViewGroup container;
    public final String placement;
    public final String[] adUnitIds;

    public Admob2NativeErrorListener(AdManager host, ViewGroup container, String placement, String[] adUnitIds) {
        this.host = host;
        this.container = container;
        this.placement = placement;
        this.adUnitIds = adUnitIds;
    }

    @Override
    public void onAdFailedToLoad(l_2 error) {
        Log.e("dsity_admob_native_m_2", "onAdFailedToLoad: " + error.b);
        new AdEventLogger(AdManager.activity).log("Admob2", "REQ_FAIL", "");
        // On failure, control passes to advanceTextQueue with the same container, placement and ad
        // unit list. This unit is not retried here.
        host.advanceTextQueue(container, placement, adUnitIds);
    }
}
