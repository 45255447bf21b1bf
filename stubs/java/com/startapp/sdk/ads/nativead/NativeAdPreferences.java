/* Stand-in for Start.io's NativeAdPreferences (see adsbase.Ad). */
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    /**
     * Ignores the count.
     */
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }
}
