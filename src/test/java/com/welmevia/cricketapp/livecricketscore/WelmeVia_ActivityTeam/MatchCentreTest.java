/*
 * Drives the app's match-list screens under Robolectric: the bottom-bar hub, the results and
 * upcoming activities, and the carousel and list adapters fed directly. Each test builds its
 * activity through open, which records the controller so tearDown can end it. It then waits with
 * MatchScreenTest.waitFor until the fragment's fields fill from network answers. Row taps go
 * through tap, which lays out the list and sends a real down/up pair, and extras reads the intent
 * that tap started as one comparable string. setUp resets the static state AdManager and
 * InterstitialAdManager hold, because those statics carry over from test to test.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import static com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.MatchScreenTest.requestedUrl;
import static com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.MatchScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.personal.adsdk.InterstitialAdManager;
import com.welmevia.cricketapp.livecricketscore.Constant;
import com.welmevia.cricketapp.livecricketscore.R;
import com.welmevia.cricketapp.livecricketscore.Result_Activity;
import com.welmevia.cricketapp.livecricketscore.Upcoming_Acitivity;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import app.adapter.MatchAdapter;
import app.adapter.MatchesAdapter;
import app.adapter.MixedAdapter;
import app.match.view.BaseFragment;
import app.match.view.HomeMatchesFragment;
import app.match.view.MainPlayerFragment;
import app.match.view.MatchStatusFragment;
import app.match.view.ResultMatchesFragment;
import app.match.view.UpcomingMatchesFragment;
import app.model.MatchListResponse;
import app.model.MatchResponse;
import app.teams.IplTeamsFragment;
import app.teams.IplWinnersFragment;
import app.teams.RecordCornersFragment;
import app.teams.VennuFragment;
import model.MatchListItem;
import standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The match centre: its screens as the hub opens them, answered by the stand-in cricket API. */
@RunWith(RobolectricTestRunner.class)
public class MatchCentreTest {
    /**
     * Every controller open builds goes here, so tearDown can take each one through pause, stop
     * and destroy in the order opened.
     */
    final List<ActivityController<?>> controllers = new ArrayList<>();
    /** Containers a native ad was asked for. */
    final List<ViewGroup> nativeRequests = new ArrayList<>();

    @Before
    public void setUp() {
        // Every test's expected ids, titles and row counts come from the answers received after
        // this call.
        StandInServer.start();
        // AdManager's fields are static, so a value one test sets
        // (iplTeamsHostGivesTheTeamsScreenItsAdSlots turns ads on and swaps in its own instance)
        // would reach the next test without these resets.
        AdManager.adEnabled = 0;
        AdManager.innerClickCountSwAd = 0;
        AdManager.backPressAdLimit = 0;
        AdManager.instance = null;
        InterstitialAdManager.instance = null;
        InterstitialAdManager.pendingCallback = null;
    }

    @After
    public void tearDown() {
        // Pausing stops the home carousel's poll; statics outlive the test.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        // Glide keeps one process-wide instance; tearing it down lets the next test start with a
        // fresh one instead of requests left from this test's views.
        Glide.tearDown();
        // Reset here as well as in setUp, because a test may have installed an AdManager subclass
        // that records into this test object's list.
        AdManager.instance = null;
        AdManager.adEnabled = 0;
    }

