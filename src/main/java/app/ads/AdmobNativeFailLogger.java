/*
 * Logs Admob native ad load failures: the error message goes to the Android log, and a "REQ_FAIL"
 * event is recorded under "Admob". The constructor's AdManager is not kept.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

public class AdmobNativeFailLogger extends AdListener {
    public AdmobNativeFailLogger(AdManager adManager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("dsity_admob_native_s", "onAdFailedToLoad: " + loadAdError.getMessage());
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_FAIL", "");
    }
}
