/*
 * Chooses and shows ads from several networks in a configured order, falling back to the house ads
 * of the config when no network delivers. Static fields hold the config switches, ad ids and
 * rotation counters; instance fields hold ads loaded ahead and the state of each native or banner
 * slot being filled. showInterstitial builds a queue with order(), and nextInterstitial walks it:
 * advanceInterstitialQueue drops a head that showed nothing, and the walk ends in the house
 * interstitial or in dismissInterstitial running the caller's callback. showNativeAd and
 * setupBanner store a Slot per container; nextAd requests the slot's head network, whose listener
 * either renders through a show method, which removes the slot, or calls an advance method. prefs
 * and activity must be set, and loadAllAds run, before networks have anything to show.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.personal.adsdk.ADS_SplashActivity;
import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.InterstitialAdManager;
import com.personal.adsdk.My_App;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.AdCacheEntry;
import app.ads.AdEventLogger;
import app.ads.AdmobMediumNativeFailLogger;
import app.ads.AdInterstitialHolder;
import app.ads.AdmobLargeNativeFailLogger;
import app.ads.Admob2LargeNativeCacheListener;
import app.ads.Admob2LargeNativeFailLogger;
import app.ads.Admob2MediumNativeErrorListener;
import app.ads.Admob2MediumNativeLoadListener;
import app.ads.Admob2LargeNativeLoadListener;
import app.ads.Admob2BannerListener;
import app.ads.AdmobBannerLoadListener;
import app.ads.Admob2InterstitialCallback;
import app.ads.AdmobInterstitialCallback;
import app.ads.Admob2MediumNativeFailLogger;
import app.ads.AdmobMediumNativeErrorListener;
import app.ads.AdmobLargeNativeErrorListener;
import app.ads.AdmobNativeLoadListener;
import app.ads.AdmobMediumNativeLoadListener;
import app.ads.AdmobLargeNativeLoadListener;
import app.ads.AdmobSecondaryNativeFailLogger;
import app.ads.AdmobNativeFailLogger;
import app.ads.AdmobSecondaryBannerListener;
import app.ads.AdmobSecondaryNativeLoadListener;
import app.ads.AppClickListener;
import app.ads.BannerAdListener;
import app.ads.FacebookBannerListener;
import app.ads.FacebookBannerLoadListener;
import app.ads.FacebookLargeNativeListener;
import app.ads.FacebookExitAdListener;
import app.ads.FacebookNativeCacheListener;
import app.ads.FacebookMediumNativeListener;
import app.ads.BannerImageLoadListener;
import app.ads.NativeImageLoadListener;
import app.ads.Admob2LargeNativeErrorListener;
import app.ads.AdmobLargeNativeCacheListener;
import app.ads.MobileAdsInitListener;
import app.ads.AdmobMediumNativeCacheListener;
import app.ads.Admob2MediumNativeCacheListener;
import app.ads.SimpleCallback;
import app.ads.StartAppAdDetailsListener;
import app.ads.StartAppNativeListener;
import app.ads.StartAppDelayTimer;
import app.ads.TopOnMediumNativeListener;
import app.ads.TopOnPrimaryNativeListener;
import app.ads.TopOnNativeLoadListener;
import app.ads.TopOnLargeNativeListener;
import app.ads.UnityAdsLoadListener;
import app.ads.UnityInitListener;

/**
 * The app's ad facade and the settings the app-manager config sets (see app.ads.SplashHolder):
 * which networks are on, their ad ids, counters and the house ads. Screens call showNativeAd,
 * setupBanner and showInterstitial; com.personal.adsdk.InterstitialAdManager handles back presses.
 */
public class AdManager {
    /** Where each network's id arrays are read: id arrays hold at least five entries. */
    private static String[] ids() {
        // A new array on every call, so no two id fields share one; five entries keep the indexes
        // 1 to 4 read below in range.
        return new String[]{"", "", "", "", ""};
    }

    // Switches: 1 is on.
    public static int adEnabled = 0, customAdsEnabled = 0, admobEnabled = 0, admob2Enabled = 0,
            facebookEnabled = 0, topOnEnabled = 0, unityEnabled = 0, startAppEnabled = 0;
    /** 1: a house interstitial follows a network interstitial when it closes. */
    public static int houseAdAfterInterstitial = 0;
    /** 1: natives are loaded again after each one is shown; reloadBanners the same for banners. */
    public static int reloadNatives = 0, reloadBanners = 0;
    /** 1: a 2 s loading dialog comes before a back-press interstitial. */
    public static int dialogBeforeAdShow = 0;
    /** Show an interstitial on every n-th screen opening (innerClickCountSwAd) or back press. */
    public static int innerClickCountSwAd = 0, backPressAdLimit = 0;
    /** "Interstitial", "AppOpen" or "Alternate": the ad a back press shows. */
    public static String backPressAdType = "Interstitial";
    /** Screen switches: header and promo buttons, confirm before a redirect, start on FirstActivity, Live TV, banners of the start and Live TV screens. */
    public static int showHeader = 0, confirmRedirect = 0, startOnFirstActivity = 0, showLiveTv = 0, showEntryBanner = 0;
    /** Ratio modes of the back-press interstitial (see InterstitialAdManager.prepareAndShow). */
    public static String houseAdRatioMode = "OFF", linkRatioMode = "OFF";
    public static int houseAdRatioCalls = 0, houseAdRatio = 1, linkRatioCalls = 0, linkRatio = 1,
            rotationIndex = 0;
    public static String[] rotationUrls = {""};

