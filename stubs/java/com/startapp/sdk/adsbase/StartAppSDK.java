/* Stand-in for Start.io's StartAppSDK (see Ad): initializing does nothing. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /**
     * Does nothing here.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
