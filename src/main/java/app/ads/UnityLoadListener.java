/*
 * Records the outcome of a Unity interstitial load in the manager's unityAdLoaded flag and logs it
 * against the activity; the flag is set for whichever placement is reported.
 */
package app.ads;

import ads.AdManager;

import android.app.Activity;
import android.util.Log;

import com.personal.adsdk.InterstitialAdManager;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class UnityLoadListener implements IUnityAdsLoadListener {
    public final Activity activity;
    public final InterstitialAdManager adsManager;

    public UnityLoadListener(InterstitialAdManager adsManager, Activity activity) {
        this.adsManager = adsManager;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Log.i("ContentValues", "UNITY-onUnityAdsAdLoaded: ");
        new AdEventLogger(activity).logEvent("Unity", "REQ_LOAD", "");
        // True marks an ad as ready until a later failed load sets it back to false.
        adsManager.unityAdLoaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.i("ContentValues", "UNITY-onUnityAdsFailedToLoad: " + message);
        new AdEventLogger(activity).logEvent("Unity", "REQ_FAIL", "" + message);
        // Reset on failure so an earlier success is not taken as a ready ad.
        adsManager.unityAdLoaded = false;
    }
}
