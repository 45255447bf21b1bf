/*
 * Completion listener for Mobile Ads initialization that ignores the result. The AdManager passed
 * to the constructor is not kept.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAdsInitListener implements OnInitializationCompleteListener {
    public MobileAdsInitListener(AdManager host) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus result) {
        // no operation
    }
}
