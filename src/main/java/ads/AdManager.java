package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.My_App;

import java.util.HashMap;

import app.ads.AdCacheEntry;
import app.ads.SimpleCallback;

/**
 * The app's ad facade and the settings the app-manager config sets (see app.ads.SplashHolder):
 * which networks are on, their ad ids, counters and the house ads. Screens call showNativeAd,
 * setupBanner and showInterstitial; com.personal.adsdk.InterstitialAdManager handles back presses.
 */
public class AdManager {
    /** Where each network's id arrays are read: id arrays hold at least five entries. */
    private static String[] ids() {
        return new String[]{"", "", "", "", ""};
    }

    // Switches: 1 is on.
    public static int adEnabled = 0, customAdsEnabled = 0, admobEnabled = 0, admob2Enabled = 0,
            facebookEnabled = 0, topOnEnabled = 0, unityEnabled = 0, startAppEnabled = 0;
    /** 1: a house interstitial follows a network interstitial when it closes. */
    public static int adLogCounter = 0;
    /** 1: natives are loaded again after each one is shown; bannerEnabled the same for banners. */
    public static int interstitialId = 0, bannerEnabled = 0;
    /** 1: a 2 s loading dialog comes before a back-press interstitial. */
    public static int dialogBeforeAdShow = 0;
    /** Show an interstitial on every n-th screen opening (innerClickCountSwAd) or back press. */
    public static int innerClickCountSwAd = 0, backPressAdLimit = 0;
    /** "Interstitial", "AppOpen" or "Alternate": the ad a back press shows. */
    public static String backPressAdType = "Interstitial";
    /** Screen switches: header and promo buttons, confirm before a redirect, start on FirstActivity, Live TV. */
    public static int countAdmob2Banner = 0, admob2Flag = 0, countAdmobAppOpen = 0, adLimitPrimary = 0, adRefreshCounter = 0;
    /** Ratio modes of the back-press interstitial (see InterstitialAdManager.prepareAndShow). */
    public static String adSdkName = "OFF", facebookId = "OFF";
    public static int admobFlag = 0, countFacebookNative = 1, interstitialCounter = 0, countFacebookNativeBanner = 1,
            countFacebookBanner = 0;
    public static String[] rotationIds = {""};

    // Ad ids per network and placement.
    public static String[] admobInterstitialIds = ids(), admob2InterstitialIds = ids(), facebookInterstitialIds = ids(),
            topOnAdIds = ids(), unityInterstitialIds = ids(), admobAppOpenIds = ids();
    public static String[] admobNativeIds = ids(), admob2NativeIds = ids(), facebookBannerIds2 = ids(), topOnIds = ids();
    public static String[] admobBannerIds = ids(), admob2BannerIds = ids(), facebookBannerIds = ids();
    public static String startAppId = "", unityGameId = "";
    /** The last ids and network a listener logged. */
    public static String adUnitId = "", admob2NativeId = "", topOnPlacementId = "", adNetwork = "";
    /** Native ad colours: background of the call-to-action button and its text. */
    public static String appAdsButtonColor = "#0D47A1", appAdsButtonTextColor = "#FFFFFF";

    /** Links the promo buttons open, each list in turn (redirectIndex, urlIndex). */
    public static String[] redirectUrls = {""}, urls = {""};
    public static int redirectIndex = 0, urlIndex = 0;
    /** The three Live TV stream URLs. */
    public static String lastNetworkName = "", adMediationName = "", activityNames = "";

    /** Rotation of the network order, reset on each launch. */
    public static int lastBannerIndex = -1, lastAdIndex = -1, bannerCounter = 0, adCounter = 0;
    /** The house ads of the config, by kind ("Interstitial", "AppOpen", "Native", "Banner"). */
    public static final HashMap<String, AdCacheEntry> customAds = new HashMap<>();

    /** The package-named preferences the config is stored in. */
    public static SharedPreferences prefs;
    public static Activity activity;
    /** The callback of the interstitial in progress, run by dismissInterstitial. */
    public static SimpleCallback adSettings;
    public static AdManager instance;
    /** Counts the calls of showInterstitial. */
    public static int clickCounter = 0;

    /** Returns the shared instance; the activity passed becomes the one ads are shown on. */
    public static AdManager getInstance(Context context) {
        if (context instanceof Activity) activity = (Activity) context;
        if (instance == null) instance = new AdManager();
        return instance;
    }

    /** The house ad of this kind from the config, or null. */
    public AdCacheEntry getAdInfo(String kind) {
        return customAds.get(kind);
    }

    /** The house app-open ad; the callback runs when it closes, or at once when there is none. */
    public void showAppOpenAd(Activity activity, SimpleCallback callback) {
        AdCacheEntry ad = getAdInfo("AppOpen");
        if (ad == null) {
            callback.onComplete();
            return;
        }
        My_App.isAdShowing = true;
        CustomIntAds_Activity.showCached(activity, callback, ad);
    }

    /**
     * The interstitial before a screen opens. With ads on, every count-th call (every call when
     * count is 0) tries to show one; the callback runs when it closes, or at once when none shows.
     */
    public void showInterstitial(int icon, Activity activity, SimpleCallback callback, int count, String type) {
        getInstance(activity);
        adSettings = callback;
        clickCounter++;
        if (adEnabled == 1 && (count == 0 || clickCounter % count == 0)) {
            AdCacheEntry ad = getAdInfo("Interstitial");
            if (customAdsEnabled == 1 && ad != null) {
                My_App.isAdShowing = true;
                CustomIntAds_Activity.showCached(activity, callback, ad);
                adSettings = null;
                return;
            }
        }
        dismissInterstitial();
    }

    /** Runs and clears the callback of the interstitial in progress. */
    public void dismissInterstitial() {
        if (adSettings != null) {
            SimpleCallback callback = adSettings;
            adSettings = null;
            callback.onComplete();
        }
    }

    /** A native ad in the container. */
    public void showNativeAd(ViewGroup container, String[] colors, String size, String admobId, String admob2Id,
                             String fbId, String topOnId) {
    }

    /** A banner in the container. */
    public void setupBanner(ViewGroup container, String[] colors, String admobId, String admob2Id, String fbId) {
    }

    /** The first load of every enabled network, after the config arrives. */
    public void loadAllAds(Activity activity) {
        getInstance(activity);
    }
}