    // Ad ids per network and placement.
    public static String[] admobInterstitialIds = ids(), admob2InterstitialIds = ids(), facebookInterstitialIds = ids(),
            topOnAdIds = ids(), unityInterstitialIds = ids(), admobAppOpenIds = ids();
    /**
     * Native ids by index: 1 is loaded ahead by loadAllAds and the exit ad loaders, 2 by the
     * medium preloads, 3 by the large preloads.
     */
    public static String[] admobNativeIds = ids(), admob2NativeIds = ids(), facebookNativeIds = ids(), topOnIds = ids();
    /**
     * Banner ids: index 1 is the one the loadAdmobBanner, loadAdmob2Banner and loadFacebookBanner
     * preloads use.
     */
    public static String[] admobBannerIds = ids(), admob2BannerIds = ids(), facebookBannerIds = ids();
    /**
     * A non-empty startAppId is required for Start.io natives in nextAd and for its SDK start in
     * loadAllAds; unityGameId gates the Unity start the same way.
     */
    public static String startAppId = "", unityGameId = "";
    /** The last ids a listener logged. */
    public static String adUnitId = "", admob2NativeId = "", topOnPlacementId = "", facebookNativeId = "";
    /** Native ad colours: background of the call-to-action button and its text. */
    public static String appAdsButtonColor = "#0D47A1", appAdsButtonTextColor = "#FFFFFF";

    /** Links the promo buttons open, each list in turn (redirectIndex, urlIndex). */
    public static String[] redirectUrls = {""}, urls = {""};
    public static int redirectIndex = 0, urlIndex = 0;
    /** The three Live TV stream URLs. */
    public static String liveStreamUrl1 = "", liveStreamUrl2 = "", liveStreamUrl3 = "";

    /** Rotation of the network order, reset on each launch. */
    public static int lastBannerIndex = -1, lastAdIndex = -1, bannerCounter = 0, adCounter = 0;
    /** The house ads of the config, by kind ("Interstitial", "AppOpen", "Native", "Banner"). */
    public static final HashMap<String, AdCacheEntry> customAds = new HashMap<>();

    /** The package-named preferences the config is stored in. */
    public static SharedPreferences prefs;
    /**
     * The last Activity passed to getInstance. Interstitial shows and all preloads use this field
     * rather than their own arguments, so it must point at the current screen.
     */
    public static Activity activity;
    /** The callback of the interstitial in progress, run by dismissInterstitial. */
    public static SimpleCallback interstitialCallback;
    /**
     * Created on the first getInstance call and shared by every screen; listeners receive it as
     * their manager.
     */
    public static AdManager instance;
    /** Counts the calls of showInterstitial. */
    public static int clickCounter = 0;

    // Ads loaded ahead by loadAllAds, and again after a shown one while reloadNatives (natives) or
    // reloadBanners (banners) is 1. The AdMob natives stand in for a banner that failed (renderNative).
    public NativeAd admobNativeLarge, admobNativeMedium, admobNativeAdLoaded, admob2NativeLarge, admob2NativeMedium, admob2NativeAdLoaded;
    public AdView admobBanner, admob2Banner;
    public com.facebook.ads.AdView facebookBanner;
    public NativeBannerAd facebookBannerAd;
    public com.facebook.ads.NativeAd facebookNativeAd, facebookExitAd;
    public ArrayList<NativeAdDetails> startAppNativeAds, startAppAdDetails;
    public com.anythink.nativead.api.NativeAd secondaryNativeAd, anyThinkNativeAd, topOnNativeAd;
    public ATNative topOnLoaderSecondary, anyThinkNative, topOnExitLoader;
    /** The TopOn requests of the slots being filled, medium and large. */
    public ATNative topOnMediumLoader, topOnLargeLoader;
    /** A Unity interstitial is loaded. */
    public boolean unityAdLoaded;
    // The interstitial before a screen opens: the ads loaded ahead, the networks still to try (the
    // head is the one being tried) and the dialog before a Start.io ad.
    public InterstitialAd admobInterstitial, admob2Interstitial;
    /**
     * Set by loadStartAppInterstitial; nextInterstitial only checks that it is non-null before
     * treating Start.io as ready.
     */
    public StartAppAd startAppAd;
    /**
     * Kept on the manager so the StartAppDelayTimer, which is handed this manager, can reach the
     * dialog nextInterstitial opened.
     */
    public Dialog loadingDialog;
    /**
     * Only one interstitial walk runs at a time: showInterstitial replaces this list on each
     * attempt.
     */
    public ArrayList<String> interstitialQueue = new ArrayList<>();
    /** The native and banner slots being filled, by container. */
    public final HashMap<ViewGroup, Slot> slots = new HashMap<>();

