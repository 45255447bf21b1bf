/*
 * Loads and shows app open ads for the whole application, with a second ad unit as fallback.
 * Settings come from the app's private shared preferences: app_AppOpenAdStatus turns loading and
 * showing off unless true, and AppOpenID1 and AppOpenID2 hold the two unit IDs. The constructor
 * picks a unit and loads at once, and fetchAd loads again after a failed load, a dismissal or a
 * show with no ad ready. showAdIfAvailable runs from onActivityResumed after the process has gone
 * to the background. When no ad is loaded, or showing fails, AdManager's app open ad is used if
 * customAdsEnabled is 1.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;


import ads.AdManager;
import app.ads.SimpleCallback;

/**
 * Prefetches App Open Ads.
 */


public class AppOpenManager2 implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static and shared by every instance. It is set when the ad reports it is on screen and
     * cleared on dismissal or a failed show, and it blocks both showAdIfAvailable and shows
     * triggered on resume.
     */
    public static boolean isShowingAd = false;
    public static My_App appInstance;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Set by the process ON_STOP and cleared by every activity callback except started and
     * resumed. It therefore survives only when the next events are a start and resume of an
     * existing activity.
     */
    public boolean wasBackgrounded = false;
    /**
     * Static. It is set on a load or show failure while unit 1 is current, is not cleared anywhere
     * in this class, and steers fetchAd towards unit 2.
     */
    public static boolean firstIdFailed = false;
    public static int currentIdIndex = 1;
    /**
     * Stored as read from preferences; it is trimmed only when passed to AppOpenAd.load.
     */
    public String adUnitId = "";
    public final SharedPreferences prefs;


    /**
     * Constructor
     */
    public AppOpenManager2() {

        // When My_App.instance is not yet set, a newly constructed My_App is used for the
        // callbacks and the preferences.
        if (My_App.instance != null) {
            appInstance = My_App.instance;
        } else {
            appInstance = new My_App();
        }
        // Registering on the application delivers callbacks for every activity, which is how
        // currentActivity follows whatever is on screen.
        appInstance.registerActivityLifecycleCallbacks(this);
        prefs = appInstance.getSharedPreferences(appInstance.getPackageName(), Context.MODE_PRIVATE);

        // A blank or whitespace-only ID1 sends the first load to ID2; a missing key reads as the
        // empty default and also counts as blank.
        if (!prefs.getString("AppOpenID1", "").trim().isEmpty()) {
            adUnitId = prefs.getString("AppOpenID1", "");
            currentIdIndex = 1;
        } else {
            adUnitId = prefs.getString("AppOpenID2", "");
            currentIdIndex = 2;
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Serves only the constructor's load; fetchAd builds a new callback each time and
        // overwrites this field.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("AppOpenManager2", "AppOpenManager2--onAdFailedToLoad: " + currentIdIndex + "---" + adUnitId);

                        // A unit 1 failure retries once through fetchAd, which now sees
                        // firstIdFailed and switches to unit 2. A unit 2 failure ends the chain
                        // with no ad.
                        if (currentIdIndex == 1) {
                            firstIdFailed = true;
                            fetchAd();
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        Log.i("AppOpenManager2", "AppOpenManager2--onAdLoaded: ");
                        appOpenAd = ad;
                    }
                };
        if (adUnitId==null)
            return;
        Log.i("AppOpenManager2", "AppOpenManager2--admobAppOpnIds: " + adUnitId);
        // The default is false, so no ad is loaded unless the preference has been written as true.
        if (prefs.getBoolean("app_AppOpenAdStatus", false)) {
            if (adUnitId != null && !adUnitId.trim().isEmpty()) {
                AppOpenAd.load(
                        appInstance, adUnitId.trim(), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }
    }


    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Same gate as the constructor: with the preference off, nothing is loaded.
        if (!prefs.getBoolean("app_AppOpenAdStatus", false))
            return;
        // A held ad is never replaced here. appOpenAd is cleared on dismissal or a failed show.
        if (isAdAvailable()) {
            return;
        }

        // Rebuilt on every fetch, with the same failure retry and success handling as the
        // constructor's callback.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("AppOpenManager2", "onAdFailedToLoad fetchAd: " + currentIdIndex + "---" + adUnitId);

                        if (currentIdIndex == 1) {
                            firstIdFailed = true;
                            fetchAd();
                        }
                    }


                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        Log.i("AppOpenManager2", "onAdLoaded fetchAd: ");
                        appOpenAd = ad;
                    }
                };


        Log.i("AppOpenManager2", "fetchAd: " + currentIdIndex + "---" + adUnitId);
        // Fall back to the second ad unit once the first one has failed, or when the first is blank
        if ((currentIdIndex == 1 && firstIdFailed) || prefs.getString("AppOpenID1", "").trim().isEmpty()) {
            adUnitId = prefs.getString("AppOpenID2", "");
            currentIdIndex = 2;
        } else {
            // Reached when unit 1 is current and has not failed, or when unit 2 is current. For
            // example, after a load from ID2 the next fetch goes back to ID1 even though
            // firstIdFailed is still true, and if that fails the callback retries ID2.
            adUnitId = prefs.getString("AppOpenID1", "");
            currentIdIndex = 1;
        }

        Log.i("AppOpenManager2", "fetchAd(): " + currentIdIndex + "---" + adUnitId);

        // A blank ID2 after the switch means no request is made, so the retry chain stops without
        // a callback.
        if (prefs.getBoolean("app_AppOpenAdStatus", false) && adUnitId != null && !adUnitId.trim().isEmpty()) {
            AppOpenAd.load(
                    appInstance, adUnitId.trim(), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    /**
     * @return true if ad is available.
     */
    public boolean isAdAvailable() {
        // Unlike AppOpenManager, there is no age check: a held ad stays available until it is
        // dismissed or fails to show.
        return appOpenAd != null;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        Log.i("AppOpenManager2", "showAdIfAvailable(): " + currentIdIndex + "---" + adUnitId);

            // Checked in order: preference off, then My_App.skipAppOpenAd, then an ad already on
            // screen. Each returns before fetchAd, so none of these cases starts a load.
            if (!prefs.getBoolean("app_AppOpenAdStatus", false))
                return;
            if (My_App.skipAppOpenAd)
                return;

        if (isShowingAd)
            return;

        if (!isShowingAd && isAdAvailable()) {
            Log.i("AppOpenManager2", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Must be cleared before fetchAd, which returns early while an ad is
                            // held.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.i("AppOpenManager2", "Will show ad." + adError.getMessage());
                            // The ad that failed is dropped, so the next fetch loads a new one.
                            appOpenAd = null;
                            isShowingAd = false;
                            if (currentIdIndex == 1) {
                                firstIdFailed = true;
                            }

                            // This path honours the skip flag again but does not call fetchAd. The
                            // next load starts only when a later show attempt finds no ad.
                            if (!My_App.skipAppOpenAd) {
                                if (AdManager.customAdsEnabled == 1)
                                    AdManager.getInstance(currentActivity).showAppOpenAd(currentActivity, new SimpleCallback() {
                                        @Override
                                        public void onComplete() {
                                        }

                                    });
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Marks the ad as on screen, so onActivityResumed and
                            // showAdIfAvailable do nothing until dismissal or failure.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity is the last activity started or resumed, as recorded by the
            // callbacks below.
            appOpenAd.show(currentActivity);
        } else {
            Log.i("AppOpenManager2", "Can not show ad.");

            // Taken when no ad is loaded: AdManager's app open ad is used if allowed, and fetchAd
            // below starts a load for a later show.
            if (!My_App.skipAppOpenAd) {
                if (AdManager.customAdsEnabled == 1)
                    AdManager.getInstance(currentActivity).showAppOpenAd(currentActivity, new SimpleCallback() {
                        @Override
                        public void onComplete() {

                        }
                    });
            }
            fetchAd();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // Runs through AppOpenManager2_LifecycleAdapter after the last activity has stopped, so
        // the earlier pause and stop resets do not undo it.
        wasBackgrounded = true;
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // A newly created activity clears the flag, so returning through a fresh activity shows no
        // ad on its resume.
        wasBackgrounded = false;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;

        // No show is attempted while an ad is on screen, and wasBackgrounded is left as it is.
        if (isShowingAd) {
            return;
        }
        // Example: after the home button and a return, the process ON_STOP sets the flag, the
        // activity's start keeps it, and this resume calls showAdIfAvailable. My_App.skipOnResume
        // suppresses the call.
        if (wasBackgrounded && !My_App.skipOnResume) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        wasBackgrounded = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        wasBackgrounded = false;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        wasBackgrounded = false;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
        wasBackgrounded = false;
    }
}
