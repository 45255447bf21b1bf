/*
 * Exercises InterstitialAdManager.showAd, which either runs the back action at once or walks the
 * configured platform order and runs the action only after the ad step ends. setUp resets the
 * manager's static singleton, show counter and pending callback, and fills AdManager's static ids,
 * flags and preferences, because all of them persist between tests. Which platforms were tried is
 * read back from the manager's "DisplayIntr: " log lines, in the order they were logged.
 */
package com.personal.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppAd;
import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import app.ads.AdCacheEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The back-press interstitial, as a screen's onBackPressed calls it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    Activity screen;
    /**
     * Counts how often the back action ran; each test checks that it stays at zero while an ad
     * step is still pending.
     */
    int backActions;

    @Before
    public void setUp() {
        screen = Robolectric.setupActivity(Activity.class);
        // The static singleton is cleared so that getInstance builds a fresh manager for this
        // screen.
        InterstitialAdManager.instance = null;
        InterstitialAdManager.showCounter = 0;
        InterstitialAdManager.pendingCallback = null;
        AdManager.prefs = screen.getSharedPreferences(screen.getPackageName(), Context.MODE_PRIVATE);
        AdManager.adEnabled = 1;
        AdManager.backPressAdType = "Interstitial";
        // Every network is switched on, so the sequence preference alone decides which platforms
        // are tried.
        AdManager.admobEnabled = AdManager.facebookEnabled = AdManager.startAppEnabled = AdManager.topOnEnabled = AdManager.unityEnabled = 1;
        AdManager.admobInterstitialIds[4] = "admob-int";
        AdManager.facebookInterstitialIds[4] = "fb-int";
        AdManager.topOnAdIds[1] = "topon-int";
        AdManager.unityGameId = "game";
        AdManager.unityInterstitialIds[1] = "unity-int";
        AdManager.startAppId = "startapp";
        AdManager.customAdsEnabled = 0;
        AdManager.customAds.clear();
        AdManager.houseAdRatioMode = AdManager.linkRatioMode = "OFF";
        // The sequence is a comma-separated list of platform names in the order they are tried.
        AdManager.prefs.edit().putInt("app_howShowAdInterstitial", 0)
                .putString("app_adPlatformSequenceInterstitial", "Admob,Facebookaudiencenetwork,Start.io,TopOnAd,Unity").apply();
        ShadowLog.clear();
    }

    /**
     * Reaches the manager through getInstance, as a screen does; limit is the every-nth-press
     * value, so with 3 only the third call tries an ad.
     */
    void pressBack(int limit) {
        InterstitialAdManager manager = InterstitialAdManager.getInstance(screen);
        manager.showAd(screen, () -> backActions++, limit);
    }

    List<String> triedPlatforms() {
        List<String> tried = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(InterstitialAdManager.TAG)) {
            // 13 is the length of "DisplayIntr: ", so only the platform name is kept.
            if (item.msg.startsWith("DisplayIntr: ")) tried.add(item.msg.substring(13));
        }
        return tried;
    }

    @Test
    public void withAdsOffTheBackActionRunsAtOnce() {
        AdManager.adEnabled = 0;
        pressBack(1);
        assertEquals(1, backActions);
        assertTrue(triedPlatforms().isEmpty());
    }

    @Test
    public void withNoAdAnywhereThePlatformOrderIsWalkedThenTheActionRuns() {
        // The instance's startAppAd field is set before the press, so the StartAppAd step has an
        // object to work with.
        InterstitialAdManager.getInstance(screen).startAppAd = new StartAppAd(screen);
        pressBack(1);
        // The action is held back while loads are pending; idling the looper lets each network
        // fail in turn.
        assertEquals(0, backActions);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Admob", "Facebookaudiencenetwork", "Start.io", "TopOnAd", "Unity"), triedPlatforms());
        assertEquals(1, backActions);
        // Once the action has run, the stored pending callback is cleared.
        assertNull(InterstitialAdManager.pendingCallback);
    }

    @Test
    public void onlyEveryNthPressTriesAnAdAndUnknownTypesStillGoOn() {
        AdManager.prefs.edit().putString("app_adPlatformSequenceInterstitial", "Admob").apply();
        // With limit 3, the first two presses try nothing but still run the action, and the third
        // tries the only listed platform, giving 3 actions in all.
        pressBack(3);
        pressBack(3);
        assertTrue(triedPlatforms().isEmpty());
        pressBack(3);
        assertEquals(List.of("Admob"), triedPlatforms());
        assertEquals(3, backActions);

        // An empty ad type matches no known type, yet the action still runs at once.
        AdManager.backPressAdType = "";
        pressBack(1);
        assertEquals(4, backActions);
    }

    @Test
    public void theHouseInterstitialShowsAndTheActionRunsWhenItCloses() {
        AdManager.customAdsEnabled = 1;
        AdCacheEntry house = new AdCacheEntry();
        house.title = "Cricket Quiz";
        house.description = "Test your cricket knowledge";
        house.appLink = "https://example.com/quiz";
        AdManager.customAds.put("Interstitial", house);
        AdManager.prefs.edit().putString("app_adPlatformSequenceInterstitial", "MyCustomAds").apply();

        // The house ad starts CustomIntAds_Activity, marks an ad as showing and holds back the
        // action until the ad closes.
        pressBack(1);
        Intent shown = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomIntAds_Activity.class.getName(), shown.getComponent().getClassName());
        assertTrue(My_App.isAdShowing);
        assertEquals(0, backActions);

        // The ad screen is built from the captured intent, so its close button can be clicked as a
        // user would.
        CustomIntAds_Activity ad = Robolectric.buildActivity(CustomIntAds_Activity.class, shown).setup().get();
        assertEquals("Cricket Quiz", ((TextView) ad.findViewById(R.id.adTitle)).getText().toString());
        ad.findViewById(R.id.adClose).performClick();
        assertTrue(ad.isFinishing());
        assertFalse(My_App.isAdShowing);
        assertEquals(1, backActions);
    }
}
