package app.ads;

import android.util.Log;
import v4.AdListener;
import v4.LoadAdError;

/**
 * Only logs the failure. The AdManager argument is not kept, so no fallback follows.
 */
public class AdFailLogger extends AdListener {
    public AdFailLogger(AdManager activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("dsity_admob_native_m", "onAdFailedToLoad: " + loadAdError.b);
        AdEventLogger logger = new AdEventLogger(AdManager.activity);
        int logCount = AdManager.adLogCounter;
        logger.log("Admob", "REQ_FAIL", "");
    }
}
