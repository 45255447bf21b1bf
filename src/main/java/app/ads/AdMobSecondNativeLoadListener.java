package app.ads;

import android.util.Log;

public class AdMobSecondNativeLoadListener extends v4.c_2 {
    public AdMobSecondNativeLoadListener(AdManager manager) {
    }

    @Override
    public void onAdFailedToLoad(v4.l_2 error) {
        // Only logs and records the failure for the second native slot; nothing retries.
        Log.e("dsity_admob_native_e_2", "onAdFailedToLoad: " + error.b);
        new AdEventLogger(AdManager.activity).log("Admob2", "REQ_FAIL", "");
    }
}
