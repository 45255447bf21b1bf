/*
 * onResponse handles one config answer on the splash. It marks the request done, parses and checks
 * the answer, and lets store write the settings before any SplashCallbackHandler method is called.
 * store writes shared static state (ADS_SplashActivity.needInternet and AdManager's fields) and
 * two SharedPreferences editors. Each setting the answer lacks keeps its current value, except the
 * house ads, which are rebuilt. ids turns a JSON array into the padded string arrays AdManager
 * holds.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Response;
import com.personal.adsdk.ADS_SplashActivity;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager;

/**
 * The answer to the splash's config request (ads.SplashRequest). It stores the config: the
 * package-named prefs the ad code reads ("prefs"), need_internet in "ad_pref", the AdManager
 * settings ("settings", by the names of AdManager's fields) and the house ads ("houseAds", by
 * kind). Then a redirect_url reaches onRedirect (install our new app), an update_url onUpdate, and
 * otherwise SplashCallbackHandler runs the splash ad and onSuccess. An answer with no config
 * (status false, or not JSON) goes on with the stored config, or, when the splash needs the
 * internet, waits with the retry dialog (SplashPollRunnable).
 */
public class SplashHolder implements Response.Listener<String> {
    /**
     * Its requestCompleted flag and retryHandler are the only parts of the splash activity this
     * class touches; needInternet is read as a static of its class.
     */
    public final ADS_SplashActivity splashActivity;
    public final Activity activity;
    public final SharedPreferences.Editor adPrefEditor;
    public final Dialog dialog;
    public final TextView messageView;
    public final AdStatusCallback callback;
    public final int versionCode;