    <T extends Activity> T open(Class<T> type, String key, int value) {
        // The single extra picks the host's variant, as the tests below show: the hub reads keyy 1
        // or 2 for the main or IPL bar, and Upcoming_Acitivity reads Upcoming 1, 2 or 3 to choose
        // its fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        // setup() takes the activity through create, start, resume and visible, so fragments added
        // while it is created are in place before shown looks for them.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Idles the main looper first so a pending fragment transaction, such as one a bar selection
     * queued, runs before the container is read. The assert message names both the wanted type and
     * the fragment actually found.
     */
    static <T extends Fragment> T shown(FragmentActivity activity, int container, Class<T> type) {
        ShadowLooper.idleMainLooper();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(container);
        assertTrue(type.getSimpleName() + " expected, got " + fragment, type.isInstance(fragment));
        return type.cast(fragment);
    }

    static void layout(View view) {
        layout(view, 800);
    }

    /**
     * Measuring with EXACTLY specs and then calling layout makes a RecyclerView create and bind
     * holders for the rows that fit. findViewHolderForAdapterPosition needs those holders.
     */
    static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    /** Taps the row at this adapter position (scrolled into view) as a finger would. */
    static void tap(RecyclerView list, int position) {
        // scrollToPosition only records the target; the layout after it makes the row's holder
        // exist, otherwise findViewHolderForAdapterPosition returns null and the next line throws.
        list.scrollToPosition(position);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The centre of the row in the list's own coordinates: a row with top 0 and height 120 is
        // touched at y 60, so the list routes the events to that row.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, far below the long-press timeout,
        // so the pair counts as a click.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String extras(Activity activity) {
        // Takes the next started activity off Robolectric's queue, so each call matches exactly
        // one tap. It asserts that the match screen was the one opened before reading the four
        // extras.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelmeVia_MainActivityLiveCricket.class.getName(), intent.getComponent().getClassName());
        // Result shape is "MatchId MatchType | Match | MatchT", e.g. "1001 Live | IND 245/6 (37.4)
        // | ODI" for the first carousel card.
        return intent.getStringExtra("MatchId") + " " + intent.getStringExtra("MatchType") + " | "
                + intent.getStringExtra("Match") + " | " + intent.getStringExtra("MatchT");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int background(ImageView image) {
        // The drawable resource id the background was created from, so the tests can tell which
        // ball image a dot shows without comparing drawables.
        return shadowOf(image.getBackground()).getCreatedFromResId();
    }

    static String ids(List<MatchListResponse.MatchInfo> matches) {
        StringBuilder ids = new StringBuilder();
        // Space-joined with the last space trimmed, giving strings such as "1020 1021 1022".
        for (MatchListResponse.MatchInfo m : matches) ids.append(m.getMatchId()).append(' ');
        return ids.toString().trim();
    }

    static String titles(List<MatchResponse.MatchData> matches) {
        StringBuilder titles = new StringBuilder();
        // Each title gets a trailing "; " that is kept, so expected strings end with "; ".
        for (MatchResponse.MatchData m : matches) titles.append(m.getTitle()).append("; ");
        return titles.toString();
    }

    @Test
    public void homeShowsThePolledLiveCarouselItsDotsAndTheFirstTenResults() throws Exception {
        WelmeVia_NavigationBottomActivityLiveCricket activity = open(WelmeVia_NavigationBottomActivityLiveCricket.class, "keyy", 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_navigation_ipl).getVisibility());
        HomeMatchesFragment home = shown(activity, R.id.main_container, HomeMatchesFragment.class);
        // The carousel and the home results fill from separate answers; waiting on both keeps the
        // asserts from seeing a half-filled screen.
        waitFor(() -> home.matches.size() == 2 && home.resultItems != null);

        layout(home.matchesScroller);
        assertEquals(2, home.matchesScroller.getAdapter().getItemCount());
        View card = home.matchesScroller.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("India vs Australia Live", text(card, R.id.txtTitle) + " " + text(card, R.id.liveTxt));
        // The two dots follow the carousel page: the dot of the shown card is red and the other
        // brown, and scrolling to card 1 swaps them.
        assertEquals(R.drawable.red_ball, background(home.ballImage1));
        assertEquals(R.drawable.brown_ball, background(home.ballImage2));
        home.matchesScroller.scrollToPosition(1);
        layout(home.matchesScroller);
        assertEquals(R.drawable.brown_ball, background(home.ballImage1));
        assertEquals(R.drawable.red_ball, background(home.ballImage2));

        // The first ten results, an ad row before every three.
        assertEquals("1003 1004 1005 1008 1009 1010 1011 1012 1013 1014", ids(home.resultItems));
        // Ten results with an ad row before each group of three put ads at positions 0, 4, 8 and
        // 12 and results at 1–3, 5–7, 9–11 and 13, so the adapter holds 10 + 4 = 14 rows.
        assertEquals(14, home.resultList.getAdapter().getItemCount());

        // The carousel is asked again each second.
        home.matches.clear();
        // Clearing the list and waiting for it to refill shows the poll keeps running after its
        // first answer.
        waitFor(() -> home.matches.size() == 2);
    }

    @Test
    public void tapsOnTheCarouselAndTheHomeResultsOpenThatMatch() throws Exception {
        WelmeVia_NavigationBottomActivityLiveCricket activity = open(WelmeVia_NavigationBottomActivityLiveCricket.class, "keyy", 1);
        HomeMatchesFragment home = shown(activity, R.id.main_container, HomeMatchesFragment.class);
        waitFor(() -> home.matches.size() == 2 && home.resultItems != null);

        // Carousel position 0 is the first card. Result positions 1 and 13 are the first and tenth
        // results, because 0 and 12 are ad rows.
        tap(home.matchesScroller, 0);
        assertEquals("1001 Live | IND 245/6 (37.4) | ODI", extras(activity));
        tap(home.resultList, 1);
        assertEquals("1003 Result | England vs New Zealand, 1st Test | Test", extras(activity));
        tap(home.resultList, 13);
        assertEquals("1014 Result | England vs Pakistan, 2nd T20I | T20I", extras(activity));
    }

    @Test
    public void barItemsShowTheirScreensAndBackLeavesThroughTheExitAd() {
        WelmeVia_NavigationBottomActivityLiveCricket activity = open(WelmeVia_NavigationBottomActivityLiveCricket.class, "keyy", 1);
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        HomeMatchesFragment home = shown(activity, R.id.main_container, HomeMatchesFragment.class);
        // Selecting by id fires the bar's listener just as a tap would; shown then idles the
        // looper so the replacement commits.
        bar.setSelectedItemId(R.id.navigation_upcoming);
        shown(activity, R.id.main_container, UpcomingMatchesFragment.class);
        // Checked right after home is replaced while the activity lives on, so the poll must end
        // with the fragment, not only with the activity.
        assertNull("the carousel's poll stops with the home screen", home.scheduler);
        bar.setSelectedItemId(R.id.navigation_odds);
        shown(activity, R.id.main_container, ResultMatchesFragment.class);
        // The news item starts another activity instead of replacing the fragment, so the results
        // screen stays in the container.
        bar.setSelectedItemId(R.id.navigation_news);
        assertEquals(WelmeVia_NewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shown(activity, R.id.main_container, ResultMatchesFragment.class);
        bar.setSelectedItemId(R.id.navigation_home);
        shown(activity, R.id.main_container, HomeMatchesFragment.class);
        // With ads turned off by setUp, back from the home screen leaves the hub finishing within
        // the call.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A second hub opened with keyy 2 swaps which bar is visible, and each of the IPL bar's
        // four items replaces the main container.
        WelmeVia_NavigationBottomActivityLiveCricket ipl = open(WelmeVia_NavigationBottomActivityLiveCricket.class, "keyy", 2);
        BottomNavigationView iplBar = ipl.findViewById(R.id.bottom_navigation_ipl);
        assertEquals(View.VISIBLE, iplBar.getVisibility());
        assertEquals(View.GONE, ipl.findViewById(R.id.bottom_navigation).getVisibility());
        shown(ipl, R.id.main_container, HomeMatchesFragment.class);
        iplBar.setSelectedItemId(R.id.navigation_ic_ipl_team);
        shown(ipl, R.id.main_container, IplTeamsFragment.class);
        iplBar.setSelectedItemId(R.id.navigation_ic_ipl_winner);
        shown(ipl, R.id.main_container, IplWinnersFragment.class);
        iplBar.setSelectedItemId(R.id.navigation_ic_ipl_record);
        shown(ipl, R.id.main_container, RecordCornersFragment.class);
        iplBar.setSelectedItemId(R.id.navigation_ic_ipl_location);
        shown(ipl, R.id.main_container, VennuFragment.class);
    }

    @Test
    public void resultsPageOnPullAndARowOpensItsMatch() throws Exception {
        Result_Activity activity = open(Result_Activity.class, "none", 0);
        ResultMatchesFragment results = shown(activity, R.id.Result_main_ctr, ResultMatchesFragment.class);
        // Once 15 results are in, the adapter holds 21 rows, ad rows included.
        waitFor(() -> results.resultMatches.size() == 15);
        assertEquals(21, results.resultList.getAdapter().getItemCount());

        // The refresh listener is not exposed, so reflection reads it and the test runs the pull
        // action without a drag gesture.
        Field listener = SwipyRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipyRefreshLayout.OnRefreshListener) listener.get(results.resultRefresh)).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // A bottom pull appends the next page: three more results bring the list to 18, and the
        // first 15 stay in place.
        waitFor(() -> results.resultMatches.size() == 18);
        assertEquals("1020 1021 1022", ids(results.resultMatches.subList(15, 18)));
        // The list moves to the first new match, row 16 (adapter position 21).
        layout(results.resultList, 100);
        // At height 100 only a row or so fits, so the first visible position shows exactly where
        // the list was moved.
        assertEquals(21, ((LinearLayoutManager) results.resultList.getLayoutManager()).findFirstVisibleItemPosition());

        tap(results.resultList, 1);
        assertEquals("1003 Result | England vs New Zealand, 1st Test | Test", extras(activity));
        // Position 21 is the first match of the appended page.
        tap(results.resultList, 21);
        assertEquals("1020 Result | West Indies vs Pakistan, 2nd ODI | ODI", extras(activity));
    }

