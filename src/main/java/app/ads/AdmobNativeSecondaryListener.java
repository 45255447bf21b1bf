package app.ads;

import android.util.Log;

/**
 * Logs secondary native load failures under "Admob2". The manager argument is not kept.
 */
public class AdmobNativeSecondaryListener extends v4.AdListener2 {
    public AdmobNativeSecondaryListener(AdManager adManager) {
    }

    @Override
    public void onAdFailedToLoad(v4.AdLoadError loadAdError) {
        Log.e("dsity_admob_native_s_2", "onAdFailedToLoad: " + loadAdError.message);
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_FAIL", "");
    }
}
