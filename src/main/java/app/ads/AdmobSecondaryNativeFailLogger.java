/*
 * Logs second-slot Admob native load failures: the message goes to the Android log, and a
 * "REQ_FAIL" event is recorded under "Admob2". The AdManager argument is not kept.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

public class AdmobSecondaryNativeFailLogger extends AdListener {
    public AdmobSecondaryNativeFailLogger(AdManager adManager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("dsity_admob_native_s_2", "onAdFailedToLoad: " + loadAdError.getMessage());
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_FAIL", "");
    }
}