    /** A native or banner slot: the networks still to try (the head is the one being tried), its size and ids. */
    public static class Slot {
        /**
         * Owned by this slot alone, since order() returns a new list each time; advance removes
         * its head.
         */
        final ArrayList<String> order;
        /**
         * Selects banner views over natives in nextAd, the "Banner" house ad in showHouseAd, and
         * skips TopOn and Start.io, which only serve natives.
         */
        final boolean banner;
        /**
         * Only size "2" selects the large native layout; any other value, the empty string of
         * banners included, counts as medium.
         */
        final String size, admobId, admob2Id, fbId, topOnId;

        Slot(ArrayList<String> order, boolean banner, String size, String admobId, String admob2Id, String fbId, String topOnId) {
            this.order = order;
            this.banner = banner;
            this.size = size;
            this.admobId = admobId;
            this.admob2Id = admob2Id;
            this.fbId = fbId;
            this.topOnId = topOnId;
        }
    }

    /** Returns the shared instance; the activity passed becomes the one ads are shown on. */
    public static AdManager getInstance(Context context) {
        // Only an Activity replaces the field; an application or other context leaves the previous
        // activity in place.
        if (context instanceof Activity) activity = (Activity) context;
        // Lazily created; after this, every call returns the same object.
        if (instance == null) instance = new AdManager();
        return instance;
    }

    /**
     * The configured network order (app_adPlatformSequenceInterstitial); in mode 1
     * (app_howShowAdInterstitial) the alternate list's entry for this turn comes first.
     */
    static ArrayList<String> order(int turn) {
        // A fresh list per call, so slots and the interstitial queue never share or disturb each
        // other's order.
        ArrayList<String> order = new ArrayList<>();
        // With no preferences loaded the order is empty, so a slot goes straight to its house ad
        // and an interstitial to the house ad or the callback.
        if (prefs == null) return order;
        // Splitting an empty preference yields one empty entry, which is why the next check tests
        // alternate[0] rather than the length.
        String[] alternate = prefs.getString("app_alernateAdShowInterstitial", "").split(",");
        if (prefs.getInt("app_howShowAdInterstitial", 0) == 1 && !alternate[0].isEmpty()) {
            // The turn picks the alternate entry: for turn 3 and the list "Admob,Unity", 3 % 2 is
            // 1, so Unity heads the order.
            order.add(alternate[Math.abs(turn) % alternate.length]);
        }
        // Names already present are skipped: alternate "Admob" plus the sequence "Admob,Unity"
        // gives [Admob, Unity], not a second Admob try.
        for (String network : prefs.getString("app_adPlatformSequenceInterstitial", "").split(",")) {
            if (!network.isEmpty() && !order.contains(network)) order.add(network);
        }
        return order;
    }

    /** The house ad of this kind from the config, or null. */
    public AdCacheEntry getAdInfo(String kind) {
        return customAds.get(kind);
    }

    /** The house app-open ad; the callback runs when it closes, or at once when there is none. */
    public void showAppOpenAd(Activity activity, SimpleCallback callback) {
        // With no house app-open ad the callback runs at once, so the caller always continues.
        AdCacheEntry ad = getAdInfo("AppOpen");
        if (ad == null) {
            callback.onComplete();
            return;
        }
        // Raised before the house ad activity starts, so other code reading the flag sees an ad on
        // screen.
        My_App.isAdShowing = true;
        CustomIntAds_Activity.showCached(activity, callback, ad);
    }

    /**
     * The interstitial before a screen opens. With ads on, every count-th call (every call when
     * count is 0) tries the networks in the configured order, then the house ad; the callback runs
     * when the ad closes, or at once when none shows.
     */
    public void showInterstitial(int icon, Activity activity, SimpleCallback callback, int count, String type) {
        // Refreshes the activity field, which nextInterstitial uses to show the network ads.
        getInstance(activity);
        // Replaces any callback still pending from an earlier call.
        interstitialCallback = callback;
        // Counts every call, including those made while ads are off.
        clickCounter++;
        // With count 3, calls 3, 6 and 9 show an ad and the others continue at once; count 0 means
        // every call and avoids a modulo by zero.
        if (adEnabled == 1 && (count == 0 || clickCounter % count == 0)) {
            // lastAdIndex starts at -1, so the first turn is 0; each attempt moves the alternate
            // pick on by one.
            interstitialQueue = order(++lastAdIndex);
            nextInterstitial(icon, activity);
            return;
        }
        // No ad this time: the screen opens without waiting.
        dismissInterstitial();
    }

