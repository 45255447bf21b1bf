/*
 * Handles a failed native ad load: it writes the error message to the error log and records a
 * REQ_FAIL event through AdEventLogger bound to AdManager.activity.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdmobMediumNativeFailLogger extends AdListener {
    /**
     * The manager argument is not stored or used.
     */
    public AdmobMediumNativeFailLogger(AdManager manager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("dsity_admob_native_m", "onAdFailedToLoad: " + loadAdError.getMessage());
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_FAIL", "");
    }
}
