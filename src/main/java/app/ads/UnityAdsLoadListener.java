/*
 * Tracks whether a Unity Ads placement is ready. Each load callback logs a "REQ_LOAD" or
 * "REQ_FAIL" event under "Unity", using the activity given at construction rather than
 * AdManager.activity. It also sets the shared owner.unityAdLoaded flag.
 */
package app.ads;

import ads.AdManager;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Sets owner.unityAdLoaded from each load result, overwriting the previous value.
 */
public class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final AdManager owner;
    public final Activity activity;

    public UnityAdsLoadListener(AdManager manager, Activity activity) {
        this.owner = manager;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Log.i("AppManage", "UNITY-onUnityAdsAdLoaded: ");
        new AdEventLogger(activity).logEvent("Unity", "REQ_LOAD", "");
        owner.unityAdLoaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.i("AppManage", "UNITY-onUnityAdsFailedToLoad: " + message);
        // Only the failure event passes the SDK's message as its third argument. The placement id
        // and error code are not recorded.
        new AdEventLogger(activity).logEvent("Unity", "REQ_FAIL", "" + message);
        owner.unityAdLoaded = false;
    }
}
