/*
 * Robolectric tests send the splash's config POST through a real Volley queue to the server that
 * StandInServer.start() brings up, at the URL in the appmanager.url system property. They then
 * check what lands in shared preferences and AdManager statics, and which AdStatusCallback events
 * fire. The callback records each event as a string in events, so tests can compare exact
 * sequences. Other tests drive SplashConfigErrorListener, SplashCallbackHandler and
 * InterstitialAdLoader directly. setUp resets the ad switches and the loader singleton because
 * they are static and would carry over between tests.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.personal.adsdk.ADS_SplashActivity;
import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.My_App;
import com.welmevia.cricketapp.livecricketscore.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.AdManager;
import ads.SplashRequest;
import standin.StandInServer;

/** The splash's config request against the app-manager stand-in, and the splash ad step it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {
    ADS_SplashActivity splash;
    Dialog retryDialog;
    TextView retryButton;
    final List<String> events = new ArrayList<>();
    final AdStatusCallback callback = new AdStatusCallback() {
        public void onStart() { events.add("start"); }
        // Left empty: the tests read the stored config back from preferences instead.
        public void onResult(JSONObject config) { }
        public void onSuccess() { events.add("success"); }
        public void onRedirect(String url) { events.add("redirect " + url); }
        public void onUpdate(String url) { events.add("update " + url); }
    };

    @Before
    public void setUp() {
        StandInServer.start();
        splash = Robolectric.buildActivity(ADS_SplashActivity.class).setup().get();
        // A main-looper handler, so retry posts run when the tests idle the looper.
        splash.retryHandler = new Handler(Looper.getMainLooper());
        retryDialog = new Dialog(splash);
        retryButton = new TextView(splash);
        AdManager.prefs = splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE);
        AdManager.customAds.clear();
        // Ads start off; in the first test, the config answer is what sets adEnabled to 1.
        AdManager.adEnabled = 0;
        // Off by default; tests that check waiting for a connection switch it on themselves.
        ADS_SplashActivity.needInternet = false;
        // Dropping the loader singleton keeps a loader from an earlier test out of the splash ad
        // step.
        InterstitialAdLoader.instance = null;
    }

    SplashHolder holder(int versionCode) {
        // Edits go to the "ad_pref" file, where the first test later finds need_internet;
        // versionCode is the app version the answer is judged against.
        return new SplashHolder(splash, splash, splash.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit(),
                retryDialog, retryButton, callback, versionCode);
    }

    /** Posts the config request as the splash does and waits for its answer. */
    void request(String appKey, int versionCode) throws InterruptedException {
        splash.appKey = appKey;
        splash.requestType = 13421;
        // Reset before each request because the wait loop below ends only when the answer handling
        // sets it again.
        splash.requestCompleted = false;
        SplashRequest request = new SplashRequest(splash, Request.Method.POST, System.getProperty("appmanager.url"),
                holder(versionCode), new SplashConfigErrorListener(splash, retryDialog, retryButton, splash, callback), splash);
        // No cache, so repeated requests within one test each reach the server.
        request.setShouldCache(false);
        Volley.newRequestQueue(splash).add(request);
        // Volley delivers answers on the main looper, so the loop idles it every 20 ms until the
        // flag flips, failing after ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!splash.requestCompleted) {
            if (System.currentTimeMillis() > end) fail("no answer from the app-manager stand-in");
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void theConfigIsStoredAndTheSplashInterstitialRunsBeforeTheNextScreen() throws Exception {
        // The key at version 30 receives the full config, which the assertions below read back
        // from preferences and AdManager's statics.
        request("YOUR_APP_KEY", 30);

        assertEquals("Interstitial", AdManager.prefs.getString("app_splashAdType", ""));
        assertTrue(AdManager.prefs.getBoolean("app_AppOpenAdStatus", false));
        assertTrue(splash.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getBoolean("need_internet", false));
        assertEquals(1, AdManager.adEnabled);
        assertEquals("admob-native-medium", AdManager.admobNativeIds[2]);
        assertEquals(5, AdManager.topOnAdIds.length);
        assertEquals(2, AdManager.redirectUrls.length);
        assertEquals("Cricket Quiz", AdManager.customAds.get("Interstitial").title);
        // SplashCallbackHandler took over: the app-open manager is made and the interstitial waterfall runs.
        assertNotNull(splash.appOpenManager);
        assertTrue(My_App.splashRunning);

        // Idling lets the waterfall reach the house interstitial, which starts
        // CustomIntAds_Activity before any callback event has fired.
        ShadowLooper.idleMainLooper();
        Intent houseAd = shadowOf(splash).getNextStartedActivity();
        assertEquals(CustomIntAds_Activity.class.getName(), houseAd.getComponent().getClassName());
        assertTrue(events.isEmpty());
        CustomIntAds_Activity ad = Robolectric.buildActivity(CustomIntAds_Activity.class, houseAd).setup().get();
        // Closing the house ad and then six seconds of looper time end the splash step with
        // exactly one success.
        ad.findViewById(R.id.adClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of("success"), events);
    }

    @Test
    public void oldVersionsGetTheRedirectOrTheUpdateAndAnUnknownKeyNoConfig() throws Exception {
        // Under the legacy key, version 5 is sent to another app, 15 is asked to update and 25
        // passes to success, giving one event each in that order.
        request("LEGACY_APP_KEY", 5);
        request("LEGACY_APP_KEY", 15);
        request("LEGACY_APP_KEY", 25);
        assertEquals(List.of("redirect https://play.google.com/store/apps/details?id=com.example.newcricket",
                "update https://play.google.com/store/apps/details?id=com.example.legacycricket", "success"), events);

        events.clear();
        // With needInternet on, an unknown key fires no event and leaves the retry dialog showing,
        // its button labelled with the retry string.
        ADS_SplashActivity.needInternet = true;
        request("NO_SUCH_KEY", 25);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(events.isEmpty());
        assertTrue(retryDialog.isShowing());
        assertEquals(splash.getString(R.string.retry), retryButton.getText().toString());
    }

    @Test
    public void aFailedRequestThatMustWaitPollsTheConnection() {
        ADS_SplashActivity.needInternet = true;
        // No active network, so the listener sees the device offline and labels the button to
        // connect instead of retry.
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Called directly with a VolleyError, without sending any request.
        new SplashConfigErrorListener(splash, retryDialog, retryButton, splash, callback).onErrorResponse(new VolleyError("offline"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(retryDialog.isShowing());
        assertFalse(splash.internetAvailable);
        assertEquals(splash.getString(R.string.connect_internet), retryButton.getText().toString());
        assertTrue(events.isEmpty());
    }

    @Test
    public void theSplashWaterfallEndsOnceWhenNoNetworkHasAnAd() {
        AdManager.adEnabled = 1;
        AdManager.customAdsEnabled = 0;
        // All five networks on and house ads off, with the splash set to an interstitial walked in
        // the given order.
        AdManager.admobEnabled = AdManager.facebookEnabled = AdManager.topOnEnabled = AdManager.unityEnabled = AdManager.startAppEnabled = 1;
        AdManager.unityGameId = "game";
        AdManager.startAppId = "startapp";
        AdManager.prefs.edit().putBoolean("app_AppOpenAdStatus", true).putString("app_splashAdType", "Interstitial")
                .putInt("app_howShowAdInterstitial", 0)
                .putString("app_adPlatformSequenceInterstitial", "Admob,Unity,Facebookaudiencenetwork,TopOnAd,Start.io").apply();
        SplashHolder holder = holder(1);
        // Two splash runs through one holder: each adds exactly one event, so the count equals the
        // run number, 1 then 2, and a finished run never fires again within its 12 seconds.
        for (int splashRun = 1; splashRun <= 2; splashRun++) {
            new SplashCallbackHandler(holder).onSuccess();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            assertEquals(splashRun, events.size());
        }
    }

    @Test
    public void theLoadingDialogClosesWhenTheWaterfallEndsWithoutAnAd() {
        AdManager.customAdsEnabled = 1;
        // The static id slot is set for this test and emptied at the end so it cannot carry over.
        AdManager.admobInterstitialIds[3] = "na";
        InterstitialAdLoader loader = new InterstitialAdLoader(splash);
        // Both the house-ad source and an unknown source end at once: the dialog is not left
        // showing and the finish listener runs, giving one success each.
        for (String source : List.of("MyCustomAds", "NoSuchNetwork")) {
            // finishListener is static, so it is set fresh each round before being passed in.
            InterstitialAdLoader.finishListener = () -> events.add("success");
            loader.showInterstitial(splash, R.mipmap.ic_launcher, InterstitialAdLoader.finishListener, true, source);
            assertFalse(loader.progressDialog.isShowing());
        }
        assertEquals(List.of("success", "success"), events);
        AdManager.admobInterstitialIds[3] = "";
    }
}
