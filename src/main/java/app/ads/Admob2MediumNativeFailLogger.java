/*
 * Records failed loads of a medium native from the secondary AdMob account, as an error log under
 * "dsity_admob_native_m_2" and a REQ_FAIL event under "Admob2", with no fallback or retry.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

//this is native medium listener admob 2 ads unit

public class Admob2MediumNativeFailLogger extends AdListener {
    /**
     * The manager argument is not kept. This listener only logs load failures.
     */
    public Admob2MediumNativeFailLogger(AdManager adManager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("dsity_admob_native_m_2", "onAdFailedToLoad: " + loadAdError.getMessage());
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_FAIL", "");
    }
}
