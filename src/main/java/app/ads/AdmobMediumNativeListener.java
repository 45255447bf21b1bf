package app.ads;

import android.util.Log;

//this is native medium listener admob 2 ads unit

public class AdmobMediumNativeListener extends v4.AdListener2 {
    /**
     * The manager argument is not kept. This listener only logs load failures.
     */
    public AdmobMediumNativeListener(AdManager adManager) {
    }

    @Override
    public void onAdFailedToLoad(v4.AdLoadError loadAdError) {
        Log.e("dsity_admob_native_m_2", "onAdFailedToLoad: " + loadAdError.message);
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_FAIL", "");
    }
}
