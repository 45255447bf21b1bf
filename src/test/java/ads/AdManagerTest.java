/*
 * Robolectric tests drive AdManager's native, banner and interstitial paths inside a real
 * activity, and read network failures back from the "AdEvent" log tag. setUp resets the AdManager
 * singleton and its static switches before each test, so state from one test cannot leak into the
 * next. order() writes the interstitial network sequence into the shared preferences the manager
 * reads. Each test calls a show method, idles the main looper so queued callbacks run, then checks
 * the container's first TextView and the logged REQ_FAIL entries.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdCacheEntry;
import app.ads.AdInterstitialHolder;
import app.ads.Admob2InterstitialCallback;
import app.ads.AdmobInterstitialCallback;

/** The screens' native, banner and interstitial slots, with every network answering no ad. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Colour strings passed to showNativeAd; the second one, #e3e3e3, is the text colour the
     * native test expects.
     */
    static final String[] COLORS = {"#000935", "#e3e3e3", "#000000", "#0D47A1", "#FFFFFF"};
    Activity screen;
    FrameLayout container;
    AdManager manager;

    @Before
    public void setUp() {
        screen = Robolectric.setupActivity(Activity.class);
        container = new FrameLayout(screen);
        // Clearing the static instance makes getInstance build a manager for this test's activity
        // instead of handing back one made for an earlier test.
        AdManager.instance = null;
        manager = AdManager.getInstance(screen);
        // The manager's order and house-ad settings are read from these preferences, so they must
        // point at this activity's package-named file before any show call.
        AdManager.prefs = screen.getSharedPreferences(screen.getPackageName(), Context.MODE_PRIVATE);
        // Setting every switch to 1 turns on ads, house ads and all networks, so each network
        // named in an order is tried and logs its own failure.
        AdManager.adEnabled = AdManager.customAdsEnabled = 1;
        AdManager.admobEnabled = AdManager.admob2Enabled = AdManager.facebookEnabled = AdManager.startAppEnabled = AdManager.unityEnabled = 1;
        AdManager.startAppId = "startapp";
        AdManager.unityGameId = "game";
        // Removes house ads left by an earlier test; the native and banner tests add their own
        // under the slot keys "Native" and "Banner".
        AdManager.customAds.clear();
        // Drops earlier log lines so failures() sees only this test's REQ_FAIL entries.
        ShadowLog.clear();
    }

    /**
     * Mode 0 of app_howShowAdInterstitial with a comma-separated network list, which the manager
     * walks in the given order.
     */
    void order(String networks) {
        AdManager.prefs.edit().putInt("app_howShowAdInterstitial", 0).putString("app_adPlatformSequenceInterstitial", networks).apply();
    }

    /**
     * A title, button text and app link are enough for a house ad to render; the title is what
     * firstText later finds.
     */
    AdCacheEntry house(String title) {
        AdCacheEntry ad = new AdCacheEntry();
        ad.title = title;
        ad.buttonText = "Install";
        ad.appLink = "com.example.house";
        return ad;
    }

    /**
     * Keeps the text before the first space of each AdEvent message that contains " REQ_FAIL", in
     * log order, so a message starting "Admob REQ_FAIL" yields "Admob".
     */
    List<String> failures() {
        List<String> failed = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdEvent")) {
            if (item.msg.contains(" REQ_FAIL")) failed.add(item.msg.substring(0, item.msg.indexOf(' ')));
        }
        return failed;
    }

    /**
     * Looks at children in order and returns at the first TextView or at the first child
     * ViewGroup, whose own search result, null included, is returned without checking later
     * siblings.
     */
    static TextView firstLine(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) return (TextView) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup) return firstLine((ViewGroup) group.getChildAt(i));
        }
        return null;
    }

    /**
     * Null when no TextView is found, so an empty container fails the equality assertion instead
     * of throwing.
     */
    static String firstText(ViewGroup group) {
        TextView line = firstLine(group);
        return line == null ? null : line.getText().toString();
    }

    @Test
    public void aNativeSlotWalksTheOrderThenShowsTheHouseAdOrStaysEmpty() {
        // Each of the four networks has no ad and logs one failure in this order before the house
        // ad fills the slot.
        order("Admob,Admob2,Facebookaudiencenetwork,Start.io");
        AdManager.customAds.put("Native", house("Score Alerts"));
        // "3" is the size argument; the trailing four strings are the per-network unit ids.
        manager.showNativeAd(container, COLORS, "3", "admob-native", "admob2-native", "fb-native", "topon-native");
        // Runs the queued load callbacks so the whole waterfall finishes before the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Admob", "Admob2", "Facebookaudiencenetwork", "Start.io"), failures());
        assertEquals("Score Alerts", firstText(container));
        // Light text on the natives' dark background.
        assertEquals(Color.parseColor("#e3e3e3"), firstLine(container).getCurrentTextColor());

        AdManager.customAds.clear();
        FrameLayout empty = new FrameLayout(screen);
        // With no house ad and empty ids for the second and fourth networks, the walk ends with
        // nothing added to the container.
        manager.showNativeAd(empty, COLORS, "2", "admob-native", "", "fb-native", "");
        ShadowLooper.idleMainLooper();
        assertEquals(0, empty.getChildCount());
    }

    @Test
    public void aBannerThatFailsFallsBackToANativeLoadedAhead() {
        order("Admob");
        // A native already loaded ahead; its headline is what the failing AdMob banner falls back
        // to.
        manager.admobNativeAdLoaded = new NativeAd() {
            public String getHeadline() { return "Match Predictor"; }
            public String getBody() { return "Who wins tonight?"; }
            public String getCallToAction() { return "Open"; }
            public void destroy() { }
        };
        manager.setupBanner(container, new String[]{"#d2d2d2", "#81e2d2"}, "admob-banner", "", "");
        ShadowLooper.idleMainLooper();
        assertEquals("Match Predictor", firstText(container));

        // Once a Banner house ad exists, the next banner shows it instead of the preloaded native.
        AdManager.customAds.put("Banner", house("Cricket Wallpapers"));
        FrameLayout second = new FrameLayout(screen);
        manager.setupBanner(second, new String[]{"#d2d2d2", "#81e2d2"}, "admob-banner", "", "");
        ShadowLooper.idleMainLooper();
        assertEquals("Cricket Wallpapers", firstText(second));
        // Dark text on the banners' light grey.
        assertEquals(Color.BLACK, firstLine(second).getCurrentTextColor());
    }

    @Test
    public void theInterstitialCallbackRunsAtOnceOffTurnAndAfterTheWalkOnTheNthCall() {
        order("Admob,Start.io,Unity");
        // House ads are off, so the walk cannot end on a house ad; only index 1 of the AdMob
        // interstitial ids is filled.
        AdManager.customAdsEnabled = 0;
        AdManager.admobInterstitialIds[1] = "admob-int";
        manager.loadStartAppInterstitial(screen);
        // With the counter at 0 and a turn of 2, the first call is off turn and runs the callback
        // at once; the second is on turn, shows the loading dialog and runs the callback only
        // after the walk, within three seconds of looper time.
        AdManager.clickCounter = 0;
        int[] opened = {0};
        manager.showInterstitial(0, screen, () -> opened[0]++, 2, "");
        assertEquals(1, opened[0]);

        manager.showInterstitial(0, screen, () -> opened[0]++, 2, "");
        assertEquals(1, opened[0]);
        assertTrue(manager.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, opened[0]);
        // Unity is in the order but logs no failure within that time.
        assertEquals(List.of("Admob", "Start.io"), failures());
    }

    /** A loaded AdMob interstitial, with the close callbacks the manager's load attaches, that fails to show. */
    InterstitialAd unshowable(int[] shows, boolean second) {
        // The empty anonymous subclass gives the callbacks a holder tied to this manager and
        // activity.
        AdInterstitialHolder holder = new AdInterstitialHolder(manager, screen) { };
        // second picks the Admob2 callback type, so each network's own failure path runs.
        FullScreenContentCallback callback = second ? new Admob2InterstitialCallback(holder) : new AdmobInterstitialCallback(holder);
        return new InterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback c) { }
            // Counts the show attempt, then reports the failure synchronously through the
            // callback.
            public void show(Activity activity) {
                shows[0]++;
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "App not in foreground.", ""));
            }
        };
    }

    @Test
    public void anAdMobInterstitialThatFailsToShowIsLoadedAgainForTheNextScreen() {
        AdManager.customAdsEnabled = 0;
        AdManager.admobInterstitialIds[1] = "admob-int";
        AdManager.admob2InterstitialIds[1] = "admob2-int";
        int[] opened = {0}, shows = {0};
        // The same check runs for both AdMob slots: the log and show count are reset and an
        // unshowable ad is installed before two calls with a turn of 0.
        for (String network : List.of("Admob", "Admob2")) {
            order(network);
            ShadowLog.clear();
            shows[0] = 0;
            if (network.equals("Admob")) manager.admobInterstitial = unshowable(shows, false);
            else manager.admob2Interstitial = unshowable(shows, true);
            // The first call tries the loaded ad once and it fails; the second finds no ad to
            // show, so shows stays 1, and the single REQ_FAIL comes from loading that network
            // again.
            manager.showInterstitial(0, screen, () -> opened[0]++, 0, "");
            manager.showInterstitial(0, screen, () -> opened[0]++, 0, "");
            ShadowLooper.idleMainLooper();
            assertEquals(1, shows[0]);
            assertEquals(List.of(network), failures());
        }
        // Two calls for each of the two networks, each opening the next screen once: 2 × 2 = 4.
        assertEquals(4, opened[0]);
    }
}
