/*
 * Abstract base that fixes, at construction, the AdManager and activity for one AdMob interstitial
 * load. Admob2InterstitialCallback reads both to clear the ad, reload it and release the waiting
 * callback.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdManager;

/**
 * The load callback of one of AdManager's AdMob interstitials: its close callbacks
 * (Admob2InterstitialCallback, AdmobInterstitialCallback) reach the manager and the activity.
 */
public abstract class AdInterstitialHolder extends InterstitialAdLoadCallback {
    public final AdManager adManager;
    public final Activity activity;

    public AdInterstitialHolder(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }
}
