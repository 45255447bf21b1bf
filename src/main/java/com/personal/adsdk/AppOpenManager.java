/*
 * Tracks which activity is in front and reports whether an app open ad is still fresh. The
 * constructor keeps the given activity and, on Android 10 and later, registers for that activity's
 * own lifecycle callbacks. It also stores the unit ID in a static field and subscribes to the
 * process lifecycle, whose ON_START only logs. Started and resumed events set currentActivity.
 * Destroying the activity clears currentActivity and drops the process subscription.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so each new manager overwrites the unit ID that every other instance reads.
     */
    public static String adUnitId;
    public static boolean isAdShowing = false;

    /**
     * Constructor
     */
    public AppOpenManager(Activity activity, String appOpenAdUnitId) {
        this.activity = activity;
        // Activity.registerActivityLifecycleCallbacks exists only from API 29, so on older devices
        // no activity callbacks arrive and currentActivity stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            activity.registerActivityLifecycleCallbacks(this);
        adUnitId = appOpenAdUnitId;
        // Registered on every API level, outside the guard above; AppOpenManager_LifecycleAdapter
        // routes its ON_START to onStart.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public interface LoadCallback {
        void onSuccess();

        void onError(String error);
    }

    /**
     * Milliseconds since the epoch, the same scale as Date.getTime() in isAdAvailable.
     */
    public long loadTime = 2;

    /**
     * @return true if an ad is loaded and less than four hours have passed since loadTime.
     */
    public boolean isAdAvailable() {
        // 14400000 is 4 × 60 × 60 × 1000 ms, four hours. An ad loaded at time T passes up to T +
        // 14399999 and fails from T + 14400000 on, and a null ad fails whatever its age.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000;
    }

    /**
     * LifecycleObserver method called when the app moves to foreground; only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("AppOpenManager", "onStart");

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Only this manager's activity reports here, because the callbacks were registered on the
        // activity rather than on the application.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
        // The process observer goes with the manager's activity, so it does not keep it.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    /**
     * This and the other Pre and Post callbacks do nothing, as do created, stopped, paused and
     * save-state above; only started, resumed and destroyed change state.
     */
    @Override
    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityPostDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityPostStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPrePaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreStopped(@NonNull Activity activity) {

    }

    public final Activity activity;
    /**
     * The last activity started or resumed. It is null after destruction, or for good when no
     * callbacks were registered below API 29.
     */
    public Activity currentActivity;


}
