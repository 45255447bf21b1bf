package app.ads;

import ads.AdManager;

import android.app.Activity;
import android.os.Handler;

import com.welmevia.cricketapp.livecricketscore.R;
import com.personal.adsdk.ADS_SplashActivity;
import com.personal.adsdk.AppOpenManager2;
import com.personal.adsdk.My_App;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Splash callback: shows the configured splash ad (app open or interstitial) before
 * passing success on to the original callback.
 */
public class SplashCallbackHandler implements AdStatusCallback {
    public final SplashHolder holder;
    public SplashCallbackHandler(SplashHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRedirect(String url) {
        holder.callback.onRedirect(url);
    }

    @Override
    public void onUpdate(String url) {
        holder.callback.onUpdate(url);
    }

    @Override
    public void onResult(JSONObject json) {
        holder.callback.onResult(json);
    }

    /**
     * Chooses which splash ad, if any, runs before the wrapped callback's onSuccess. The
     * interstitial path finishes through SplashAdCompletionListener instead.
     */
    @Override
    public void onSuccess() {
        // Steps 1 and 2 both go straight to the wrapped onSuccess, with no ad.
        // Step 1: If app open ad is disabled, skip to original callback
        if (!AdManager.prefs.getBoolean("app_AppOpenAdStatus", false) || AdManager.adEnabled != 1) {
            // Reached when app_AppOpenAdStatus is false or missing, or when adEnabled is not 1.
            holder.callback.onSuccess();
        }
        else
        // Step 2: If network is down, skip to original callback
        if (!holder.splashActivity.isNetworkAvailable()) {
            holder.callback.onSuccess();
        } else {
            // Step 3: Network OK, prepare the splash ad
            holder.splashActivity.appOpenManager = new AppOpenManager2();
            My_App.splashRunning = true;

            ADS_SplashActivity hostActivity = holder.splashActivity;
            Activity activity = holder.activity;
            AdStatusCallback callback = holder.callback;


            // A missing value gives the empty string, which matches neither type and falls to the
            // final else.
            String splashAdType = AdManager.prefs.getString("app_splashAdType", "");

            // Step 4: If app open type set
            if (splashAdType.equals("AppOpen")) {
                // AppOpen runs SplashAdRunnable after 4000 ms, on the looper of the calling
                // thread.
                new Handler().postDelayed(new SplashAdRunnable(hostActivity, callback, activity), 4000);
            } else
            // Step 5: If interstitial type set
            if (splashAdType.equals("Interstitial")) {

                // The loader is a shared singleton. Its activity, ids and finish listener are
                // overwritten for this splash request.
                InterstitialAdLoader.activity = activity;

                if (InterstitialAdLoader.instance == null)
                    InterstitialAdLoader.instance = new InterstitialAdLoader(activity);

                InterstitialAdLoader loader = InterstitialAdLoader.instance;
                SplashAdCompletionListener completionListener = new SplashAdCompletionListener(hostActivity, callback);
                // Fixed slots are used: index 3 of both AdMob id arrays and index 1 of the
                // Facebook and TopOn arrays, so those arrays must be long enough.
                loader.admobId = AdManager.admobInterstitialIds[3];
                loader.admob2Id = AdManager.admob2InterstitialIds[3];
                loader.facebookPlacementId = AdManager.facebookInterstitialIds[1];
                loader.topOnPlacementId = AdManager.topOnAdIds[1];
                InterstitialAdLoader.finishListener = completionListener;
                // A new flow: the loader may have ended an earlier one.
                loader.cancelled = false;
                // requestCount advances even when adEnabled is 0. rotationCount advances
                // only after that check.
                InterstitialAdLoader.requestCount++;
                if (AdManager.adEnabled == 0) {
                    SimpleCallback finishCall = InterstitialAdLoader.finishListener;
                    if (finishCall != null) {
                        finishCall.onComplete();
                        InterstitialAdLoader.finishListener = null;
                    }
                    return;
                }
                InterstitialAdLoader.rotationCount = InterstitialAdLoader.rotationCount + 1;
                int howShowAdInterstitial = AdManager.prefs.getInt("app_howShowAdInterstitial", 0);
                String adPlatformSequenceInterstitial = AdManager.prefs.getString("app_adPlatformSequenceInterstitial", "");
                String alernateAdShowInterstitial = AdManager.prefs.getString("app_alernateAdShowInterstitial", "");
                loader.pendingSources = new ArrayList<>();
                // Mode 0 tries the sequence in listed order. Example: "a,b,c" gives [a, b, c].
                if (howShowAdInterstitial == 0 && !adPlatformSequenceInterstitial.isEmpty()) {
                    String[] split = adPlatformSequenceInterstitial.split(",");
                    for (int i = 0; i < split.length; i++)
                        loader.pendingSources.add(split[i]);
                } else if (howShowAdInterstitial == 1 && !alernateAdShowInterstitial.isEmpty()) {
                    String[] split = alernateAdShowInterstitial.split(",");
                    // Mode 1 picks a rotating first source. Example: with "a,b" and
                    // rotationCount 3, 3 % 2 = 1 picks b. The sequence "a,b,c" then appends a
                    // and c, giving [b, a, c].
                    for (int i = 0; i <= 10; i++)
                        if (InterstitialAdLoader.rotationCount % split.length == i)
                            loader.pendingSources.add(split[i]);

                    String[] sequence = adPlatformSequenceInterstitial.split(",");
                    for (int j = 0; j < sequence.length; j++)
                        if (loader.pendingSources.size() != 0)
                            if (!loader.pendingSources.get(0).equals(sequence[j]))
                                loader.pendingSources.add(sequence[j]);
                } else {
                    // Any other mode, or an empty string for the chosen mode, completes at once
                    // without an ad.
                    SimpleCallback finishCall = InterstitialAdLoader.finishListener;
                    if (finishCall != null) {
                        finishCall.onComplete();
                        InterstitialAdLoader.finishListener = null;
                    }
                }
                // Only the first source is shown here. The rest stay in pendingSources on the
                // loader.
                if (loader.pendingSources.size() != 0) {
                    loader.showInterstitial(activity, R.mipmap.ic_launcher, InterstitialAdLoader.finishListener, false, loader.pendingSources.get(0));
                }

            } else {
                // Step 6: Unknown ad type - fallback
                callback.onSuccess();
            }
        }

    }

    @Override
    public void onStart() {
        // no-op
    }
}