    @Test
    public void upcomingShowsTheUpcomingMatchesAndTheIplScheduleOnlyIplOnes() throws Exception {
        UpcomingMatchesFragment upcoming = shown(open(Upcoming_Acitivity.class, "Upcoming", 1), R.id.Upcoming_main_ctr, UpcomingMatchesFragment.class);
        waitFor(() -> upcoming.upcomingMatches != null);
        assertEquals("Gujarat Titans vs Rajasthan Royals; West Indies vs India; IPL 2024: Mumbai Indians vs Royal Challengers Bengaluru; ",
                titles(upcoming.upcomingMatches));
        layout(upcoming.upcomingList);
        // The row at position 1 binds the venue, the left team's name and a logo URL made by
        // appending a file name to Constant.TeamImageApiData.
        View row = upcoming.upcomingList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Narendra Modi Stadium, Ahmedabad Gujarat Titans", text(row, R.id.txtVenue) + " " + text(row, R.id.txtLeftSideTeam));
        // requestedUrl reads what Glide was told to load into the view, so the logo is checked
        // without any download.
        assertEquals(Constant.TeamImageApiData + "gt.png", requestedUrl(row.findViewById(R.id.leftSideTeamImg)));

        // Upcoming 2 hosts the app.teams fragment of the same simple name, whose list holds only
        // the IPL match.
        app.teams.UpcomingMatchesFragment ipl = shown(open(Upcoming_Acitivity.class, "Upcoming", 2), R.id.Upcoming_main_ctr,
                app.teams.UpcomingMatchesFragment.class);
        waitFor(() -> ipl.matches != null);
        assertEquals("IPL 2024: Mumbai Indians vs Royal Challengers Bengaluru; ", titles(ipl.matches));
        layout(ipl.recyclerView);
        View iplRow = ipl.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(Constant.TeamImageApiData + "mi.png", requestedUrl(iplRow.findViewById(R.id.leftSideTeamImg)));
    }