    public SplashHolder(ADS_SplashActivity splashActivity, Activity activity, SharedPreferences.Editor adPrefEditor,
                        Dialog dialog, TextView messageView, AdStatusCallback callback, int versionCode) {
        this.splashActivity = splashActivity;
        this.activity = activity;
        this.adPrefEditor = adPrefEditor;
        this.dialog = dialog;
        this.messageView = messageView;
        this.callback = callback;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(String response) {
        // Set before anything can fail, so it is true on every path, including the early return
        // after a parse error.
        splashActivity.requestCompleted = true;
        SplashCallbackHandler handler = new SplashCallbackHandler(this);
        JSONObject config;
        try {
            config = new JSONObject(response);
            // A false or missing status (optBoolean gives false) becomes a JSONException so it
            // shares the catch below; e.g. {"status":false} logs "config: no config".
            if (!config.optBoolean("status")) throw new JSONException(config.optString("message", "no config"));
            // store may throw partway, e.g. when a houseAds value is not an object, after earlier
            // settings are already written; the catch then runs with those values in place.
            store(config);
        } catch (JSONException e) {
            Log.e("AppManage", "config: " + e.getMessage());
            // store sets needInternet first, so an answer that fails inside store has already
            // updated it, while one that fails to parse uses the value held before.
            if (ADS_SplashActivity.needInternet) {
                dialog.show();
                // Shows the retry dialog and hands this holder to SplashPollRunnable one second
                // later; nothing else runs here.
                splashActivity.retryHandler.postDelayed(new SplashPollRunnable(this), 1000);
            } else {
                handler.onSuccess();
            }
            // Returns so onResult and the URL steps never run without a stored config.
            return;
        }
        handler.onResult(config);
        String redirectUrl = config.optString("redirect_url");
        String updateUrl = config.optString("update_url");
        // optString gives "" for an absent key, so empty means none; redirect_url wins, e.g. when
        // both are set only onRedirect is called.
        if (!redirectUrl.isEmpty()) {
            handler.onRedirect(redirectUrl);
        } else if (!updateUrl.isEmpty()) {
            handler.onUpdate(updateUrl);
        } else {
            handler.onSuccess();
        }
    }

    void store(JSONObject config) throws JSONException {
        // A missing need_internet keeps the current value, which is still written back to the
        // editor and applied asynchronously.
        ADS_SplashActivity.needInternet = config.optBoolean("need_internet", ADS_SplashActivity.needInternet);
        adPrefEditor.putBoolean("need_internet", ADS_SplashActivity.needInternet).apply();

        JSONObject prefs = config.optJSONObject("prefs");
        SharedPreferences.Editor editor = AdManager.prefs.edit();
        // The iterator is null when prefs is absent, so the loop is skipped and apply below
        // commits nothing new.
        for (Iterator<String> keys = prefs == null ? null : prefs.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            Object value = prefs.get(key);
            // Only Boolean and Integer keep their type; other values are stored by String.valueOf,
            // e.g. 2.5 as "2.5", a Long 10000000000 as "10000000000", a nested object as its JSON
            // text.
            if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else if (value instanceof Integer) editor.putInt(key, (Integer) value);
            else editor.putString(key, String.valueOf(value));
        }
        editor.apply();

        JSONObject s = config.optJSONObject("settings");
        // With an empty object every opt call below returns its fallback, the current AdManager
        // value, so a config without settings changes none of them.
        if (s == null) s = new JSONObject();
        // optInt also reads numeric strings and truncates doubles, e.g. "1" or 1.9 give 1; a
        // non-numeric value keeps the fallback.
        AdManager.adEnabled = s.optInt("adEnabled", AdManager.adEnabled);
        AdManager.customAdsEnabled = s.optInt("customAdsEnabled", AdManager.customAdsEnabled);
        AdManager.admobEnabled = s.optInt("admobEnabled", AdManager.admobEnabled);
        AdManager.admob2Enabled = s.optInt("admob2Enabled", AdManager.admob2Enabled);
        AdManager.facebookEnabled = s.optInt("facebookEnabled", AdManager.facebookEnabled);
        AdManager.topOnEnabled = s.optInt("topOnEnabled", AdManager.topOnEnabled);
        AdManager.unityEnabled = s.optInt("unityEnabled", AdManager.unityEnabled);
        AdManager.startAppEnabled = s.optInt("startAppEnabled", AdManager.startAppEnabled);
        AdManager.houseAdAfterInterstitial = s.optInt("adLogCounter", AdManager.houseAdAfterInterstitial);
        AdManager.reloadNatives = s.optInt("interstitialId", AdManager.reloadNatives);
        AdManager.reloadBanners = s.optInt("bannerEnabled", AdManager.reloadBanners);
        AdManager.dialogBeforeAdShow = s.optInt("dialogBeforeAdShow", AdManager.dialogBeforeAdShow);
        AdManager.innerClickCountSwAd = s.optInt("innerClickCountSwAd", AdManager.innerClickCountSwAd);
        AdManager.backPressAdLimit = s.optInt("backPressAdLimit", AdManager.backPressAdLimit);
        AdManager.backPressAdType = s.optString("backPressAdType", AdManager.backPressAdType);
        AdManager.showHeader = s.optInt("countAdmob2Banner", AdManager.showHeader);
        AdManager.confirmRedirect = s.optInt("admob2Flag", AdManager.confirmRedirect);
        AdManager.startOnFirstActivity = s.optInt("countAdmobAppOpen", AdManager.startOnFirstActivity);
        AdManager.showLiveTv = s.optInt("adLimitPrimary", AdManager.showLiveTv);
        AdManager.showEntryBanner = s.optInt("adRefreshCounter", AdManager.showEntryBanner);
        AdManager.houseAdRatioMode = s.optString("adSdkName", AdManager.houseAdRatioMode);
        AdManager.linkRatioMode = s.optString("facebookId", AdManager.linkRatioMode);
        AdManager.houseAdRatio = s.optInt("countFacebookNative", AdManager.houseAdRatio);
        AdManager.linkRatio = s.optInt("countFacebookNativeBanner", AdManager.linkRatio);
        // URL lists get at least one entry and ad id lists five, so index 0, or indexes 0 to 4,
        // exist once an array is given.
        AdManager.rotationUrls = ids(s, "rotationIds", AdManager.rotationUrls, 1);
        AdManager.admobInterstitialIds = ids(s, "admobInterstitialIds", AdManager.admobInterstitialIds, 5);
        AdManager.admob2InterstitialIds = ids(s, "admob2InterstitialIds", AdManager.admob2InterstitialIds, 5);
        AdManager.facebookInterstitialIds = ids(s, "facebookInterstitialIds", AdManager.facebookInterstitialIds, 5);
        AdManager.topOnAdIds = ids(s, "topOnAdIds", AdManager.topOnAdIds, 5);
        AdManager.unityInterstitialIds = ids(s, "unityInterstitialIds", AdManager.unityInterstitialIds, 5);
        AdManager.admobAppOpenIds = ids(s, "admobAppOpenIds", AdManager.admobAppOpenIds, 5);
        AdManager.admobNativeIds = ids(s, "admobNativeIds", AdManager.admobNativeIds, 5);
        AdManager.admob2NativeIds = ids(s, "admob2NativeIds", AdManager.admob2NativeIds, 5);
        AdManager.facebookNativeIds = ids(s, "facebookBannerIds2", AdManager.facebookNativeIds, 5);
        AdManager.topOnIds = ids(s, "topOnIds", AdManager.topOnIds, 5);
        AdManager.admobBannerIds = ids(s, "admobBannerIds", AdManager.admobBannerIds, 5);
        AdManager.admob2BannerIds = ids(s, "admob2BannerIds", AdManager.admob2BannerIds, 5);
        AdManager.facebookBannerIds = ids(s, "facebookBannerIds", AdManager.facebookBannerIds, 5);
        AdManager.startAppId = s.optString("startAppId", AdManager.startAppId);
        AdManager.unityGameId = s.optString("unityGameId", AdManager.unityGameId);
        AdManager.appAdsButtonColor = s.optString("appAdsButtonColor", AdManager.appAdsButtonColor);
        AdManager.appAdsButtonTextColor = s.optString("appAdsButtonTextColor", AdManager.appAdsButtonTextColor);
        AdManager.redirectUrls = ids(s, "redirectUrls", AdManager.redirectUrls, 1);
        AdManager.urls = ids(s, "urls", AdManager.urls, 1);
        AdManager.liveStreamUrl1 = s.optString("lastNetworkName", AdManager.liveStreamUrl1);
        AdManager.liveStreamUrl2 = s.optString("adMediationName", AdManager.liveStreamUrl2);
        AdManager.liveStreamUrl3 = s.optString("activityNames", AdManager.liveStreamUrl3);

        // Cleared first, so unlike the settings above, an answer without houseAds leaves no house
        // ads at all.
        AdManager.customAds.clear();
        JSONObject houseAds = config.optJSONObject("houseAds");
        for (Iterator<String> kinds = houseAds == null ? null : houseAds.keys(); kinds != null && kinds.hasNext(); ) {
            String kind = kinds.next();
            // getJSONObject throws when a kind's value is not an object, which ends store there;
            // missing fields become "" through optString.
            JSONObject ad = houseAds.getJSONObject(kind);
            AdCacheEntry entry = new AdCacheEntry();
            entry.title = ad.optString("title");
            entry.description = ad.optString("description");
            entry.image = ad.optString("image");
            entry.buttonText = ad.optString("buttonText");
            entry.appLink = ad.optString("appLink");
            AdManager.customAds.put(kind, entry);
        }
    }

    /** A list of the config, padded with "" to the entries the code may index (five for ad ids). */
    static String[] ids(JSONObject settings, String name, String[] current, int least) {
        JSONArray list = settings.optJSONArray(name);
        // An absent or non-array value returns the same current array, so the setting stays as it
        // was.
        if (list == null) return current;
        // Pads up to least but never truncates: two ids with least 5 give five slots, the last
        // three "", while seven ids give seven.
        String[] ids = new String[Math.max(least, list.length())];
        // optString turns numbers into text and fills indexes past the list's end with "".
        for (int i = 0; i < ids.length; i++) ids[i] = list.optString(i, "");
        return ids;
    }
}