    /** Shows the head of interstitialQueue if its network has an ad ready; otherwise goes on. */
    void nextInterstitial(int icon, Context context) {
        // Every network was tried: the house interstitial if there is one, else the caller goes
        // on.
        if (interstitialQueue.isEmpty()) {
            if (!showHouseInterstitial()) dismissInterstitial();
            return;
        }
        // The head stays in the queue while it is being tried; only advanceInterstitialQueue
        // removes it.
        String network = interstitialQueue.get(0);
        // Shown on the activity field, not on the context argument; the ad's full-screen callback
        // takes the walk from here.
        if (network.equals("Admob") && admobEnabled == 1 && admobInterstitial != null) {
            admobInterstitial.show(activity);
        } else if (network.equals("Admob2") && admob2Enabled == 1 && admob2Interstitial != null) {
            admob2Interstitial.show(activity);
        } else if (network.equals("Start.io") && startAppEnabled == 1 && startAppAd != null) {
            // Start.io first shows a non-cancelable dialog with the caller's icon; the timer is
            // handed this manager and the icon to go on from there.
            loadingDialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.fb_ad_progress_dialog, null);
            ((ImageView) view.findViewById(R.id.iv_logo)).setImageResource(icon);
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            new StartAppDelayTimer(this, 2000, 10, icon, context).start();
        } else if (network.equals("Unity") && unityEnabled == 1 && unityAdLoaded) {
            // Cleared before showing so a second walk does not try the same ad; a new one is
            // loaded when this one completes.
            unityAdLoaded = false;
            UnityAds.show(activity, unityInterstitialIds[1], new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    // A failed show moves on to the next network with the callback still pending.
                    advanceInterstitialQueue(icon, context);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    My_App.isAdShowing = true;
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    // The flag is lowered, a new Unity ad requested, and only then the caller's
                    // callback run.
                    My_App.isAdShowing = false;
                    loadUnityAd();
                    dismissInterstitial();
                }
            });
        } else if (!(network.equals("MyCustomAds") && showHouseInterstitial())) {
            // Nothing ready: a missing AdMob ad is asked for again, for a later screen.
            if (network.equals("Admob") && admobEnabled == 1 && !admobInterstitialIds[1].isEmpty()) {
                // The missing AdMob ad is requested again, but this screen does not wait for it
                // and moves on to the next network at once.
                loadAdmobInterstitial(activity, admobInterstitialIds[1]);
            } else if (network.equals("Admob2") && admob2Enabled == 1 && !admob2InterstitialIds[1].isEmpty()) {
                loadAdmob2Interstitial(activity, admob2InterstitialIds[1]);
            }
            // Also reached for unknown names, disabled networks and a "MyCustomAds" entry with no
            // house ad.
            advanceInterstitialQueue(icon, context);
        }
    }

    /** The head of interstitialQueue showed nothing: the next network, or the end. */
    public void advanceInterstitialQueue(int icon, Context context) {
        // Guarded so a late failure after the queue was cleared still ends the walk instead of
        // throwing.
        if (!interstitialQueue.isEmpty()) interstitialQueue.remove(0);
        nextInterstitial(icon, context);
    }

    /** The house interstitial of the config, if house ads are on; it runs the callback when it closes. */
    boolean showHouseInterstitial() {
        // House interstitials show only while customAdsEnabled is 1, whatever the config holds.
        AdCacheEntry ad = customAdsEnabled == 1 ? getAdInfo("Interstitial") : null;
        if (ad == null) return false;
        // Emptied so no network is tried after the house ad has taken over.
        interstitialQueue.clear();
        // The callback is taken off the field so a later dismissInterstitial cannot run it a
        // second time; the house ad activity now owns it.
        SimpleCallback callback = interstitialCallback;
        interstitialCallback = null;
        My_App.isAdShowing = true;
        CustomIntAds_Activity.showCached(activity, callback, ad);
        return true;
    }

    /** Runs and clears the callback of the interstitial in progress. */
    public void dismissInterstitial() {
        // Safe to call repeatedly: the callback runs at most once because the field is cleared
        // before it runs.
        if (interstitialCallback != null) {
            SimpleCallback callback = interstitialCallback;
            interstitialCallback = null;
            callback.onComplete();
        }
    }

    public void loadAdmobInterstitial(Activity activity, String id) {
        // Loaded ahead into admobInterstitial; a failure sets it to null, so nextInterstitial
        // skips AdMob until a later load succeeds.
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new AdInterstitialHolder(this, activity) {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Inside the anonymous class, this is the AdInterstitialHolder, not the manager,
                // so that holder is what the full-screen callback receives.
                admobInterstitial = ad;
                ad.setFullScreenContentCallback(new AdmobInterstitialCallback(this));
                new AdEventLogger(activity).logEvent("Admob", "REQ_LOAD", "");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                admobInterstitial = null;
                new AdEventLogger(activity).logEvent("Admob", "REQ_FAIL", "" + error.getMessage());
            }
        });
    }

    public void loadAdmob2Interstitial(Activity activity, String id) {
        // Same as loadAdmobInterstitial for the second AdMob account, storing into
        // admob2Interstitial.
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new AdInterstitialHolder(this, activity) {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                admob2Interstitial = ad;
                ad.setFullScreenContentCallback(new Admob2InterstitialCallback(this));
                new AdEventLogger(activity).logEvent("Admob2", "REQ_LOAD", "");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                admob2Interstitial = null;
                new AdEventLogger(activity).logEvent("Admob2", "REQ_FAIL", "" + error.getMessage());
            }
        });
    }

    public void loadStartAppInterstitial(Activity activity) {
        // Every call replaces the previous StartAppAd, which nextInterstitial then treats as
        // ready.
        startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
    }

    void loadUnityAd() {
        // Uses index 1, the same id nextInterstitial shows with; UnityAdsLoadListener receives the
        // manager and the activity field.
        UnityAds.load(unityInterstitialIds[1], new UnityAdsLoadListener(this, activity));
    }

    /**
     * A native ad in the container: each network of the configured order in turn, a failure
     * moving on to the next; at the end the house native ad of the config, or the slot stays
     * empty. size "2" is the large layout, other sizes the medium one; colors are the background,
     * two text colours and the button's background and text.
     */
    public void showNativeAd(ViewGroup container, String[] colors, String size, String admobId, String admob2Id,
                             String fbId, String topOnId) {
        // The container's context updates the activity field only when it is an Activity.
        getInstance(container.getContext());
        // These static ids are overwritten by every call, so with several slots they hold only the
        // latest call's ids.
        adUnitId = admobId;
        admob2NativeId = admob2Id;
        facebookNativeId = fbId;
        topOnPlacementId = topOnId;
        // Each call advances adCounter to the next turn and replaces any unfinished slot stored
        // for the same container.
        slots.put(container, new Slot(order(++adCounter), false, size, admobId, admob2Id, fbId, topOnId));
        nextAd(container, colors);
    }

    /** A banner in the container: the same walk as showNativeAd, with banners and the house banner. */
    public void setupBanner(ViewGroup container, String[] colors, String admobId, String admob2Id, String fbId) {
        getInstance(container.getContext());
        adUnitId = admobId;
        // Banners keep their own turn counter, so native and banner alternation rotate
        // independently.
        slots.put(container, new Slot(order(++bannerCounter), true, "", admobId, admob2Id, fbId, ""));
        nextAd(container, colors);
    }

    /** Requests the slot's head network; its listener renders the ad or calls advance*Queue. */
    void nextAd(ViewGroup container, String[] colors) {
        // A slot is always present here: nextAd runs just after a put or from advance, which
        // returns when the slot is gone.
        Slot slot = slots.get(container);
        Context context = container.getContext();
        // The slot is removed before the house ad so that late callbacks reaching advance find
        // nothing and stop.
        if (slot.order.isEmpty()) {
            slots.remove(container);
            showHouseAd(container, slot, colors);
            return;
        }
        String network = slot.order.get(0);
        // Only size "2" is large; the listener classes below are chosen by this flag.
        boolean medium = !slot.size.equals("2");
        // A network is used only when switched on and given an id for this slot; otherwise the
        // final branch moves on.
        if (network.equals("Admob") && admobEnabled == 1 && !slot.admobId.isEmpty()) {
            if (slot.banner) {
                AdView adView = bannerView(context, slot.admobId);
                adView.setAdListener(new BannerAdListener(this, container, colors, adView));
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                // The load and error listeners are picked by size; the error listeners also
                // receive the size so they can continue the slot.
                loadAdmobNative(context, slot.admobId,
                        medium ? new AdmobMediumNativeLoadListener(this, container, colors) : new AdmobLargeNativeLoadListener(this, container, colors),
                        medium ? new AdmobMediumNativeErrorListener(this, container, slot.size, colors) : new AdmobLargeNativeErrorListener(this, container, slot.size, colors));
            }
        } else if (network.equals("Admob2") && admob2Enabled == 1 && !slot.admob2Id.isEmpty()) {
            if (slot.banner) {
                AdView adView = bannerView(context, slot.admob2Id);
                adView.setAdListener(new Admob2BannerListener(this, container, colors, adView));
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                loadAdmobNative(context, slot.admob2Id,
                        medium ? new Admob2MediumNativeLoadListener(this, container, colors) : new Admob2LargeNativeLoadListener(this, container, colors),
                        medium ? new Admob2MediumNativeErrorListener(this, container, slot.size, colors) : new Admob2LargeNativeErrorListener(this, container, slot.size, colors));
            }
        } else if (network.equals("Facebookaudiencenetwork") && facebookEnabled == 1 && !slot.fbId.isEmpty()) {
            if (slot.banner) {
                // Audience Network banners are requested at the 50 dp banner height.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, slot.fbId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(this, container, colors, adView)).build());
            } else {
                com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(context, slot.fbId);
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(medium
                        ? new FacebookMediumNativeListener(this, container, slot.size, colors, ad)
                        : new FacebookLargeNativeListener(this, container, slot.size, colors, ad)).build());
            }
        } else if (network.equals("TopOnAd") && topOnEnabled == 1 && !slot.banner && !slot.topOnId.isEmpty()) {
            // The request is kept in a field by size, so a later slot of the same size replaces
            // the reference.
            if (medium) {
                topOnMediumLoader = new ATNative(context, slot.topOnId, new TopOnMediumNativeListener(this, container, colors));
                topOnMediumLoader.makeAdRequest();
            } else {
                topOnLargeLoader = new ATNative(context, slot.topOnId, new TopOnLargeNativeListener(this, container, colors));
                topOnLargeLoader.makeAdRequest();
            }
        } else if (network.equals("Start.io") && startAppEnabled == 1 && !slot.banner && !startAppId.isEmpty()) {
            StartAppNativeAd ad = new StartAppNativeAd(context);
            // Start.io is asked for a single native ad for this slot.
            ad.loadAd(new NativeAdPreferences().setAdsNumber(1), new StartAppNativeListener(this, ad, container, colors, slot.size));
        } else if (!(network.equals("MyCustomAds") && showHouseAd(container, slot, colors))) {
            // When "MyCustomAds" shows a house ad the slot stays stored, so an image that fails to
            // load can still advance it to the next network.
            advance(container, colors);
        }
    }

    /** The head network of the native slot showed nothing: the next one, or the end. */
    public void advanceNativeQueue(ViewGroup container, String placement, String[] colors) {
        // The placement argument is not used; native and banner slots advance the same way.
        advance(container, colors);
    }

    /** The head network of the banner slot showed nothing: the next one, or the end. */
    public void advanceBannerQueue(ViewGroup container, String[] colors) {
        advance(container, colors);
    }

    void advance(ViewGroup container, String[] colors) {
        Slot slot = slots.get(container);
        if (slot == null) return; // the slot's walk has ended
        // Drops the network that just failed, then requests the next one.
        slot.order.remove(0);
        nextAd(container, colors);
    }

    /** An AdMob banner that failed: a native loaded ahead takes its place, or the slot goes on. */
    public static void renderNative(AdManager manager, ViewGroup container, String[] colors) {
        // Preference order: the general natives loaded ahead, then medium, then large, AdMob
        // before the second account.
        for (NativeAd ad : new NativeAd[]{manager.admobNativeAdLoaded, manager.admob2NativeAdLoaded, manager.admobNativeMedium,
                manager.admobNativeLarge, manager.admob2NativeMedium, manager.admob2NativeLarge}) {
            if (ad != null) {
                // Every field holding this ad is cleared so it is never shown in two containers.
                if (ad == manager.admobNativeAdLoaded) manager.admobNativeAdLoaded = null;
                if (ad == manager.admob2NativeAdLoaded) manager.admob2NativeAdLoaded = null;
                if (ad == manager.admobNativeMedium) manager.admobNativeMedium = null;
                if (ad == manager.admobNativeLarge) manager.admobNativeLarge = null;
                if (ad == manager.admob2NativeMedium) manager.admob2NativeMedium = null;
                if (ad == manager.admob2NativeLarge) manager.admob2NativeLarge = null;
                // Whatever size it was loaded for, the ad is drawn with the shared text layout.
                manager.showAdmobNativeMedium(ad, container, colors);
                return;
            }
        }
        // No native loaded ahead: the banner slot tries its next network.
        manager.advanceBannerQueue(container, colors);
    }

    /** The house ad of the slot's kind ("Native" or "Banner"), if house ads are on. */
    boolean showHouseAd(ViewGroup container, Slot slot, String[] colors) {
        // The house ad kind follows the slot: "Banner" for banners, "Native" otherwise.
        AdCacheEntry ad = customAdsEnabled == 1 ? getAdInfo(slot.banner ? "Banner" : "Native") : null;
        if (ad == null) return false;
        // render replaces the container's content; clicks go to AppClickListener with the house ad
        // entry.
        LinearLayout view = render(container, colors, ad.title, ad.description, ad.buttonText, new AppClickListener(this, ad));
        if (ad.image != null && !ad.image.isEmpty()) {
            ImageView image = new ImageView(container.getContext());
            // Added at index 0 so the image sits above the title, body and button.
            view.addView(image, 0);
            // An image that does not load leaves the slot to the next network.
            if (slot.banner) {
                Glide.with(container.getContext()).load(ad.image).listener(new BannerImageLoadListener(this, container, colors)).into(image);
            } else {
                Glide.with(container.getContext()).load(ad.image).listener(new NativeImageLoadListener(this, container, slot.size, colors)).into(image);
            }
        }
        // Reports success at once; the image result only matters through the Glide listeners.
        return true;
    }

    /** Fills the container with an ad's texts and its button, in the slot's colours. */
    LinearLayout render(ViewGroup container, String[] colors, String title, String body, String action, View.OnClickListener click) {
        Context context = container.getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(16, 16, 16, 16);
        // colors[0] must be a colour string Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        int background = Color.parseColor(colors[0]);
        view.setBackgroundColor(background);
        // The texts take whichever of the slot's text colours (its second and third) or black
        // stands out most from its background.
        float base = Color.luminance(background);
        // Starts from black; a slot colour wins only with a strictly larger luminance gap. With
        // defaultColors on white, #e3e3e3 is about 0.23 away and #000000 ties black at 1, so black
        // stays.
        int textColor = Color.BLACK;
        // Reads indexes 1 and 2 only, and fewer when the array is shorter.
        for (int i = 1; i < Math.min(colors.length, 3); i++) {
            int color = Color.parseColor(colors[i]);
            if (Math.abs(Color.luminance(color) - base) > Math.abs(Color.luminance(textColor) - base)) textColor = color;
        }
        for (String text : new String[]{title, body}) {
            // Empty or null texts add no line, so an ad with only a title shows just that.
            if (text == null || text.isEmpty()) continue;
            TextView line = new TextView(context);
            line.setText(text);
            line.setTextColor(textColor);
            view.addView(line);
        }
        if (action != null && !action.isEmpty()) {
            TextView button = new TextView(context);
            button.setText(action);
            button.setGravity(Gravity.CENTER);
            button.setPadding(16, 16, 16, 16);
            // Arrays shorter than four or five entries fall back to the configured button colours.
            button.setBackgroundColor(Color.parseColor(colors.length > 3 ? colors[3] : appAdsButtonColor));
            button.setTextColor(Color.parseColor(colors.length > 4 ? colors[4] : appAdsButtonTextColor));
            // Network ads pass null here, so their button has no click handler of its own.
            button.setOnClickListener(click);
            view.addView(button);
        }
        // Clears whatever ad or earlier attempt the container held before adding the new view.
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
        return view;
    }

    /** The colours of a slot whose listener does not pass them on. */
    String[] defaultColors() {
        // Five entries, covering every index render reads.
        return new String[]{"#FFFFFF", "#e3e3e3", "#000000", appAdsButtonColor, appAdsButtonTextColor};
    }

    public void showAdmobNativeMedium(NativeAd ad, ViewGroup container, String[] colors) {
        // Removing the slot first makes any later failure callback for this container a no-op.
        slots.remove(container);
        render(container, colors, ad.getHeadline(), ad.getBody(), ad.getCallToAction(), null);
    }

    public void showAdmobExitAd(NativeAd ad, ViewGroup container, String[] colors) {
        // Exit ads use the same text layout as medium natives.
        showAdmobNativeMedium(ad, container, colors);
    }

    public void showFacebookNative(com.facebook.ads.NativeAd ad, String placement, ViewGroup container) {
        slots.remove(container);
        // Audience Network natives always get the default colours; the placement argument is not
        // used.
        render(container, defaultColors(), ad.getAdHeadline(), ad.getAdBodyText(), ad.getAdCallToAction(), null);
    }

    public void renderStartAppSmallAd(ArrayList<NativeAdDetails> ads, ViewGroup container) {
        // No Start.io details: the native slot moves on with the default colours.
        if (ads == null || ads.isEmpty()) {
            advanceNativeQueue(container, "", defaultColors());
            return;
        }
        slots.remove(container);
        // Only the first ad's title and description are shown, with no button since the action is
        // null.
        render(container, defaultColors(), ads.get(0).getTitle(), ads.get(0).getDescription(), null, null);
    }

    public void showTopOnNativeLarge(com.anythink.nativead.api.NativeAd ad, ViewGroup container, String[] colors) {
        slots.remove(container);
        ATNativeAdView view = new ATNativeAdView(container.getContext());
        // The TopOn ad binds itself to the new view before it replaces the container's content.
        ad.prepare(view);
        container.removeAllViews();
        container.addView(view);
    }

    public void showTopOnNativeMedium(com.anythink.nativead.api.NativeAd ad, ViewGroup container, String[] colors) {
        // Medium and large TopOn ads share the same rendering.
        showTopOnNativeLarge(ad, container, colors);
    }

    public void showAdmobBanner(AdView adView, ViewGroup container, String[] colors) {
        slots.remove(container);
        // The loaded banner view replaces the container's content.
        container.removeAllViews();
        container.addView(adView);
    }

    public void showFacebookBanner(com.facebook.ads.AdView adView, ViewGroup container, String[] colors) {
        slots.remove(container);
        container.removeAllViews();
        container.addView(adView);
    }

    AdView bannerView(Context context, String id) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(id);
        // Every AdMob banner, on screen or loaded ahead, uses the standard banner size.
        adView.setAdSize(AdSize.BANNER);
        return adView;
    }

    void loadAdmobNative(Context context, String id, NativeAd.OnNativeAdLoadedListener loaded, AdListener failed) {
        // An empty id returns without a request, so neither listener is ever called for it.
        if (id.isEmpty()) return;
        new AdLoader.Builder(context, id).forNativeAd(loaded).withAdListener(failed).build().loadAd(new AdRequest.Builder().build());
    }

    // Loads ahead, into the fields above, with the ids the screens use for each size.
    public void loadAdmobNativeMedium() {
        // Medium preloads use index 2 and large ones index 3; the cache listeners receive the id
        // they loaded.
        loadAdmobNative(activity, admobNativeIds[2], new AdmobMediumNativeCacheListener(this, admobNativeIds[2]), new AdmobMediumNativeFailLogger(this));
    }

    public void loadAdmobNativeLarge() {
        loadAdmobNative(activity, admobNativeIds[3], new AdmobLargeNativeCacheListener(this, admobNativeIds[3]), new AdmobLargeNativeFailLogger(this));
    }

    public void loadAdmob2NativeMedium() {
        loadAdmobNative(activity, admob2NativeIds[2], new Admob2MediumNativeCacheListener(this, admob2NativeIds[2]), new Admob2MediumNativeFailLogger(this));
    }

    public void loadAdmob2NativeLarge() {
        loadAdmobNative(activity, admob2NativeIds[3], new Admob2LargeNativeCacheListener(this, admob2NativeIds[3]), new Admob2LargeNativeFailLogger(this));
    }

    public void loadAdmobBanner() {
        // Banner preloads use index 1 and are drawn on the activity field.
        AdView adView = bannerView(activity, admobBannerIds[1]);
        adView.setAdListener(new AdmobBannerLoadListener(this, adView));
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadAdmob2Banner() {
        AdView adView = bannerView(activity, admob2BannerIds[1]);
        adView.setAdListener(new AdmobSecondaryBannerListener(this, adView));
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadFacebookBanner() {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, facebookBannerIds[1], com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerLoadListener(this, adView)).build());
    }

    public void loadFacebookNativeAd() {
        // Both this and the exit ad load from index 1, each with its own listener.
        com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(activity, facebookNativeIds[1]);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FacebookNativeCacheListener(this, facebookNativeIds[1], ad)).build());
    }

    public void loadFacebookExitAd() {
        com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(activity, facebookNativeIds[1]);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FacebookExitAdListener(this, facebookNativeIds[1], ad)).build());
    }

    public void loadStartAppNativeAds() {
        StartAppNativeAd ad = new StartAppNativeAd(activity);
        // Loads a single Start.io native for later use; StartAppAdDetailsListener receives the
        // manager.
        ad.loadAd(new NativeAdPreferences().setAdsNumber(1), new StartAppAdDetailsListener(this, ad));
    }

    public void loadTopOnNativePrimary() {
        // TopOn preloads use index 1; the request stays reachable through anyThinkNative, and the
        // exit one through topOnExitLoader.
        anyThinkNative = new ATNative(activity, topOnIds[1], new TopOnPrimaryNativeListener(this, topOnIds[1]));
        anyThinkNative.makeAdRequest();
    }

    public void loadTopOnExitNative() {
        topOnExitLoader = new ATNative(activity, topOnIds[1], new TopOnNativeLoadListener(this, topOnIds[1]));
        topOnExitLoader.makeAdRequest();
    }

    /**
     * After the config arrives: starts the networks' SDKs and makes the first load of every
     * enabled network's ads, this manager's and the back-press InterstitialAdManager's (which
     * only loads again after a show).
     */
    public void loadAllAds(Activity activity) {
        getInstance(activity);
        // With ads off nothing is started or loaded, so every later show falls through to the
        // house ads or the callback.
        if (adEnabled != 1) return;
        InterstitialAdManager backPress = InterstitialAdManager.getInstance(activity);
        if (admobEnabled == 1 || admob2Enabled == 1) {
            // One initialization serves both AdMob accounts.
            MobileAds.initialize(activity, new MobileAdsInitListener(this));
            // The back-press app-open ad uses index 1, or index 2 when index 1 is empty.
            if (!admobAppOpenIds[1].isEmpty()) backPress.loadAppOpenAd(activity, admobAppOpenIds[1]);
            else if (!admobAppOpenIds[2].isEmpty()) backPress.loadAppOpenAd(activity, admobAppOpenIds[2]);
        }
        if (admobEnabled == 1) {
            // Index 1 feeds this manager's screen interstitial, index 4 the back-press one.
            if (!admobInterstitialIds[1].isEmpty()) loadAdmobInterstitial(activity, admobInterstitialIds[1]);
            if (!admobInterstitialIds[4].isEmpty()) backPress.loadAdmobInterstitial(activity, admobInterstitialIds[4]);
            // The general native at index 1 is loaded ahead so renderNative has something to put
            // in place of a failed banner.
            loadAdmobNative(activity, admobNativeIds[1], new AdmobNativeLoadListener(this, admobNativeIds[1]), new AdmobNativeFailLogger(this));
        }
        if (admob2Enabled == 1) {
            if (!admob2InterstitialIds[1].isEmpty()) loadAdmob2Interstitial(activity, admob2InterstitialIds[1]);
            if (!admob2InterstitialIds[4].isEmpty()) backPress.loadAdmob2Interstitial(activity, admob2InterstitialIds[4]);
            loadAdmobNative(activity, admob2NativeIds[1], new AdmobSecondaryNativeLoadListener(this, admob2NativeIds[1]), new AdmobSecondaryNativeFailLogger(this));
        }
        if (facebookEnabled == 1) {
            // The Audience Network SDK is started before its back-press interstitial is loaded.
            AudienceNetworkAds.initialize(activity);
            if (!facebookInterstitialIds[4].isEmpty()) backPress.loadFacebookInterstitial(activity, facebookInterstitialIds[4]);
        }
        // TopOn interstitials are loaded only for back presses, with index 1 of topOnAdIds.
        if (topOnEnabled == 1 && !topOnAdIds[1].isEmpty()) backPress.loadTopOnInterstitial(activity, topOnAdIds[1]);
        if (startAppEnabled == 1 && !startAppId.isEmpty()) {
            // The SDK is started before either Start.io interstitial is loaded.
            StartAppSDK.init(activity, startAppId, false);
            loadStartAppInterstitial(activity);
            // The back-press manager gets its own StartAppAd, separate from this manager's.
            backPress.startAppAd = new StartAppAd(activity);
            backPress.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        }
        if (unityEnabled == 1 && !unityGameId.isEmpty()) {
            // UnityInitListener is handed the back-press manager and the activity, with the test
            // mode flag from the splash screen.
            UnityAds.initialize(activity, unityGameId, ADS_SplashActivity.unityTestMode, new UnityInitListener(backPress, activity));
            // Requested right after initialize, without waiting for the init listener.
            loadUnityAd();
        }
    }
}
