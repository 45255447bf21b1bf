/*
 * Launches mnx_SplashActivity under Robolectric with StandInServer running and checks where it
 * leads: the consent or start screen, the install and update dialogs, the offline retry dialog,
 * and the app-open ad shown after a return from the background. The helpers poll, idling the main
 * looper in 100 ms steps with a short real sleep between steps, so work done outside the looper
 * can finish. Any house interstitial the splash starts along the way is closed, as a user would
 * close it. Ads start off in each test, and the fetched config is what turns them on.
 */
package com.welmevia.cricketapp.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.personal.adsdk.ADS_SplashActivity;
import com.personal.adsdk.CustomIntAds_Activity;

import java.time.Duration;

import ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

/** The launcher, launched as Android launches it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    Application app;

    @Before
    public void setUp() {
        // The server is started before every test, so each launch can fetch its config.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // Ads start off here, so the first test's check that adEnabled is 1 shows that the fetched
        // config turned them on.
        ADS_SplashActivity.needInternet = false;
        AdManager.adEnabled = 0;
    }

    static mnx_SplashActivity launch() {
        return Robolectric.buildActivity(mnx_SplashActivity.class).setup().get();
    }

    void version(int code) {
        // Overwrites the version code the package manager reports for this app, which decides the
        // dialog the version test expects.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = code;
    }

    /** The screen the splash opens, once its config has come and its ad step has ended (a house ad is closed). */
    static Intent nextScreen(Activity splash) throws InterruptedException {
        // Up to 400 ticks of 100 ms each, about 40 s of looper time, before the test fails.
        for (int tick = 0; tick < 400; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) continue;
            // A house ad is closed and polling goes on until a screen other than the ad is
            // started.
            if (!CustomIntAds_Activity.class.getName().equals(next.getComponent().getClassName())) return next;
            Robolectric.buildActivity(CustomIntAds_Activity.class, next).setup().get().findViewById(R.id.adClose).performClick();
        }
        // fail throws, so the return below is never reached; it is there only because the method
        // must return a value.
        fail("the splash opened no screen");
        return null;
    }

    /** The dialog the splash shows once its config has come. */
    static Dialog dialog() throws InterruptedException {
        // Up to 300 ticks, about 30 s; only a showing dialog that has an update view counts, so
        // any other dialog is passed over.
        for (int tick = 0; tick < 300; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.update) != null) return dialog;
        }
        fail("no dialog");
        return null;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aFirstLaunchStoresTheConfigAndOpensTheConsentScreenALaterOneTheStartScreen() throws Exception {
        Intent next = nextScreen(launch());
        assertEquals(AcceptPrivacyPolicy.class.getName(), next.getComponent().getClassName());
        // The fetched config turned ads on and stored the splash ad type in the preferences.
        assertEquals(1, AdManager.adEnabled);
        assertEquals("Interstitial", AdManager.prefs.getString("app_splashAdType", ""));

        // With firstTime recorded, as the consent screen records it, the next launch goes to the
        // start screen.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("firstTime", true).apply();
        assertEquals(mnx_StartActivity.class.getName(), nextScreen(launch()).getComponent().getClassName());
    }

    @Test
    public void theRequestTypeTellsAFirstLaunchANewDayAndARepeat() {
        // requestType is fixed at creation: a first launch, a repeat, a launch after the stored
        // date is set to a past day, and another repeat give these four values in turn.
        assertEquals(13421, launch().requestType);
        assertEquals(87332, launch().requestType);
        // Writing an old date makes the next launch count as a new day.
        AdManager.prefs.edit().putString("date", "01-Jan-2000").apply();
        assertEquals(26894, launch().requestType);
        assertEquals(87332, launch().requestType);
    }

    @Test
    public void anOldVersionIsSentToTheNewAppOrToItsUpdate() throws Exception {
        // Version code 5 gets the install dialog, whose button opens the new app's store page;
        // code 15 gets the update dialog with its description hidden.
        version(5);
        mnx_SplashActivity splash = launch();
        Dialog install = dialog();
        assertEquals("Install our new app now and enjoy", text(install, R.id.txt_title));
        install.findViewById(R.id.update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.newcricketlive", store.getDataString());

        // The first dialog is dismissed so that dialog() cannot return it again for the second
        // launch.
        install.dismiss();
        version(15);
        launch();
        Dialog update = dialog();
        assertEquals("Update our new app now and enjoy", text(update, R.id.txt_title));
        assertEquals(View.GONE, update.findViewById(R.id.txt_decription).getVisibility());
    }

    @Test
    public void offlineWithNeedInternetTheRetryDialogOpensTheSettings() throws Exception {
        // need_internet in the ad_pref preferences, together with no active network, makes the
        // splash show its retry dialog.
        app.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putBoolean("need_internet", true).apply();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        mnx_SplashActivity splash = launch();
        // No polling is needed here: the retry dialog is expected within two seconds of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        TextView button = retry.findViewById(R.id.retry_buttton);
        assertEquals(splash.getString(R.string.connect_internet), button.getText().toString());
        button.performClick();
        // The retry button opens the system settings screen.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void aReturnFromTheBackgroundShowsTheAppOpenAdWhoseCloseLeavesTheUserOnTheirScreen() throws Exception {
        // Providers are created first so that the app is told when it goes to the background and
        // comes back.
        StartApp.createProviders();
        // Here the splash's first started screen is a house ad, and closing it leads on to the
        // consent screen.
        ActivityController<? extends Activity> ad = StartApp.next(Robolectric.buildActivity(mnx_SplashActivity.class).setup());
        ad.get().findViewById(R.id.adClose).performClick();
        ActivityController<? extends Activity> consent = StartApp.next(ad);
        assertTrue(consent.get() instanceof AcceptPrivacyPolicy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Moving from one screen to the next must not count as a return from the background.
        assertNull("moving between screens shows no app-open ad", shadowOf(consent.get()).getNextStartedActivity());

        // The log is cleared so that only the app-open requests made after the return are checked.
        ShadowLog.clear();
        // Pausing, stopping and then restarting the only screen acts as leaving the app and coming
        // back.
        consent.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        consent.restart().start().resume();
        ActivityController<? extends Activity> appOpen = StartApp.next(consent);
        String asked = ShadowLog.getLogsForTag("AppOpenManager2").toString();
        // Both app-open ids must be requested; the assertion message carries the whole log.
        assertTrue(asked, asked.contains("admob-app-open-1") && asked.contains("admob-app-open-2"));
        // The ad shown is a house ad titled from the served data.
        assertEquals("Fantasy XI", ((TextView) appOpen.get().findViewById(R.id.adTitle)).getText().toString());

        appOpen.get().findViewById(R.id.adClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(appOpen.get().isFinishing());
        // Closing the ad finishes only the ad; the consent screen stays open and starts nothing.
        assertFalse(consent.get().isFinishing());
        assertNull(shadowOf(consent.get()).getNextStartedActivity());
    }
}
