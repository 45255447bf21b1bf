package app.ads;

import android.util.Log;

/**
 * Load failures are only logged and recorded; nothing retries the request.
 */
public class AdMobNativeLoadListener extends v4.c_2 {
    public AdMobNativeLoadListener(AdManager manager) {
    }

    @Override
    public void onAdFailedToLoad(v4.l_2 error) {
        Log.e("dsity_admob_native_e", "onAdFailedToLoad: " + error.b);
        new AdEventLogger(AdManager.activity).log("Admob", "REQ_FAIL", "");
    }
}
