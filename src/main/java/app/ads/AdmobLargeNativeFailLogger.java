/*
 * Failure listener for a large native of the first AdMob account with no container behind it. The
 * error goes to "dsity_admob_native_e" and the manager argument is dropped.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

/**
 * Load failures are only logged and recorded; nothing retries the request.
 */
public class AdmobLargeNativeFailLogger extends AdListener {
    public AdmobLargeNativeFailLogger(AdManager manager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("dsity_admob_native_e", "onAdFailedToLoad: " + error.getMessage());
        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_FAIL", "");
    }
}
