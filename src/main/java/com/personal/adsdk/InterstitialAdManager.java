/*
 * Picks and shows full-screen ads from several ad networks through an ordered fallback queue, then
 * runs the caller's callback once showing is over. showAd counts calls and decides whether this
 * call shows anything, and whether it is an interstitial, an app-open ad or an alternation of the
 * two. prepareAndShow builds platformQueue from stored preferences and passes its head to
 * displayInterstitial. displayInterstitial shows that platform's loaded ad, or starts a load and
 * calls showNextPlatform, which pops the queue until it is empty and then releases the callback.
 * The static pendingCallback is shared with the close listeners here and in
 * StartAppDisplayListener, which either release it or hand it to a cached custom interstitial.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.welmevia.cricketapp.livecricketscore.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;

import app.ads.AdCacheEntry;
import app.ads.AdEventLogger;
import app.ads.AdLauncher;
import ads.AdManager;
import app.ads.SimpleCallback;
import app.ads.UnityLoadListener;

import static ads.AdManager.adEnabled;
import static ads.AdManager.houseAdAfterInterstitial;
import static ads.AdManager.houseAdRatioMode;
import static ads.AdManager.admob2Enabled;
import static ads.AdManager.admob2InterstitialIds;
import static ads.AdManager.admobEnabled;
import static ads.AdManager.houseAdRatioCalls;
import static ads.AdManager.admobInterstitialIds;
import static ads.AdManager.backPressAdType;
import static ads.AdManager.rotationIndex;
import static ads.AdManager.houseAdRatio;
import static ads.AdManager.linkRatio;
import static ads.AdManager.customAdsEnabled;
import static ads.AdManager.dialogBeforeAdShow;
import static ads.AdManager.facebookEnabled;
import static ads.AdManager.linkRatioMode;
import static ads.AdManager.facebookInterstitialIds;
import static ads.AdManager.linkRatioCalls;
import static ads.AdManager.prefs;
import static ads.AdManager.rotationUrls;
import static ads.AdManager.startAppEnabled;
import static ads.AdManager.startAppId;
import static ads.AdManager.topOnAdIds;
import static ads.AdManager.topOnEnabled;
import static ads.AdManager.unityEnabled;
import static ads.AdManager.unityGameId;
import static ads.AdManager.unityInterstitialIds;

/**
 * getInstance hands out one shared instance, but the constructor is public and also writes the
 * static currentActivity, so every construction changes the activity that all callbacks use.
 */
public class InterstitialAdManager {
    /**
     * StartAppDisplayListener also imports this tag, so log lines from both files share it.
     */
    static final String TAG = "ContentValues";
    /**
     * Null means not loaded or last load failed; displayInterstitial treats a non-null value as
     * ready to show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial2;
    public static InterstitialAdManager instance;
    /**
     * Static and replaced by getInstance and the constructor; close and show callbacks read it at
     * the time they run, so they act on the most recently registered activity, not the one that
     * started the load.
     */
    public static Activity currentActivity;
    /**
     * A new object is assigned as soon as a load starts, before it finishes, so readiness is
     * checked with isAdLoaded rather than by null.
     */
    public InterstitialAd facebookAd;
    /**
     * Like facebookAd, assigned before loading finishes; set to null when a load fails.
     */
    public ATInterstitial topOnAd;
    /**
     * Gates the Unity branch of displayInterstitial; both Unity show callbacks set it back to
     * false.
     */
    public boolean unityAdLoaded = false;
    public StartAppAd startAppAd;
    /**
     * Counts every showAd call and is never reset here; showAd compares it with its count argument
     * to decide whether this call shows an ad.
     */
    public static int showCounter = 0;
    /**
     * Holds the caller's continuation for the ad flow in progress; each showAd call overwrites it,
     * and releaseCallback runs it and then clears it.
     */
    public static SimpleCallback pendingCallback;
    /**
     * Rebuilt on every displayInterstitial call; the delay timers and InterstitialDelayTimer
     * dismiss it before showing the ad.
     */
    public Dialog loadingDialog;
    /**
     * The head is the platform being tried now; showNextPlatform removes the head and tries the
     * new one, and prepareAndShow replaces the whole list.
     */
    public ArrayList<String> platformQueue = new ArrayList<>();
    /**
     * alternateCounter picks between app-open and interstitial in Alternate mode; sequenceCounter
     * grows on every call that passes showAd's count gate and selects the rotating first platform
     * in prepareAndShow.
     */
    public static int alternateCounter = 0, sequenceCounter = 0;

