/*
 * Launches the consent, start, more, first and hub screens and Live TV under Robolectric, and
 * checks what each click starts by reading the intents captured by the screen's shadow. setUp
 * copies the redirect links, the first url and the three stream values from the appmanager.json
 * settings into AdManager's static fields. It also resets the ad and interstitial singletons, so
 * every test starts from the same shared state. Each click then idles the main looper for five
 * seconds before the next started intent is read, so failed ad attempts and delayed navigation
 * have finished. Small helpers assert either the target class or the link to be viewed.
 */
package com.welmevia.cricketapp.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.personal.adsdk.InterstitialAdManager;
import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_NavigationBottomActivityLiveCricket;
import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_NewsActivity;

import java.time.Duration;

import ads.AdManager;
import com.google.android.play.core.review.ReviewInfo;
import standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The consent, start, more, first and hub screens and Live TV, launched as the app
 * launches them, with the config of stubs/data/appmanager.json and every ad network answering no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {
    /**
     * The settings object of the config, kept so the Live TV test can compare against the stream
     * values it holds.
     */
    JsonObject settings;
    /**
     * The redirect links in config order; the screens share one index that steps through them from
     * 0.
     */
    String[] redirectUrls;

    @Before
    public void setUp() {
        // Walks from the config's key object down to settings; the keys are used exactly as they
        // appear in that file.
        settings = StandInServer.data("appmanager.json").getAsJsonObject().getAsJsonObject("YOUR_APP_KEY")
                .getAsJsonObject("config").getAsJsonObject("settings");
        JsonArray urls = settings.getAsJsonArray("redirectUrls");
        redirectUrls = new String[urls.size()];
        for (int i = 0; i < redirectUrls.length; i++) redirectUrls[i] = urls.get(i).getAsString();
        AdManager.redirectUrls = redirectUrls;
        AdManager.urls = new String[]{settings.getAsJsonArray("urls").get(0).getAsString()};
        // The three stream values come from the settings keys lastNetworkName, adMediationName and
        // activityNames, and the Live TV test reads the same keys back.
        AdManager.liveStreamUrl1 = settings.get("lastNetworkName").getAsString();
        AdManager.liveStreamUrl2 = settings.get("adMediationName").getAsString();
        AdManager.liveStreamUrl3 = settings.get("activityNames").getAsString();
        // Both indexes start at zero, so the first redirect click in a test opens redirectUrls[0].
        AdManager.redirectIndex = AdManager.urlIndex = 0;
        AdManager.showHeader = AdManager.showLiveTv = AdManager.showEntryBanner = 1;
        // Header, Live TV and entry banner are shown; redirects open without a confirm dialog, and
        // the start screen leads to the hub.
        AdManager.confirmRedirect = AdManager.startOnFirstActivity = 0;
        // Ads on, but no network has an ad and there are no house ads.
        Context app = RuntimeEnvironment.getApplication();
        AdManager.instance = null;
        AdManager.prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // Only two networks are listed and neither has an ad, so every interstitial step fails and
        // the click goes on.
        AdManager.prefs.edit().putInt("app_howShowAdInterstitial", 0)
                .putString("app_adPlatformSequenceInterstitial", "Admob,Facebookaudiencenetwork").apply();
        AdManager.adEnabled = AdManager.admobEnabled = AdManager.facebookEnabled = 1;
        AdManager.customAdsEnabled = AdManager.dialogBeforeAdShow = 0;
        AdManager.customAds.clear();
        AdManager.innerClickCountSwAd = AdManager.backPressAdLimit = 0;
        AdManager.backPressAdType = "Interstitial";
        // The interstitial singleton and its stored callback are static; a leftover from another
        // test would change what a back press does.
        InterstitialAdManager.instance = null;
        InterstitialAdManager.pendingCallback = null;
        InterstitialAdManager.showCounter = 0;
        // Reset so the policy screen opens with its back button hidden, as the policy test
        // expects.
        PrivacyPolicy.showBackButton = 0;
    }

    /**
     * Checks that the intent targets the expected screen before building it through its full setup
     * lifecycle, so a wrong target fails with a clear message rather than a cast error.
     */
    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> screen) {
        // Launches a screen from a plain explicit intent with no extras.
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void idle() {
        // Advances the main looper's clock by five seconds, running every posted or delayed step
        // that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Clicks the view and returns what the screen started, or null. */
    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling comes before the intent is read, so navigation posted or delayed after the click
        // is caught.
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    static void assertOpens(Class<?> next, Intent started) {
        assertNotNull("nothing started", started);
        assertEquals(next.getName(), started.getComponent().getClassName());
    }

    /** The link the browser was asked to open. */
    static String link(Intent started) {
        // Fails unless the intent is a view action, then returns its data URI as text.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    static AlertDialog redirectDialog() {
        // The redirect confirm dialog is the latest one shown; the cast fails if it is not an
        // AppCompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void press(AlertDialog dialog, int button) {
        // Clicks one of the dialog's buttons, then idles so any navigation the click causes is
        // captured.
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void acceptStaysRefusedUntilTheBoxIsTickedThenRecordsTheConsentAndOpensTheStartScreen() {
        AcceptPrivacyPolicy consent = launch(AcceptPrivacyPolicy.class);
        assertEquals("Welcome to " + consent.getString(R.string.app_name),
                ((TextView) consent.findViewById(R.id.welcome_msg)).getText().toString());

        // With the box unticked, accept starts nothing, shows a toast and leaves firstTime unset.
        assertNull(click(consent, R.id.btnAccept));
        assertEquals("Please checkmark to the box", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(consent).getBoolean("firstTime", false));

        // Ticking the box turns the accept button's background to the box_yellow colour.
        consent.findViewById(R.id.checkbox).performClick();
        assertEquals(consent.getColor(R.color.box_yellow),
                ((ColorDrawable) consent.findViewById(R.id.btnAccept).getBackground()).getColor());
        assertOpens(mnx_StartActivity.class, click(consent, R.id.btnAccept));
        // Consent is recorded as firstTime true in the default shared preferences, which the
        // splash test shows leads later launches to the start screen.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(consent).getBoolean("firstTime", false));
    }

    @Test
    public void thePrivacyLinkOpensThePolicyWhoseBackButtonShowsOnlyWhenAsked() {
        AcceptPrivacyPolicy consent = launch(AcceptPrivacyPolicy.class);
        TextView line = consent.findViewById(R.id.tv_accept_privacy_policy);
        Spanned text = (Spanned) line.getText();
        // The first clickable span on the line must cover exactly the text Privacy Policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Calling onClick directly acts as a tap on the span.
        links[0].onClick(line);
        Intent started = shadowOf(consent).getNextStartedActivity();
        assertOpens(PrivacyPolicy.class, started);

        PrivacyPolicy policy = launch(PrivacyPolicy.class, started);
        // Opened from the consent link, with no pp extra, the policy screen hides its back button.
        assertEquals(View.GONE, policy.findViewById(R.id.back).getVisibility());
        // With pp set to 1 the back button is usable and leads to the start screen.
        policy = launch(PrivacyPolicy.class, new Intent(policy, PrivacyPolicy.class).putExtra("pp", 1));
        assertOpens(mnx_StartActivity.class, click(policy, R.id.back));
    }

    @Test
    public void theStartScreenOpensFirstOrTheHubByTheConfigAndItsMenuTheMoreScreen() {
        // startOnFirstActivity is read at click time, so one launched start screen serves both
        // cases: 1 opens FirstActivity, 0 opens the hub.
        AdManager.startOnFirstActivity = 1;
        mnx_StartActivity start = launch(mnx_StartActivity.class);
        assertOpens(FirstActivity.class, click(start, R.id.ls_s));
        AdManager.startOnFirstActivity = 0;
        assertOpens(MainBtnAcitivity.class, click(start, R.id.ls_s));
        assertOpens(mnx_MoreActivity.class, click(start, R.id.menu_Btn));

        // Back on the start screen finishes it.
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void theRedirectButtonsOpenTheConfigUrlsInTurnAndConfirmFirstWhenTheConfigSays() {
        mnx_StartActivity start = launch(mnx_StartActivity.class);
        // Every redirect click advances the same shared index, so the links alternate across
        // screens: start gives 0 then 1, first gives 0, 1 and 0, and more gives 1.
        assertEquals(redirectUrls[0], link(click(start, R.id.gifClick)));
        assertEquals(redirectUrls[1], link(click(start, R.id.ls_p)));
        FirstActivity first = launch(FirstActivity.class);
        assertEquals(redirectUrls[0], link(click(first, R.id.cp)));
        assertEquals(redirectUrls[1], link(click(first, R.id.pg)));
        assertEquals(redirectUrls[0], link(click(first, R.id.gifClick_drawer)));
        mnx_MoreActivity more = launch(mnx_MoreActivity.class);
        assertEquals(redirectUrls[1], link(click(more, R.id.gifClick_drawer)));

        // The six clicks above leave the shared index back at 0, which is why turn also starts at
        // 0; the screens are relaunched for the new setting.
        AdManager.confirmRedirect = 1;
        start = launch(mnx_StartActivity.class);
        first = launch(FirstActivity.class);
        int turn = 0;
        // Each button is clicked twice: cancel opens nothing and does not advance the index, while
        // OK does, so the four OKs open links 0, 1, 0 and 1.
        for (Object[] button : new Object[][]{{start, R.id.ls_p}, {start, R.id.gifClick}, {first, R.id.cp}, {first, R.id.pg}}) {
            Activity screen = (Activity) button[0];
            // Cancel opens nothing; OK opens the next link.
            assertNull(click(screen, (int) button[1]));
            press(redirectDialog(), DialogInterface.BUTTON_NEGATIVE);
            assertNull(click(screen, (int) button[1]));
            press(redirectDialog(), DialogInterface.BUTTON_POSITIVE);
            // The link opens from the dialog's OK, so the intent is read from the screen's shadow
            // after the press, not from the click.
            assertEquals(redirectUrls[turn++ % 2], link(shadowOf(screen).getNextStartedActivity()));
        }

        // With showHeader 0, the start screen's gayb view and the first screen's header_gif and cp
        // are hidden; the screens are relaunched so the setting applies.
        AdManager.showHeader = 0;
        start = launch(mnx_StartActivity.class);
        assertEquals(View.GONE, start.findViewById(R.id.gayb).getVisibility());
        first = launch(FirstActivity.class);
        assertEquals(View.GONE, first.findViewById(R.id.header_gif).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.cp).getVisibility());
    }

    @Test
    public void theMoreScreenRatesSharesAndShowsTheDisclaimer() {
        mnx_MoreActivity more = launch(mnx_MoreActivity.class);
        String pkg = more.getPackageName();
        // The more screen hides img_more.
        assertEquals(View.GONE, more.findViewById(R.id.img_more).getVisibility());
        // Rate opens the market link for the app's own package, and share sends the web store link
        // for that package as plain text.
        assertEquals("market://details?id=" + pkg, link(click(more, R.id.rel_rate)));
        Intent share = click(more, R.id.rel_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
        assertOpens(PrivacyPolicy.class, click(more, R.id.rel_privacy));

        // The disclaimer opens as a dialog on the same screen, so no activity starts; its No
        // button dismisses it.
        assertNull(click(more, R.id.rel_declartion));
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.btnNo).performClick();
        assertFalse(disclaimer.isShowing());
    }

    @Test
    public void theFirstScreenOpensTheHubAndBackReturnsToTheStartScreen() {
        FirstActivity first = launch(FirstActivity.class);
        assertOpens(MainBtnAcitivity.class, click(first, R.id.live_score));
        // Back on the first screen starts the start screen and finishes the first screen once the
        // looper has run.
        first.onBackPressed();
        idle();
        assertOpens(mnx_StartActivity.class, shadowOf(first).getNextStartedActivity());
        assertTrue(first.isFinishing());
    }

    @Test
    public void eachHubButtonOpensItsScreenWithItsExtras() {
        MainBtnAcitivity hub = launch(MainBtnAcitivity.class);
        // Each row holds the button id, the screen it opens, the int extra's key (null when no
        // extra is checked) and the expected value; for example, ipl_schedule opens
        // Upcoming_Acitivity with Upcoming set to 2.
        Object[][] buttons = {
                {R.id.live_Match, WelmeVia_NavigationBottomActivityLiveCricket.class, "keyy", 1},
                {R.id.ipl_main, WelmeVia_NavigationBottomActivityLiveCricket.class, "keyy", 2},
                {R.id.series, WelmeVia_NewsActivity.class, null, 0},
                {R.id.upComing, Upcoming_Acitivity.class, "Upcoming", 1},
                {R.id.ipl_schedule, Upcoming_Acitivity.class, "Upcoming", 2},
                {R.id.ipl_cri_team, Upcoming_Acitivity.class, "Upcoming", 3},
                {R.id.Result, Result_Activity.class, null, 0},
                {R.id.LiveTV_Online, LiveIPL_Tv_Info.class, null, 0},
        };
        for (Object[] button : buttons) {
            Intent started = click(hub, (int) button[0]);
            assertOpens((Class<?>) button[1], started);
            // getIntExtra falls back to 0, and every expected value here is nonzero, so a missing
            // extra fails.
            if (button[2] != null) assertEquals(button[3], started.getIntExtra((String) button[2], 0));
        }

        // With showLiveTv 0, a newly launched hub hides the Live TV button.
        AdManager.showLiveTv = 0;
        hub = launch(MainBtnAcitivity.class);
        assertEquals(View.GONE, hub.findViewById(R.id.LiveTV_Online).getVisibility());
    }

    @Test
    public void backOnTheHubLeavesThroughThePlayStoreReview() {
        MainBtnAcitivity hub = launch(MainBtnAcitivity.class);
        // The review info must have arrived during launch; the test fails here if the review
        // request was never answered.
        ReviewInfo review = hub.reviewInfo;
        assertNotNull("the review request was not answered", review);

        // Until the review info is there, back does nothing.
        hub.reviewInfo = null;
        hub.onBackPressed();
        idle();
        assertFalse(hub.isFinishing());

        // Once the review info is back, back finishes the hub.
        hub.reviewInfo = review;
        hub.onBackPressed();
        idle();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void liveTvOpensItsThreeStreamsFromTheConfigInTheWebView() {
        LiveIPL_Tv_Info menu = launch(LiveIPL_Tv_Info.class);
        int[] cards = {R.id.CardLive1, R.id.CardLive2, R.id.CardLive3};
        // The settings keys in card order: card i carries LiveKEY i + 1 and loads that key's
        // value, so the second card has LiveKEY 2 and loads adMediationName.
        String[] streams = {"lastNetworkName", "adMediationName", "activityNames"};
        for (int i = 0; i < 3; i++) {
            Intent started = click(menu, cards[i]);
            assertEquals(i + 1, started.getIntExtra("LiveKEY", 0));
            LiveIPL_Tv tv = launch(LiveIPL_Tv.class, started);
            WebView web = tv.findViewById(R.id.webView);
            assertEquals(settings.get(streams[i]).getAsString(), shadowOf(web).getLastLoadedUrl());
            // The stream page must load with JavaScript enabled.
            assertTrue(web.getSettings().getJavaScriptEnabled());
            // Back on the player finishes it before the next card is tried.
            tv.onBackPressed();
            idle();
            assertTrue(tv.isFinishing());
        }
        // The game card opens a fixed link, while the drawer gif opens the first config url copied
        // in setUp.
        assertEquals("https://play148.atmegame.com/online-cricket-games", link(click(menu, R.id.CardLiveGame)));
        assertEquals(AdManager.urls[0], link(click(menu, R.id.gifClick_drawer)));
    }
}
