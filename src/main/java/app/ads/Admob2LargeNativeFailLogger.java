/*
 * Failure listener for a large native of the secondary AdMob account that has no container to fall
 * back into. The manager argument is accepted but not stored.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

public class Admob2LargeNativeFailLogger extends AdListener {
    public Admob2LargeNativeFailLogger(AdManager manager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only logs and records the failure for the second native slot; nothing retries.
        Log.e("dsity_admob_native_e_2", "onAdFailedToLoad: " + error.getMessage());
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_FAIL", "");
    }
}
