/*
 * Unity Ads initialization listener. Once the SDK is ready, it requests an interstitial through
 * InterstitialAdManager.loadUnityAd for this manager and activity; a failed initialization is only
 * logged and no load is made.
 */
package app.ads;

import ads.AdManager;

import android.app.Activity;
import android.util.Log;

import com.personal.adsdk.InterstitialAdManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class UnityInitListener implements IUnityAdsInitializationListener {
    public final Activity activity;
    public final InterstitialAdManager adsManager;

    public UnityInitListener(InterstitialAdManager adsManager, Activity activity) {
        this.adsManager = adsManager;
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        Log.i("ContentValues", "UNITY-onInitializationComplete: ");
        // Uses index 1 of unityInterstitialIds, so the array must hold at least two entries or
        // this throws.
        InterstitialAdManager.loadUnityAd(adsManager, activity, AdManager.unityInterstitialIds[1]);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.i("ContentValues", "UNITY-onInitializationFailed: ");
    }
}
