/*
 * Runs one interstitial flow across several ad networks, trying the sources queued in
 * pendingSources one at a time until one shows or the queue runs out. showInterstitial can open a
 * progress dialog, picks a branch from the adType string and that network's enabled flag in
 * AdManager, then starts the network's load and a 5-second timer. A load answer, a load failure or
 * the timer decides what happens next: a loaded ad is shown, and a failure calls tryNextSource,
 * which drops the head of pendingSources and calls showInterstitial again with the new head. All
 * callbacks of a flow share the instance fields cancelled, loading and attempt. When a Facebook,
 * TopOn, Unity or Start.io ad closes, a cached custom interstitial may be chained before the flow
 * ends.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.personal.adsdk.ADS_SplashActivity;
import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.My_App;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import ads.AdManager;

import java.util.ArrayList;

import static ads.AdManager.houseAdAfterInterstitial;
import static ads.AdManager.admob2Enabled;
import static ads.AdManager.admob2InterstitialIds;
import static ads.AdManager.admobEnabled;
import static ads.AdManager.admobInterstitialIds;
import static ads.AdManager.customAdsEnabled;
import static ads.AdManager.facebookEnabled;
import static ads.AdManager.facebookInterstitialIds;
import static ads.AdManager.startAppEnabled;
import static ads.AdManager.startAppId;
import static ads.AdManager.topOnAdIds;
import static ads.AdManager.topOnEnabled;
import static ads.AdManager.unityEnabled;
import static ads.AdManager.unityGameId;
import static ads.AdManager.unityInterstitialIds;

public class InterstitialAdLoader {
    public static InterstitialAdLoader instance;
    /**
     * These hold the ad object of each network so the timers and close callbacks can reach it.
     * Each request of that network replaces it, and the AdMob ones are set to null when a load
     * fails.
     */
    public ATInterstitial topOnAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd admob2Ad;
    public InterstitialAd facebookAd;

    public static int rotationCount = -1;
    public static int requestCount = -1;



    /**
     * The head is the source being tried now. tryNextSource removes index 0 as the source that
     * just failed, so callers must put the current adType first.
     */
    public ArrayList<String> pendingSources = new ArrayList<>(); // Stores ad sources
    /**
     * Static, so the constructor of the most recently built loader decides which Activity every
     * instance uses for requests, logging and custom ads.
     */
    public static Activity activity;
    /**
     * Set by finishAndNotify and cleared when a flow starts. Load callbacks check it, so an ad that arrives after the flow
     * has already ended is not shown.
     */
    public boolean cancelled = false;
    /**
     * These are read when the matching branch issues its request, so they must be assigned before
     * any call that selects that network.
     */
    public String admobId;
    public String admob2Id;
    public String facebookPlacementId;
    public String topOnPlacementId;
    /**
     * A new dialog is built on every showInterstitial call, so after a fallback, dismiss calls
     * made through this field reach the newest dialog.
     */
    public Dialog progressDialog;
    /**
     * Set to true at the start of each attempt and to false once the current source answers with a
     * load or a failure. The timers treat true as meaning no answer has arrived yet.
     */
    public boolean loading = true;
    /** Counts the sources tried: a timer acts only while its own source is the one pending. */
    public int attempt;

    /**
     * finishAndNotify reads this static field, not the finishListener parameter of
     * showInterstitial. That parameter only goes to tryNextSource and to the custom interstitial
     * launches.
     */
    public static SimpleCallback finishListener;

    /**
     * Assigning the static field means that building a second loader changes the Activity used by
     * the first one too.
     */
    public InterstitialAdLoader(Activity activity) {
        InterstitialAdLoader.activity = activity;
    }

    /**
     * Starts one attempt with the source named by adType. The string must equal one of the exact
     * names tested below, with the case matching, and the network's flag must be 1. The call
     * returns at once, and the outcome arrives later through network callbacks and the timer.
     */
    public final void showInterstitial(final Context context, final int logoResId, final SimpleCallback finishListener, final boolean showDialog, final String adType) {
        Log.i("AppManage3", "DisplayIntr: " + adType);
        // Each timer captures its own attempt number. Example: the first call makes attempt 1; if
        // Admob fails after 2 s and the fallback call makes attempt 2, the Admob timer firing at 5
        // s sees 1 != 2 and does nothing.
        final int thisAttempt = ++attempt;
        loading = true;
        // The dialog cannot be cancelled, so the back key does not close it. It spans the full
        // width and has a transparent window, so only the inflated layout with the given logo is
        // visible.
        this.progressDialog = new Dialog(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.fb_ad_progress_dialog, null);
        this.progressDialog.setContentView(dialogView);
        this.progressDialog.setCancelable(false);
        this.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ImageView) dialogView.findViewById(R.id.iv_logo)).setImageResource(logoResId);
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (showDialog) {
            this.progressDialog.show();
        }

        // Unity initialization runs on every call while Unity is enabled with a non-empty game id,
        // whatever adType is. Its listener only logs, so nothing here waits for it to finish.
        if (unityEnabled == 1 && !unityGameId.isEmpty()) {
            UnityAds.initialize(activity.getApplicationContext(), unityGameId, ADS_SplashActivity.unityTestMode, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    Log.i("AppManage3", "UNITY-onInitializationComplete: ");
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                    Log.i("AppManage3", "UNITY-onInitializationFailed: ");
                }
            });

        }

        // Admob branch: on load, the dialog closes, loading drops to false and the ad is shown
        // unless the flow was cancelled. On failure, the ad reference is cleared and the next
        // queued source is tried.
        if (adType.equals("Admob") && admobEnabled == 1) {
            Log.i("AppManage3", "ADMOB--: " + admobId);
            AdRequest request = new AdRequest.Builder().build();
            // Inside this anonymous holder, this refers to the holder and not to the loader. That
            // is the object handed to the full-screen callback below.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this.activity, admobId, request, new AdMobInterstitialHolder(this, finishListener) {
                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    Log.i("AppManage3", "ADMOB--onAdLoaded: ");
                    // Stored before show so the timer and the content callback can reach the same
                    // ad.
                    admobAd = interstitialAd;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    loading = false;
                    if (!cancelled) {
                        // The context is cast to Activity, so every branch that shows through it
                        // needs an Activity context, or the cast throws.
                        admobAd.show((Activity) context);
                    }
                    // Each event builds a new AdEventLogger with the network name, an event type
                    // and a detail string. REQ_LOAD is logged even when cancelled blocked the
                    // show.
                    new AdEventLogger(activity).logEvent("Admob", "REQ_LOAD", "");
                    admobAd.setFullScreenContentCallback(new AdMobInterstitialListener(this));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.i("AppManage3", "ADMOB--onAdFailedToLoad: " + adError.getMessage());
                    // Cleared so that the timer's null check finds no ad for this attempt.
                    admobAd = null;
                    loading = false;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    // tryNextSource can start the next request synchronously, before this failure
                    // event is logged.
                    tryNextSource(context, logoResId, finishListener, showDialog);
                    new AdEventLogger(activity).logEvent("Admob", "REQ_FAIL", "");
                }
            });

            // A 5-second timeout with 10 ms ticks. If nothing came back at all, the flow ends.
            new CountDownTimer(5000, 10) {

                @Override
                public void onFinish() {
                    // Acts only while this source's load is still unanswered.
                    if (cancelled || thisAttempt != attempt || !loading) return;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    if (admobAd != null) {
                        admobAd.show((Activity) context);
                    } else {
                        if (loading)
                            finishAndNotify();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();

        } else if (adType.equals("Admob2") && admob2Enabled == 1) {
            Log.i("AppManage3", "ADMOB2--: " + admob2Id);
            AdRequest request = new AdRequest.Builder().build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this.activity, admob2Id, request, new AdMobInterstitialHolder(this, finishListener) {

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    Log.i("AppManage3", "ADMOB2--onAdLoaded: ");
                    admob2Ad = interstitialAd;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    loading = false;
                    if (!cancelled) {
                        admob2Ad.show((Activity) context);
                    }
                    new AdEventLogger(activity).logEvent("Admob2", "REQ_LOAD", "");
                    admob2Ad.setFullScreenContentCallback(new AdMobSecondInterstitialListener(this));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {

                    Log.i("AppManage3", "ADMOB2--onAdFailedToLoad: " + adError.getMessage());
                    admob2Ad = null;
                    loading = false;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }

                    tryNextSource(context, logoResId, finishListener, showDialog);
                    new AdEventLogger(activity).logEvent("Admob2", "REQ_FAIL", "");
                }
            });
            new CountDownTimer(5000, 10) {

                @Override
                public void onFinish() {
                    // Acts only while this source's load is still unanswered.
                    if (cancelled || thisAttempt != attempt || !loading) return;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    if (admob2Ad != null) {
                        admob2Ad.show((Activity) context);
                    } else {
                        if (loading)
                            finishAndNotify();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();

        } else if (adType.equals("Facebookaudiencenetwork") && facebookEnabled == 1) {
            Log.i("AppManage3", "FACEBOOK--: " + facebookPlacementId);
            facebookAd = new InterstitialAd(activity, facebookPlacementId);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                    Log.i("AppManage3", "FACEBOOK--onAdLoaded: ");
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    loading = false;
                    if (!cancelled) {
                        // A load callback that still finds isAdLoaded false ends the flow here
                        // instead of falling back to another source.
                        if (facebookAd.isAdLoaded()) {
                            facebookAd.show();
                        } else {
                            finishAndNotify();
                        }
                    }
                    new AdEventLogger(activity).logEvent("Facebookaudiencenetwork", "REQ_LOAD", "");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    super.onError(ad, adError);
                    Log.i("AppManage3", "FACEBOOK--onError: " + adError.getErrorMessage());
                    loading = false;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    tryNextSource(context, logoResId, finishListener, showDialog);
                    new AdEventLogger(activity).logEvent("Facebookaudiencenetwork", "REQ_FAIL", "");
                }

                // When houseAdAfterInterstitial is 1 and custom ads are enabled, a cached custom interstitial
                // is launched after the network ad closes. If there is no cached entry or the
                // launch throws, the flow ends. When houseAdAfterInterstitial is not 1, the flow ends as soon
                // as the ad closes.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    Log.i("AppManage3", "FACEBOOK--onInterstitialDismissed.");
                    // Lowered first, so the flag is false unless a chained custom interstitial
                    // raises it again.
                    My_App.isAdShowing = false;

                    if (houseAdAfterInterstitial == 1) {

                        if (customAdsEnabled == 1) {

                            AdCacheEntry adInfo = AdManager.getInstance(activity).getAdInfo("Interstitial");
                            if (adInfo != null) {
                                try {
                                    My_App.isAdShowing = true;
                                    CustomIntAds_Activity.showCached(activity, finishListener, adInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    finishAndNotify();
                                }
                            } else {
                                finishAndNotify();
                            }
                        } else {
                            finishAndNotify();
                        }

                    } else {
                        finishAndNotify();
                    }

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    super.onInterstitialDisplayed(ad);
                    Log.i("AppManage3", "FACEBOOK--onInterstitialDisplayed.");
                    // isAdShowing is the app-wide flag raised while a full-screen ad is on screen.
                    // The close handlers in this class lower it.
                    My_App.isAdShowing = true;
                    new AdEventLogger(activity).logEvent("Facebookaudiencenetwork", "AD_SHOW", "");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    super.onLoggingImpression(ad);
                    Log.i("AppManage3", "FACEBOOK--onLoggingImpression.");
                    new AdEventLogger(activity).logEvent("Facebookaudiencenetwork", "AD_IMP", "");
                }

            }).build());
            new CountDownTimer(5000, 10) {

                @Override
                public void onFinish() {
                    // Acts only while this source's load is still unanswered.
                    if (cancelled || thisAttempt != attempt || !loading) return;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    if (facebookAd.isAdLoaded()) {
                        facebookAd.show();
                    } else {
                        if (loading)
                            finishAndNotify();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();

        } else if (adType.equals("TopOnAd") && topOnEnabled == 1) {
            Log.i("AppManage3", "TOPON--: " + topOnPlacementId);
            topOnAd = new ATInterstitial(activity, topOnPlacementId);
            topOnAd.load();
            topOnAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    Log.i("AppManage3", "TOPON--onInterstitialAdLoaded: ");
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    loading = false;
                    if (!cancelled) {
                        if (topOnAd.isAdReady()) {
                            topOnAd.show((Activity) context);
                        } else {
                            finishAndNotify();
                        }
                    }
                    new AdEventLogger(activity).logEvent("TopOnAd", "REQ_LOAD", "");
                }

                @Override
                public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                    Log.i("AppManage3", "TOPON_onInterstitialAdLoadFail: " + adError.getFullErrorInfo());
                    loading = false;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    tryNextSource(context, logoResId, finishListener, showDialog);
                    // The failure event carries TopOn's full error info as its detail, where most
                    // other failure events log an empty detail.
                    new AdEventLogger(activity).logEvent("TopOnAd", "REQ_FAIL", adError.getFullErrorInfo() + "");

                }

                // Clicks and the three video callbacks below have no effect on the flow.
                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    Log.i("AppManage3", "TOPON_onInterstitialAdShow: ");
                    My_App.isAdShowing = true;
                    new AdEventLogger(activity).logEvent("TopOnAd", "AD_SHOW", "");
                }

                // Same close handling as Facebook: it may chain into a custom interstitial when
                // houseAdAfterInterstitial is 1 and custom ads are enabled.
                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    Log.i("AppManage3", "TOPON--onInterstitialAdClose: ");
                    My_App.isAdShowing = false;

                    if (houseAdAfterInterstitial == 1) {

                        if (customAdsEnabled == 1) {

                            AdCacheEntry adInfo = AdManager.getInstance(activity).getAdInfo("Interstitial");
                            if (adInfo != null) {
                                try {
                                    My_App.isAdShowing = true;
                                    CustomIntAds_Activity.showCached(activity, finishListener, adInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    finishAndNotify();
                                }
                            } else {
                                finishAndNotify();
                            }
                        } else {
                            finishAndNotify();
                        }

                    } else {
                        finishAndNotify();
                    }

                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                }


            });

            new CountDownTimer(5000, 10) {

                @Override
                public void onFinish() {
                    // Acts only while this source's load is still unanswered.
                    if (cancelled || thisAttempt != attempt || !loading) return;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    if (topOnAd.isAdReady()) {
                        topOnAd.show((Activity) context);
                    } else {
                        if (loading)
                            finishAndNotify();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();


        } else if (adType.equals("Unity") && unityEnabled == 1 && !unityGameId.isEmpty()) {
            Log.i("AppManage3", "UNITY--: " + unityGameId);

            // One show listener is shared by the load callback and the timer, so both show paths
            // get the same failure and close handling.
            IUnityAdsShowListener unityAdsShowListener = new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    Log.e("AppManage3", "UNITY-onUnityAdsShowFailure:  with error: [" + error + "] " + message);
                    new AdEventLogger(activity).logEvent("Unity", "ERROR_FAIL", "");
                    // A failed show moves to the next queued source, the same as a failed load
                    // does.
                    tryNextSource(context, logoResId, finishListener, showDialog);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Log.v("AppManage3", "UNITY-onUnityAdsShowStart: " + placementId);
                    My_App.isAdShowing = true;
                    new AdEventLogger(activity).logEvent("Unity", "AD_SHOW", "");
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Log.v("AppManage3", "UNITY-onUnityAdsShowClick: " + placementId);
                }

                // Close handling mirrors the other networks, based on houseAdAfterInterstitial and
                // customAdsEnabled.
                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    Log.v("AppManage3", "UNITY-onUnityAdsShowComplete: " + placementId);
                    My_App.isAdShowing = false;

                    if (houseAdAfterInterstitial == 1) {

                        if (customAdsEnabled == 1) {

                            AdCacheEntry adInfo = AdManager.getInstance(activity).getAdInfo("Interstitial");
                            if (adInfo != null) {
                                try {
                                    My_App.isAdShowing = true;
                                    CustomIntAds_Activity.showCached(activity, finishListener, adInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    finishAndNotify();
                                }
                            } else {
                                finishAndNotify();
                            }
                        } else {
                            finishAndNotify();
                        }

                    } else {
                        finishAndNotify();
                    }

                }
            };


            // Loads the placement at index 1 of unityInterstitialIds. Both show calls use the same
            // index.
            UnityAds.load(unityInterstitialIds[1], new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    Log.i("AppManage3", "UNITY-onUnityAdsAdLoaded: ");
                    new AdEventLogger(activity).logEvent("Unity", "REQ_LOAD", "");
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    loading = false;
                    if (!cancelled) {
                        UnityAds.show((Activity) context, unityInterstitialIds[1], new UnityAdsShowOptions(), unityAdsShowListener);
                    }
                }

                // A failed load moves on to the next source, as with the other networks.
                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    Log.i("AppManage3", "UNITY-onUnityAdsFailedToLoad: " + message);
                    new AdEventLogger(activity).logEvent("Unity", "REQ_FAIL", message + "");
                    loading = false;
                    tryNextSource(context, logoResId, finishListener, showDialog);
                }
            });

            new CountDownTimer(5000, 10) {

                @Override
                public void onFinish() {
                    // Acts only while this source's load is still unanswered.
                    if (cancelled || thisAttempt != attempt || !loading) return;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    // After 5 seconds with no load answer, show is tried for the Unity placement.
                    UnityAds.show((Activity) context, unityInterstitialIds[1], new UnityAdsShowOptions(), unityAdsShowListener);

                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();


        } else if (adType.equals("Start.io") && startAppEnabled == 1 && !startAppId.isEmpty()) {
            // Start.io branch: the SDK gets no load listener here, so the timer alone decides
            // after 5 s. It shows the ad if isReady is true and otherwise moves to the next
            // source. adNotDisplayed also moves on.
            Log.i("AppManage3", "STARTAPP--: " + startAppId);
            StartAppAd startAppAd = new StartAppAd(activity);
            AdDisplayListener displayListener = new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                    // Same close handling as the other networks. With houseAdAfterInterstitial and
                    // customAdsEnabled both 1 and a cached entry present, the custom interstitial
                    // launches, and every other case ends the flow.
                    Log.i("AppManage3", "START_APP_adHidden: ");
                    My_App.isAdShowing = false;

                    if (houseAdAfterInterstitial == 1) {

                        if (customAdsEnabled == 1) {

                            AdCacheEntry adInfo = AdManager.getInstance(activity).getAdInfo("Interstitial");
                            if (adInfo != null) {
                                try {
                                    My_App.isAdShowing = true;
                                    CustomIntAds_Activity.showCached(activity, finishListener, adInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    finishAndNotify();
                                }
                            } else {
                                finishAndNotify();
                            }
                        } else {
                            finishAndNotify();
                        }
                    } else {
                        finishAndNotify();
                    }

                }

                @Override
                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    Log.i("AppManage3", "START_APP_adDisplayed: ");
                    My_App.isAdShowing = true;
                    new AdEventLogger(activity).logEvent("Start.io", "AD_SHOW", "");
                }

                @Override
                public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    Log.i("AppManage3", "START_APP_adNotDisplayed: " + ad.getNotDisplayedReason());
                    loading = false;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    tryNextSource(context, logoResId, finishListener, showDialog);
                    new AdEventLogger(activity).logEvent("Start.io", "REQ_FAIL", "");
                }

                @Override
                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                    Log.i("AppManage3", "START_APP_adClicked: ");

                }

            };
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);


            new CountDownTimer(5000, 10) {

                @Override
                public void onFinish() {
                    // Acts only while this source's load is still unanswered.
                    if (cancelled || thisAttempt != attempt || !loading) return;
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    // Readiness is checked only once, at the 5-second mark, so a Start.io attempt
                    // always waits the full timeout before it shows or falls back.
                    if (startAppAd.isReady()) {
                        startAppAd.showAd(displayListener);
                    } else {
                        loading = false;
                        if (showDialog) {
                            progressDialog.dismiss();
                        }
                        tryNextSource(context, logoResId, finishListener, showDialog);
                        UnityAds.initialize(activity, unityGameId);
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();

        } else if (adType.equals("MyCustomAds") && customAdsEnabled == 1) {

            Log.i("AppManage3", "MyCustomAds: ");
            // If any of the four listed id slots holds the literal "na" in any letter case, the
            // flow ends without a custom ad. Example: topOnAdIds[1] set to "NA" ends the flow here
            // even when a cached entry exists.
            if (admobInterstitialIds[3].equalsIgnoreCase("na")
                    || admob2InterstitialIds[3].equalsIgnoreCase("na")
                    || facebookInterstitialIds[1].equalsIgnoreCase("na")
                    || topOnAdIds[1].equalsIgnoreCase("na")

            ) {

                if (showDialog) {
                    progressDialog.dismiss();
                }
                finishAndNotify();
                return;

            }


            // When the custom ad is the requested source, a missing cache entry or an exception
            // during launch falls back to the next queued source. When it is chained after a
            // network ad closes, the same cases end the flow instead.
            AdCacheEntry adInfo = AdManager.getInstance(activity).getAdInfo("Interstitial");
            if (adInfo != null) {
                try {
                    if (showDialog) {
                        progressDialog.dismiss();
                    }

                    My_App.isAdShowing = true;
                    // finishAndNotify is not called on this path. The finishListener parameter is
                    // handed to showCached.
                    CustomIntAds_Activity.showCached(activity, finishListener, adInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (showDialog) {
                        progressDialog.dismiss();
                    }
                    tryNextSource(context, logoResId, finishListener, showDialog);
                }
            } else {
                if (showDialog) {
                    progressDialog.dismiss();
                }
                tryNextSource(context, logoResId, finishListener, showDialog);
            }


        } else {
            // Reached for an unknown adType, a disabled network, or Unity or Start.io with an
            // empty id. The flow ends without trying the remaining queued sources. Example:
            // "admob" in lower case matches no branch and lands here.
            if (showDialog) {
                progressDialog.dismiss();
            }
            finishAndNotify();
            return;
        }


    }


    /**
     * Setting cancelled stops any pending load callback or timer from showing an ad later. The
     * callback fires at most once, because the field is set to null after use, so a second call
     * only sets cancelled again.
     */
    public void finishAndNotify() {
        cancelled = true;

        if (finishListener != null) {
            finishListener.onComplete();
            finishListener = null; // prevent duplicate calls
        }


    }


    /**
     * Example: the queue ["Admob", "Facebookaudiencenetwork"] starts with Admob. When Admob fails,
     * Admob is removed and Facebook is requested. When Facebook then fails, the queue is empty and
     * the flow ends.
     */
    public final void tryNextSource(Context context, int logoResId, SimpleCallback finishListener, boolean showDialog) {
        if (pendingSources.size() != 0) {
            // Remove first source and try next
            pendingSources.remove(0);
            if (pendingSources.size() != 0) {
                // The recursive call starts a new attempt, which increments attempt and so
                // disables the timer of the source that just failed.
                showInterstitial(context, logoResId, finishListener, showDialog, pendingSources.get(0));

            } else {
                finishAndNotify();
                return;
            }
        } else {
            // An empty queue means showInterstitial ran without queued sources, so any failure
            // ends the flow straight away.
            finishAndNotify();
            return;
        }


    }

}