    public InterstitialAdManager(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Static so that code without a captured manager can start a Unity load; the listener receives
     * the manager and activity to report back to.
     */
    public static void loadUnityAd(InterstitialAdManager manager, Activity activity, String placementId) {
        UnityAds.load(placementId, new UnityLoadListener(manager, activity));
    }

    /**
     * Refreshes the static activity on every call, even when the instance already exists, so later
     * callbacks use the latest caller's activity.
     */
    public static InterstitialAdManager getInstance(Activity currentActivity) {
        InterstitialAdManager.currentActivity = currentActivity;
        if (instance == null) {
            instance = new InterstitialAdManager(currentActivity);
        }
        return instance;
    }

    /**
     * Tries one platform by its exact name, and only while that network's enabled flag is 1. A
     * ready ad is shown, after a two-second loading dialog when dialogBeforeAdShow is 1. A missing
     * ad starts a load for a later call and moves on to the next queued platform. Any unmatched
     * name or disabled network also moves on. context must be an Activity, because each branch
     * casts it.
     */
    public final void displayInterstitial(int logoImage, String platform, Context context) {
        Log.i(TAG, "DisplayIntr: " + platform);
        // The dialog is built on every call, even when the chosen branch never shows it, so that
        // loadingDialog is set for whichever branch does.
        loadingDialog = new Dialog(context);
        View adDialog = LayoutInflater.from(context).inflate(R.layout.fb_ad_progress_dialog, null);
        loadingDialog.setContentView(adDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        ImageView logo = adDialog.findViewById(R.id.iv_logo);
        logo.setImageResource(logoImage);
        // A transparent window background leaves only the inflated layout visible around the logo.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // AdMob is ready when admobInterstitial is non-null, since the load callback only stores a
        // successfully loaded ad.
        if (platform.equals("Admob") && admobEnabled == 1) {
            if (admobInterstitial != null) {
                if (dialogBeforeAdShow == 1) {
                    loadingDialog.show();
                    // Used only as a two-second delay: ticks are ignored and onFinish dismisses
                    // the non-cancelable dialog and then shows the ad.
                    new CountDownTimer(2000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            loadingDialog.dismiss();
                            // The cast throws ClassCastException if context is not an Activity.
                            admobInterstitial.show((Activity) context);
                        }
                    }.start();
                } else {
                    admobInterstitial.show((Activity) context);
                }
            } else {
                // Slot 4 holds the AdMob id used for loading; an empty id skips the reload but the
                // queue still advances.
                if (!admobInterstitialIds[4].isEmpty()) {
                    loadAdmobInterstitial((Activity) context, admobInterstitialIds[4]);
                }
                // The load is asynchronous, so this call does not wait for it; the new ad can
                // serve only a later call.
                showNextPlatform(logoImage, context);
            }
        } else if (platform.equals("Admob2") && admob2Enabled == 1) {
            if (admobInterstitial2 != null) {
                if (dialogBeforeAdShow == 1) {
                    loadingDialog.show();
                    new CountDownTimer(2000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            loadingDialog.dismiss();
                            admobInterstitial2.show((Activity) context);
                        }
                    }.start();
                } else {
                    admobInterstitial2.show((Activity) context);
                }
            } else {
                if (!admob2InterstitialIds[4].isEmpty()) {
                    loadAdmob2Interstitial((Activity) context, admob2InterstitialIds[4]);
                }
                showNextPlatform(logoImage, context);
            }
        } else if (platform.equals("Facebookaudiencenetwork") && facebookEnabled == 1) {
            // isAdLoaded is needed because facebookAd is non-null from the moment a load starts.
            if (facebookAd != null && facebookAd.isAdLoaded()) {
                if (dialogBeforeAdShow == 1) {
                    loadingDialog.show();
                    new CountDownTimer(2000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            loadingDialog.dismiss();
                            facebookAd.show();
                        }
                    }.start();
                } else {
                    facebookAd.show();
                }
            } else {
                if (!facebookInterstitialIds[4].isEmpty()) {
                    loadFacebookInterstitial((Activity) context, facebookInterstitialIds[4]);
                }
                showNextPlatform(logoImage, context);
            }
        } else if (platform.equals("TopOnAd") && topOnEnabled == 1) {
            // isAdReady plays the same role for TopOn, whose object is also created before loading
            // finishes.
            if (topOnAd != null && topOnAd.isAdReady()) {
                if (dialogBeforeAdShow == 1) {
                    loadingDialog.show();
                    new CountDownTimer(2000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            loadingDialog.dismiss();
                            topOnAd.show((Activity) context);
                        }
                    }.start();
                } else {
                    topOnAd.show((Activity) context);
                }
            } else {
                // TopOn uses slot 1 of its id array, unlike the slot 4 used by the AdMob and
                // Facebook arrays.
                if (!topOnAdIds[1].isEmpty()) {
                    loadTopOnInterstitial((Activity) context, topOnAdIds[1]);
                }
                showNextPlatform(logoImage, context);
            }
        } else if (platform.equals("Unity") && unityEnabled == 1 && !unityGameId.isEmpty()) {
            // unityAdLoaded gates the show. Both the failure and the completion callbacks reset
            // it to false and start a new load, so another show waits for a fresh load.
            if (unityAdLoaded) {
                // The listener is built once, so the delayed and the immediate show paths share
                // the same handling.
                IUnityAdsShowListener listener = new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        Log.e(TAG, "UNITY-onUnityAdsShowFailure:  with error: [" + error + "] " + message);
                        new AdEventLogger(currentActivity).logEvent("Unity", "ERROR_FAIL", "");
                        unityAdLoaded = false;
                        if (!unityInterstitialIds[1].isEmpty()) {
                            loadUnityAd(InterstitialAdManager.this, (Activity) context, unityInterstitialIds[1]);
                        }
                        // A failed Unity show still lets the chain try the rest of the queue
                        // before the callback is released.
                        showNextPlatform(logoImage, context);
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        Log.v(TAG, "UNITY-onUnityAdsShowStart: " + placementId);
                        // The flag is raised when the ad starts and lowered on completion, so it
                        // covers the time the ad is on screen.
                        My_App.isAdShowing = true;
                        new AdEventLogger(currentActivity).logEvent("Unity", "AD_SHOW", "");
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                        Log.v(TAG, "UNITY-onUnityAdsShowClick: " + placementId);
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        Log.v(TAG, "UNITY-onUnityAdsShowComplete: " + placementId);
                        unityAdLoaded = false;
                        My_App.isAdShowing = false;
                        if (!unityInterstitialIds[1].isEmpty()) {
                            // The reload uses currentActivity at close time, not the context the
                            // ad was shown on.
                            loadUnityAd(InterstitialAdManager.this, currentActivity, unityInterstitialIds[1]);
                        }
                        // With houseAdAfterInterstitial 1 and custom ads on, a cached custom interstitial
                        // follows the closed network ad and takes over pendingCallback. Without a
                        // cached entry, or if showing it throws, the callback is released here.
                        // My_App.isAdShowing is set again before that follow-up.
                        if (houseAdAfterInterstitial == 1) {
                            if (customAdsEnabled == 1) {
                                AdCacheEntry customAdObj = AdManager.getInstance(currentActivity).getAdInfo("Interstitial");
                                if (customAdObj != null) {
                                    try {
                                        My_App.isAdShowing = true;
                                        CustomIntAds_Activity.showCached(currentActivity, pendingCallback, customAdObj);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        releaseCallback();
                                    }
                                } else {
                                    releaseCallback();
                                }
                            } else {
                                releaseCallback();
                            }
                        } else {
                            releaseCallback();
                        }
                    }
                };
                if (dialogBeforeAdShow == 1) {
                    loadingDialog.show();
                    new CountDownTimer(2000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            loadingDialog.dismiss();
                            // The placement id used to show is the same slot 1 id that is loaded.
                            UnityAds.show((Activity) context, unityInterstitialIds[1], new UnityAdsShowOptions(), listener);
                        }
                    }.start();
                } else {
                    UnityAds.show((Activity) context, unityInterstitialIds[1], new UnityAdsShowOptions(), listener);
                }
            } else {
                // No Unity ad ready yet: request one and fall through to the next platform.
                if (!unityInterstitialIds[1].isEmpty()) {
                    // Equivalent to loadUnityAd with this manager.
                    UnityAds.load(unityInterstitialIds[1], new UnityLoadListener(this, (Activity) context));
                }
                showNextPlatform(logoImage, context);
            }

        } else if (platform.equals("Start.io") && startAppEnabled == 1 && !startAppId.isEmpty()) {
            if (dialogBeforeAdShow == 1) {
                loadingDialog.show();
                // InterstitialDelayTimer dismisses the dialog after the delay and shows the ad
                // with StartAppDisplayListener, whose handling matches the listener below.
                new InterstitialDelayTimer(this, 2000, 10, logoImage, context).start();
            } else {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        Log.i(TAG, "START_APP_adHidden: ");
                        if (!startAppId.isEmpty()) {
                            // The shown ad object is replaced by a fresh one that starts loading
                            // in automatic mode for the next show.
                            startAppAd = new StartAppAd(currentActivity);
                            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                        }
                        // The flag is cleared before the house-ad check, which may raise it again
                        // for the custom interstitial.
                        My_App.isAdShowing = false;
                        if (houseAdAfterInterstitial == 1) {
                            if (customAdsEnabled == 1) {
                                AdCacheEntry customAdObj = AdManager.getInstance(currentActivity).getAdInfo("Interstitial");
                                if (customAdObj != null) {
                                    try {
                                        My_App.isAdShowing = true;
                                        CustomIntAds_Activity.showCached(currentActivity, pendingCallback, customAdObj);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        releaseCallback();
                                    }
                                } else {
                                    releaseCallback();
                                }
                            } else {
                                releaseCallback();
                            }
                        } else {
                            releaseCallback();
                        }
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                        Log.i(TAG, "START_APP_adDisplayed: ");
                        new AdEventLogger(currentActivity).logEvent("Start.io", "AD_SHOW", "");
                    }

                    @Override
                    public void adClicked(Ad ad) {
                        Log.i(TAG, "START_APP_adClicked: ");
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        Log.i(TAG, "START_APP_adNotDisplayed: " + ad.getNotDisplayedReason());
                        // Advances the queue before logging the failure reason.
                        showNextPlatform(logoImage, context);
                        new AdEventLogger(currentActivity).logEvent("Start.io", "REQ_FAIL", ad.getNotDisplayedReason() + "");
                    }
                });
            }
        } else if (platform.equals("MyCustomAds") && customAdsEnabled == 1) {
            if (!admobInterstitialIds[4].equalsIgnoreCase("na")
                    && !admob2InterstitialIds[4].equalsIgnoreCase("na")
                    && !facebookInterstitialIds[4].equalsIgnoreCase("na")
                    && !topOnAdIds[1].equalsIgnoreCase("na")) {
                AdCacheEntry customAdObj = AdManager.getInstance(currentActivity).getAdInfo("Interstitial");
                if (customAdObj != null) {
                    try {
                        My_App.isAdShowing = true;
                        // showCached receives pendingCallback, and this branch does not clear it;
                        // completing it is left to that call.
                        CustomIntAds_Activity.showCached(currentActivity, pendingCallback, customAdObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception from showing the custom ad falls back to the next queued
                        // platform.
                        showNextPlatform(logoImage, context);
                    }
                } else {
                    showNextPlatform(logoImage, context);
                }
            } else {
                releaseCallback();
            }
        } else {
            // Reached for unknown names, disabled networks, and Unity or Start.io with an empty
            // id.
            showNextPlatform(logoImage, context);
        }
    }

    /**
     * Runs the pending callback, then clears it, so a second call before the next showAd does
     * nothing.
     */
    public void releaseCallback() {
        if (pendingCallback != null) {
            pendingCallback.onComplete();
            pendingCallback = null;
        }
    }

    public final void loadAdmob2Interstitial(Activity context, String admobId) {
        Log.i(TAG, "ADMOB2--loadAdmob2Interstitial: " + admobId);
        // On success the ad is stored and given its close callback. On failure the slot is
        // cleared, so displayInterstitial treats Admob2 as not ready and requests again.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new AdmobInterstitialLoadCallback(context) {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.i(TAG, "ADMOB2--onAdLoaded");
                new AdEventLogger(context).logEvent("Admob2", "REQ_LOAD", "");
                // A newer loaded ad replaces any earlier one in the slot.
                admobInterstitial2 = interstitialAd;
                // `this` is the load callback, which carries the manager and the activity.
                admobInterstitial2.setFullScreenContentCallback(new Interstitial2AdCallback(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i(TAG, "ADMOB2--onAdFailedToLoad" + adError.getMessage());
                new AdEventLogger(context).logEvent("Admob2", "REQ_FAIL", adError.getMessage() + "");
                admobInterstitial2 = null;
            }
        });
    }

    /**
     * Same flow as loadAdmob2Interstitial for the first AdMob slot; a failure sets the slot to
     * null so displayInterstitial requests again.
     */
    public final void loadAdmobInterstitial(Activity context, String admobId) {
        Log.i(TAG, "ADMOB--loadAdmobInterstitial: " + admobId);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new AdmobInterstitialLoadCallback(context) {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Log.i(TAG, "ADMOB--onAdLoaded");
                new AdEventLogger(context).logEvent("Admob", "REQ_LOAD", "");
                admobInterstitial = interstitialAd;
                // `this` is the load callback, which carries the manager and the activity.
                admobInterstitial.setFullScreenContentCallback(new InterstitialAdCallback(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i(TAG, "ADMOB--onAdFailedToLoad" + adError.getMessage());
                new AdEventLogger(context).logEvent("Admob", "REQ_FAIL", adError.getMessage() + "");
                admobInterstitial = null;
            }
        });
    }

    /**
     * Loads an AdMob interstitial slot for the activity; the close callbacks reach the manager and
     * the activity through it.
     */
    public abstract class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Captures the enclosing manager at construction, so close callbacks built from this load
         * callback report to the manager that started the load.
         */
        public final InterstitialAdManager manager = InterstitialAdManager.this;
        public final Activity activity;

        public AdmobInterstitialLoadCallback(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Null means no app-open ad can be shown; showAppOpenAd then completes its callback at once.
     */
    public AppOpenManager appOpenManager;

    /**
     * context must be an Activity. Each call replaces appOpenManager with a new AppOpenManager
     * before its load has finished.
     */
    public void loadAppOpenAd(Context context, String admobId) {
        Activity activity = (Activity) context;
        AppOpenManager manager = new AppOpenManager(activity, admobId);
        appOpenManager = manager;
        AppOpenManager.LoadCallback callback = new AppOpenManager.LoadCallback() {
            @Override
            public void onSuccess() {
                new AdEventLogger(currentActivity).logEvent("Admob", "REQ_LOAD", "");
            }

            @Override
            public void onError(String error) {
                // Clearing the manager on error makes later showAppOpenAd calls complete at once
                // instead of waiting on an ad that never loaded.
                appOpenManager = null;
                new AdEventLogger(currentActivity).logEvent("Admob", "REQ_FAIL", "");
            }
        };
        // The load request uses the static AppOpenManager.adUnitId rather than reading admobId
        // directly.
        if (!manager.isAdAvailable()) {
            manager.loadCallback = new AppOpenLoadListener(manager, callback);
            AppOpenAd.load(activity, AppOpenManager.adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, manager.loadCallback);
        }
    }


    /**
     * Each call builds a new ad object and overwrites facebookAd, so an earlier object still
     * loading is no longer the one displayInterstitial checks.
     */
    public final void loadFacebookInterstitial(Activity context, String placementId) {
        Log.i(TAG, "FACEBOOK--loadFacebookInterstitial: " + placementId);
        facebookAd = new InterstitialAd(context, placementId);
        facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                .withAdListener(new AbstractAdListener() {

                    /**
                     * Called when the ad successfully loads.
                     */
                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        super.onAdLoaded(ad);
                        Log.i(TAG, "FACEBOOK--onAdLoaded: ");
                        new AdEventLogger(context).logEvent("Facebookaudiencenetwork", "REQ_LOAD", "");

                    }

                    /**
                     * This callback is called when the ad failed to load.
                     */
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        super.onError(ad, adError);
                        Log.i(TAG, "FACEBOOK--onError: " + adError.getErrorMessage());
                        new AdEventLogger(context).logEvent("Facebookaudiencenetwork", "REQ_FAIL", adError.getErrorMessage() + "");

                    }


                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        super.onInterstitialDisplayed(ad);
                        Log.i(TAG, "FACEBOOK--onInterstitialDisplayed: ");
                        // Raised while the ad is displayed and lowered on dismissal.
                        My_App.isAdShowing = true;
                        new AdEventLogger(context).logEvent("Facebookaudiencenetwork", "AD_SHOW", "");

                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                        super.onInterstitialDismissed(ad);
                        Log.i(TAG, "FACEBOOK--onInterstitialDismissed: ");
                        if (!facebookInterstitialIds[4].isEmpty()) {
                            // The reload uses the activity that this load was started with.
                            loadFacebookInterstitial(context, facebookInterstitialIds[4]);
                        }
                        My_App.isAdShowing = false;
                        if (houseAdAfterInterstitial == 1) {
                            if (customAdsEnabled == 1) {
                                AdCacheEntry customAdObj = AdManager.getInstance(context).getAdInfo("Interstitial");
                                if (customAdObj != null) {
                                    try {
                                        My_App.isAdShowing = true;
                                        // The custom interstitial takes over pendingCallback; only
                                        // the fallback paths below release it here.
                                        CustomIntAds_Activity.showCached(context, pendingCallback, customAdObj);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        releaseCallback();
                                    }
                                } else {
                                    releaseCallback();
                                }
                            } else {
                                releaseCallback();
                            }
                        } else {
                            releaseCallback();
                        }
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        super.onLoggingImpression(ad);
                        Log.i(TAG, "FACEBOOK--onLoggingImpression.");
                        new AdEventLogger(context).logEvent("Facebookaudiencenetwork", "AD_IMP", "");
                    }
                })
                .build());
    }

    /**
     * Creates a new TopOn ad object on every call and starts loading it; load results and close
     * events are reported through the listener set below.
     */
    public final void loadTopOnInterstitial(Activity context, String adId) {
        Log.i(TAG, "TOPON--loadToponInterstitial: " + adId);
        topOnAd = new ATInterstitial(context, adId);
        topOnAd.load();
        topOnAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.i(TAG, "TOPON--onInterstitialAdLoaded: ");
                new AdEventLogger(context).logEvent("TopOnAd", "REQ_LOAD", "");
            }

            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                Log.i(TAG, "TOPON_onInterstitialAdLoadFail: " + adError.getFullErrorInfo());
                new AdEventLogger(context).logEvent("TopOnAd", "REQ_FAIL", adError.getFullErrorInfo() + "");
                // Null marks TopOn as not ready, so the next displayInterstitial call starts a new
                // load.
                topOnAd = null;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                Log.i(TAG, "TOPON_onInterstitialAdShow: ");
                My_App.isAdShowing = true;
                new AdEventLogger(context).logEvent("TopOnAd", "AD_SHOW", "");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                Log.i(TAG, "TOPON--onInterstitialAdClose: ");
                if (!topOnAdIds[1].isEmpty()) {
                    // Reloads on close so the next TopOn turn can find a ready ad.
                    loadTopOnInterstitial(context, topOnAdIds[1]);
                }
                My_App.isAdShowing = false;
                if (houseAdAfterInterstitial == 1) {
                    if (customAdsEnabled == 1) {
                        AdCacheEntry customAdObj = AdManager.getInstance(context).getAdInfo("Interstitial");
                        if (customAdObj != null) {
                            try {
                                My_App.isAdShowing = true;
                                // As with the other networks, the custom interstitial receives
                                // pendingCallback instead of it being released.
                                CustomIntAds_Activity.showCached(context, pendingCallback, customAdObj);
                            } catch (Exception e) {
                                e.printStackTrace();
                                releaseCallback();
                            }
                        } else {
                            releaseCallback();
                        }
                    } else {
                        releaseCallback();
                    }
                } else {
                    releaseCallback();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError error) {

            }
        });
    }

    // Drops the current platform from the queue and tries the next one.
    public final void showNextPlatform(int logoImage, Context context) {
        // Example: with a queue of Admob then Unity and no AdMob ad loaded, Admob is removed and
        // Unity is tried. If Unity is not ready either, it is removed, the queue is empty, and the
        // callback is released. Calling this with an empty queue releases the callback directly.
        if (platformQueue.size() != 0) {
            platformQueue.remove(0);
            if (platformQueue.size() != 0) {
                displayInterstitial(logoImage, platformQueue.get(0), context);
            } else {
                releaseCallback();
            }
        } else {
            releaseCallback();
        }
    }

    /**
     * Completes callback at once when no app-open manager exists. Otherwise it shows the loaded ad
     * only when no app-open ad is already showing and one is available, and otherwise passes an
     * error to the show callback wrapper.
     */
    public void showAppOpenAd(SimpleCallback callback) {
        if (appOpenManager == null) {
            callback.onComplete();
            return;
        }
        AppOpenShowCallback listener = new AppOpenShowCallback(this, callback);
        if (!AppOpenManager.isAdShowing && appOpenManager.isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // Connects the ad's full-screen events to the manager and to the listener that carries
            // callback.
            AppOpenAdCallback contentCallback = new AppOpenAdCallback(appOpenManager, listener);
            // My_App.isAdShowing is set before show so that it is already true when the ad
            // appears.
            My_App.isAdShowing = true;
            appOpenManager.appOpenAd.setFullScreenContentCallback(contentCallback);
            // Shown on the activity now in front: the one it loaded on may be finished.
            appOpenManager.appOpenAd.show(currentActivity);
        } else {
            listener.onError("");
        }
    }

    /**
     * count sets the frequency, and 0 means every call. With count 3, calls 1 and 2 complete the
     * callback at once and call 3 shows an ad. The counters are incremented even when ads are
     * disabled.
     */
    public void showAd(Context context, SimpleCallback callback, int count) {
        pendingCallback = callback;
        showCounter++;
        alternateCounter++;
        if (adEnabled == 0) {
            if (pendingCallback != null) {
                pendingCallback.onComplete();
                pendingCallback = null;
            }
            return;
        }
        // showCounter keeps growing, so with count 3 ads follow on calls 3, 6, 9 and so on.
        if (count == 0 || showCounter % count == 0) {
            sequenceCounter++; //sequence counted
            if (backPressAdType.equals("Interstitial")) {
                // An empty sequence tells prepareAndShow to use the stored platform sequence.
                prepareAndShow(R.mipmap.ic_launcher, context, "");
            } else if (backPressAdType.equals("AppOpen")) {
                // The lambda hands completion back to pendingCallback once the app-open flow
                // reports back.
                showAppOpenAd(() -> releaseCallback());
            } else if (backPressAdType.equals("Alternate")) {
                // Example: on the first call that passes the gate, alternateCounter is 1 and an
                // interstitial is shown; on the next it is 2 and an app-open ad is tried.
                if (alternateCounter % 2 == 0) {
                    showAppOpenAd(() -> releaseCallback());
                } else {
                    prepareAndShow(R.mipmap.ic_launcher, context, "");
                }
            } else {
                // Any other type shows nothing, and the caller goes on at once.
                releaseCallback();
            }
        } else {
            // Undoes this call's increment so that skipped calls do not change which kind comes
            // next in Alternate mode.
            alternateCounter--;
            if (pendingCallback != null) {
                pendingCallback.onComplete();
                pendingCallback = null;
            }
        }
    }

    /**
     * Builds platformQueue from stored settings and shows its head. A non-empty platformSequence
     * replaces the stored sequence and forces plain ordering. Entries come from splitting on commas
     * without trimming, so each must match a platform string in displayInterstitial exactly.
     */
    public void prepareAndShow(int icon, Context context, String platformSequence) {
        // sequenceStatus 0 uses the sequence as given; 1 puts a rotating platform from the
        // alternate list first.
        int sequenceStatus = prefs.getInt("app_howShowAdInterstitial", 0);
        String sequence = prefs.getString("app_adPlatformSequenceInterstitial", "");
        String alternate = prefs.getString("app_alernateAdShowInterstitial", "");
        if (platformSequence.isEmpty()) {
            platformSequence = sequence;
        } else {
            sequenceStatus = 0;
        }
        // A fresh list discards any entries left from an earlier run.
        platformQueue = new ArrayList<>();
        if (sequenceStatus == 0 && !platformSequence.isEmpty()) {
            // Example: "Admob,Unity" gives the queue Admob, Unity.
            String[] platforms = platformSequence.split(",");
            for (int i = 0; i < platforms.length; ++i) {
                platformQueue.add(platforms[i]);
            }
        } else if (sequenceStatus == 1 && !alternate.isEmpty()) {
            // Rotating first platform, followed by the regular sequence without it.
            String[] platforms = alternate.split(",");
            // Adds the entry at index sequenceCounter % platforms.length, for indexes up to 10.
            // Example: with alternate "Admob,Facebookaudiencenetwork,Unity" and sequenceCounter 4,
            // 4 % 3 is 1, so Facebookaudiencenetwork goes first.
            for (int c = 0; c <= 10; ++c) {
                if (sequenceCounter % platforms.length == c) {
                    platformQueue.add(platforms[c]);
                }
            }
            // Continuing the example with that same sequence, entries equal to the head are
            // skipped, giving Facebookaudiencenetwork, Admob, Unity. Nothing is appended when no
            // head was added.
            platforms = platformSequence.split(",");
            for (int i = 0; i < platforms.length; ++i) {
                if (platformQueue.size() != 0) {
                    if (!platformQueue.get(0).equals(platforms[i])) {
                        platformQueue.add(platforms[i]);
                    }
                }
            }
        } else {
            // With any other status, or with the needed string empty, the queue stays empty,
            // nothing is shown, and the caller goes on at once.
            if (pendingCallback != null) {
                pendingCallback.onComplete();
                pendingCallback = null;
            }
        }

        if (platformQueue.size() != 0) {
            // houseAdRatioCalls counts calls in this mode. Only every houseAdRatio-th call uses the
            // queue; the rest show a cached custom interstitial. With houseAdRatio 3, calls
            // 1 and 2 go custom and call 3 uses the queue. A value of 0 throws
            // ArithmeticException.
            if (houseAdRatioMode.equals("ON") && linkRatioMode.equals("OFF")) {
                houseAdRatioCalls++;
                if (houseAdRatioCalls % houseAdRatio != 0) {
                    // The custom ad is looked up and shown on currentActivity rather than on
                    // context.
                    AdCacheEntry customAdObj = AdManager.getInstance(currentActivity).getAdInfo("Interstitial");
                    if (customAdObj != null) {
                        try {
                            My_App.isAdShowing = true;
                            CustomIntAds_Activity.showCached(currentActivity, pendingCallback, customAdObj);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If the custom ad fails to show, the queue head is tried as if this
                            // were a queue call.
                            displayInterstitial(icon, platformQueue.get(0), context);
                        }
                    } else {
                        // Without a cached custom interstitial, the call uses the queue instead.
                        displayInterstitial(icon, platformQueue.get(0), context);
                    }
                } else {
                    displayInterstitial(icon, platformQueue.get(0), context);
                }
            } else if (linkRatioMode.equals("ON") && houseAdRatioMode.equals("OFF")) {
                // linkRatioCalls works the same way with linkRatio. On the other calls the caller
                // is completed first, then AdLauncher opens the next rotation URL.
                linkRatioCalls++;
                if (linkRatioCalls % linkRatio != 0) {
                    releaseCallback();
                    AdLauncher.launch(currentActivity, rotationUrls[rotationIndex]);
                    // rotationIndex is a rotating index into rotationUrls that wraps to 0;
                    // with three URLs it runs 0, 1, 2, 0.
                    rotationIndex++;
                    if (rotationIndex == rotationUrls.length) {
                        rotationIndex = 0;
                    }
                } else {
                    displayInterstitial(icon, platformQueue.get(0), context);
                }
            } else {
                // When both ratio modes are on or both are off, the queue is always used.
                displayInterstitial(icon, platformQueue.get(0), context);
            }
        }
    }

}
