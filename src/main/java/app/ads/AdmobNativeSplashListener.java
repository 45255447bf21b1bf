package app.ads;

import android.util.Log;

/**
 * Only logs load failures, and the manager passed in is not kept.
 */
public class AdmobNativeSplashListener extends v4.AdListener2 {
    public AdmobNativeSplashListener(AdManager adManager) {
    }

    @Override
    public void onAdFailedToLoad(v4.AdLoadError loadAdError) {
        Log.e("dsity_admob_native_s", "onAdFailedToLoad: " + loadAdError.message);
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_FAIL", "");
    }
}
