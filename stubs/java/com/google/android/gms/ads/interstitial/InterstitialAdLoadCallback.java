/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (see ads.AdRequest). */
package com.google.android.gms.ads.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /**
     * Not part of Google Mobile Ads' class; it posts the no-fill failure that InterstitialAd.load
     * hands back.
     */
    void failLater() {
        new Handler(Looper.getMainLooper()).post(() ->
                onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