    /**
     * Builds a MatchListItem through Gson the way an API answer would. detailJson and inningJson
     * are JSON carried as strings inside the object, and a null result becomes a JSON null, as the
     * second card uses.
     */
    static MatchListItem card(String title, String detail, String inning, String result) {
        JsonObject json = new JsonObject();
        json.addProperty("title", title);
        json.addProperty("matchTime", "2:00 PM");
        json.addProperty("matchDate", "01-01-2024");
        json.addProperty("result", result);
        json.addProperty("detailJson", detail);
        json.addProperty("inningJson", inning);
        return new Gson().fromJson(json, MatchListItem.class);
    }

    @Test
    public void aRecycledMatchRowShowsItsOwnMatch() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        String detail = "{\"matchDetail\":{\"liveStatus\":\"1\",\"matchType\":\"ODI\",\"overs\":\"37.4\"}}";
        String inning = "{\"inningData\":{\"rate\":\"6.5\",\"favouriteTeam\":\"India\"}}";
        ArrayList<MatchListItem> cards = new ArrayList<>();
        cards.add(card("India vs Australia", detail, inning, ""));
        cards.add(card("Sri Lanka vs Bangladesh", "", "", null));
        cards.add(card("England vs Pakistan", detail, "", ""));
        cards.add(card("Nepal vs Oman", "{\"matchDetail\":{\"matchType\":\"T20\"}}", "{\"inningData\":{\"rate\":\"0\"}}", ""));
        MatchesAdapter carousel = new MatchesAdapter(activity, cards, "");
        // One holder, created once and rebound for every card, imitates recycling: a field that a
        // bind leaves unset would still show the previous card's value.
        MatchesAdapter.MatchViewHolder card = (MatchesAdapter.MatchViewHolder) carousel.onCreateViewHolder(new FrameLayout(activity), 0);
        // Each card in turn into one holder, as a recycled row gets them.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < cards.size(); i++) {
            carousel.onBindViewHolder(card, i);
            shown.append(card.titleText.getText()).append(' ').append(card.liveText.getText())
                    .append(card.favTeamAImage.getVisibility() == View.VISIBLE ? " *; " : "; ");
        }
        // Only the first card has favouriteTeam in its inning JSON, so only it shows the star. The
        // cards whose detail has liveStatus 1 read Live, and those without it read Upcoming,
        // including the one whose rate is 0.
        assertEquals("India vs Australia Live *; Sri Lanka vs Bangladesh Upcoming; England vs Pakistan Live; Nepal vs Oman Upcoming; ",
                shown.toString());

        ArrayList<MatchResponse.MatchData> matches = new ArrayList<>();
        matches.add(new Gson().fromJson("{\"title\":\"West Indies vs India\"}", MatchResponse.MatchData.class));
        matches.add(new Gson().fromJson("{\"title\":\"India vs England\",\"result\":\"India won by 6 wickets\"}", MatchResponse.MatchData.class));
        MixedAdapter list = new MixedAdapter(activity, matches, false);
        // One match holder is rebound for the two matches at positions 1 and 2: the first has no
        // result, the second has one.
        MatchAdapter.MatchViewHolder row = (MatchAdapter.MatchViewHolder) list.onCreateViewHolder(new FrameLayout(activity), 1);
        list.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.resultView.getVisibility());
        list.onBindViewHolder(row, 2);
        // Visible again after being hidden by the previous bind, so a bind sets the result view
        // both ways.
        assertEquals(View.VISIBLE, row.resultView.getVisibility());
        assertEquals("India won by 6 wickets", row.resultView.getText().toString());
    }

    @Test
    public void aListOrMatchTabLeftBeforeItsRequestFailsDoesNotCrash() throws Exception {
        // Four fragments, each given an address where nothing listens, so each request fails with
        // a connection error.
        app.teams.UpcomingMatchesFragment ipl = new app.teams.UpcomingMatchesFragment();
        UpcomingMatchesFragment upcoming = new UpcomingMatchesFragment();
        MainPlayerFragment players = new MainPlayerFragment();
        MatchStatusFragment status = new MatchStatusFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (BaseFragment tab : new BaseFragment[]{ipl, upcoming, players, status}) {
            // Binding port 0 gets a free port, and closing the socket at the end of the try frees
            // it again, so the URL points at a closed port.
            try (ServerSocket closed = new ServerSocket(0)) {
                tab.apiUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
            }
            // commitNow attaches the fragment synchronously so its request starts, and the removal
            // right after detaches it while that request is still open.
            activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
            // The user leaves before its request fails.
            activity.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        }
        // Passes only if each failure callback, arriving after its fragment was removed, ran on
        // the main looper without throwing and turned its indicator off.
        waitFor(() -> !ipl.refreshLayout.isRefreshing() && !upcoming.swipeRefresh.isRefreshing()
                && !players.swipeRefresh.isRefreshing() && !status.progressDialog.isShowing());
    }

    @Test
    public void iplTeamsHostGivesTheTeamsScreenItsAdSlots() {
        // Ads are switched on with an AdManager subclass that only records the container each
        // native-ad call receives.
        AdManager.adEnabled = 1;
        AdManager.instance = new AdManager() {
            @Override
            public void showNativeAd(ViewGroup container, String[] colors, String size, String admobId,
                                     String admob2Id, String fbId, String topOnId) {
                nativeRequests.add(container);
            }
        };
        // Upcoming 3 hosts IplTeamsFragment, and the asserts below expect three native-ad requests
        // from it.
        Upcoming_Acitivity activity = open(Upcoming_Acitivity.class, "Upcoming", 3);
        shown(activity, R.id.Upcoming_main_ctr, IplTeamsFragment.class);
        assertEquals(3, nativeRequests.size());
        // The third request must target native_container3 and none may be null, so the host's ad
        // slots are found in its own layout before the fragment asks.
        assertEquals(activity.findViewById(R.id.native_container3), nativeRequests.get(2));
        assertTrue(!nativeRequests.contains(null));
    }
}
