/*
 * Opens the single-match screen under Robolectric with a match id and checks its scoreboard,
 * player tabs and status tabs as their answers arrive, along with refresh, failed answers, an
 * unknown id and the close and reload buttons. open builds the activity with the four extras a
 * match tap sends and keeps the controller for tearDown. tab finds a tab fragment among the
 * activity's fragments, and waitFor polls a condition while draining the main looper. Some tests
 * point a fragment's apiUrl at an HttpServer made by answering to force a chosen status or body;
 * tearDown stops those servers and clears the list. waitFor and requestedUrl are also used by
 * MatchCentreTest.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.welmevia.cricketapp.livecricketscore.Constant;
import com.welmevia.cricketapp.livecricketscore.R;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.BattingRowsAdapter;
import app.adapter.TabPagerAdapter;
import app.match.view.MainPlayerFragment;
import app.match.view.MatchScoreFragment;
import app.match.view.MatchStatusFragment;
import app.match.view.TeamAPlayersFragment;
import app.match.view.TeamBPlayersFragment;
import model.PlayerResponse;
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

/** The match screen as a match tap opens it, answered by the stand-in cricket API. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreenTest {
    /**
     * Set by open; tearDown calls through it unconditionally, so every test here must open a match
     * first.
     */
    ActivityController<WelmeVia_MainActivityLiveCricket> controller;
    /**
     * Static so that the static answering can register servers, and emptied after stopping so none
     * carries into the next test.
     */
    static final List<HttpServer> servers = new ArrayList<>();

    @Before
    public void setUp() {
        StandInServer.start();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        stopServers();
    }

    static void stopServers() {
        // stop(0) closes each server at once, without waiting for exchanges still in progress.
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
    }

    /** A server of the test's own that answers every call with this status and JSON body; returns its base URL. */
    static String answering(int status, String json) throws IOException {
        // Port 0 lets the system choose a free port, which is read back from getAddress to build
        // the URL; a backlog of 0 means the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path under the root gets the same answer, parsed from the JSON text and sent with
        // the given status through StandInServer.send.
        server.createContext("/", exchange -> StandInServer.send(exchange, status, JsonParser.parseString(json)));
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    WelmeVia_MainActivityLiveCricket open(String matchId) {
        // The same four extras that extras in MatchCentreTest reads from a tap's intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelmeVia_MainActivityLiveCricket.class)
                .putExtra("MatchId", matchId).putExtra("MatchType", "Live").putExtra("Match", "India vs Australia ")
                .putExtra("MatchT", "ODI");
        controller = Robolectric.buildActivity(WelmeVia_MainActivityLiveCricket.class, intent).setup();
        return controller.get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Answers arrive over real sockets, outside the main looper. Each pass idles the looper to
        // run callbacks posted there, then sleeps 20 ms, and the test fails with "timed out" after
        // 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Searches only the activity's own fragments and returns the first of the type; nested pages
     * such as the player lists are reached through their parent.
     */
    static <T extends Fragment> T tab(WelmeVia_MainActivityLiveCricket activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void scoreboardShowsTheMatchAndRefreshAsksAgain() throws Exception {
        WelmeVia_MainActivityLiveCricket activity = open("1001");
        assertEquals("India vs Australia ", text(activity.matchText));
        MatchScoreFragment board = tab(activity, MatchScoreFragment.class);
        // The title stays empty until the score answer is bound, so a non-empty title marks the
        // board as filled.
        waitFor(() -> text(board.matchTitle).length() > 0);
        assertEquals("India vs Australia, 2nd ODI", text(board.matchTitle));
        assertEquals("Wankhede Stadium, Mumbai", text(board.venueText));
        assertEquals("India need 45 runs in 74 balls", text(board.matchStatus));
        assertEquals(View.VISIBLE, board.oneDayLayout.getVisibility());
        assertEquals(View.GONE, board.testLayout.getVisibility());
        assertEquals("45 30 40 28", text(board.runsOne) + " " + text(board.runsTwo) + " " + text(board.ballsOne) + " " + text(board.ballsTwo));
        // Both percentages are shown with one decimal place.
        assertEquals("112.0 107.0", text(board.runsOnePercent) + " " + text(board.runsTwoPercent));
        assertEquals("C.R.R : 6.5", text(board.crrLabel));
        assertEquals("R.R.R : 3.6", text(board.rrrLabel));
        assertEquals("Toss: Australia", text(board.statSeven));
        assertEquals(Constant.TeamImageApiData + "ind.png", requestedUrl(board.teamOneLogo));
        assertEquals(Constant.TeamImageApiData + "aus.png", requestedUrl(board.teamTwoLogo));

        // Blanked so the wait below passes only once the refresh's answer has rebound the title.
        board.matchTitle.setText("");
        // The refresh listener is not exposed, so reflection calls onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(board.swipeRefresh)).onRefresh();
        // On right after onRefresh and expected off again when the answer is bound.
        assertTrue(board.swipeRefresh.isRefreshing());
        waitFor(() -> text(board.matchTitle).length() > 0 && !board.swipeRefresh.isRefreshing());
    }

    /** The URL Glide was asked to load into the view. */
    static Object requestedUrl(View view) throws Exception {
        // Glide tags a target view with its request under this id, and the request's model field
        // holds what was passed to load.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void testMatchShowsInningsAndASingleBatsman() throws Exception {
        MatchScoreFragment board = tab(open("1003"), MatchScoreFragment.class);
        waitFor(() -> text(board.ballsOne).length() > 0);
        assertEquals(View.VISIBLE, board.testLayout.getVisibility());
        assertEquals("ENG 325", text(board.testInnings1Score));
        assertEquals("NZ 280 & 166", text(board.testInnings2Score));
        assertEquals("78 152", text(board.runsOne) + " " + text(board.ballsOne));
        // With a single batsman, the second batsman's runs and balls stay empty and his percentage
        // is 0.0.
        assertEquals("", text(board.runsTwo) + text(board.ballsTwo));
        assertEquals("51.0 0.0", text(board.runsOnePercent) + " " + text(board.runsTwoPercent));
    }

    @Test
    public void playersTabsShowEachTeamsBatsmen() throws Exception {
        MainPlayerFragment players = tab(open("1001"), MainPlayerFragment.class);
        // The two tabs appear only after the players answer; each title is a batsman's name and
        // his team's score, with a trailing space.
        waitFor(() -> players.tabLayout.getTabCount() == 2);
        assertEquals("Hardik Pandya (IND 245/6) ", players.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Glenn Maxwell (AUS 289/8) ", players.tabLayout.getTabAt(1).getText().toString());
        // pagerAdapter.getItem returns the page fragments themselves, whose lists are filled when
        // the answer is bound.
        RecyclerView teamA = ((TeamAPlayersFragment) players.pagerAdapter.getItem(0)).recyclerView;
        RecyclerView teamB = ((TeamBPlayersFragment) players.pagerAdapter.getItem(1)).recyclerView;
        assertEquals(4, teamA.getAdapter().getItemCount());
        assertEquals("Rohit Sharma 58 52 111.5 c Smith b Starc", row(teamA, 0));
        // row adds the space before the dismissal even when the dismissal is hidden, so a not-out
        // batsman's string ends in a space.
        assertEquals("Virat Kohli* 45 40 112.5 ", row(teamA, 2));
        assertEquals(3, teamB.getAdapter().getItemCount());
        assertEquals("Glenn Maxwell 0 2 0.00 b Siraj", row(teamB, 2));

        // Turned, the screen shows the pages kept from before, and the lists fill those.
        controller.recreate();
        MainPlayerFragment turned = tab(controller.get(), MainPlayerFragment.class);
        waitFor(() -> turned.tabLayout.getTabCount() == 2);
        Fragment shown = turned.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof TeamAPlayersFragment).findFirst().get();
        assertEquals(4, ((TeamAPlayersFragment) shown).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aRecycledPlayerRowWithoutAnImageDropsThePreviousOne() throws Exception {
        MainPlayerFragment players = tab(open("1001"), MainPlayerFragment.class);
        waitFor(() -> players.tabLayout.getTabCount() == 2);
        RecyclerView teamA = ((TeamAPlayersFragment) players.pagerAdapter.getItem(0)).recyclerView;
        // Called only to measure and lay out the list so the holder at position 0 exists; its text
        // is not needed.
        row(teamA, 0); // lays the list out
        BattingRowsAdapter adapter = (BattingRowsAdapter) teamA.getAdapter();
        BattingRowsAdapter.PlayerViewHolder holder = (BattingRowsAdapter.PlayerViewHolder) teamA.findViewHolderForAdapterPosition(0);
        assertTrue(requestedUrl(holder.playerImage).toString().endsWith("player.png"));
        // Swapped for a player whose JSON has no image field, then rebound into the same holder.
        adapter.playerItems.set(0, new Gson().fromJson("{\"name\":\"Axar Patel\",\"runs\":3,\"balls\":4}", PlayerResponse.Player.class));
        adapter.onBindViewHolder(holder, 0);
        // The rebind has to clear Glide's request from the view and set the launcher icon, or the
        // reused row could keep the previous player's picture.
        assertNull(holder.playerImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals(R.mipmap.ic_launcher, shadowOf(holder.playerImage.getDrawable()).getCreatedFromResId());
    }

    static String row(RecyclerView list, int position) {
        // The same 480 by 800 layout MatchCentreTest.layout uses, so the first rows get holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView outBy = row.findViewById(R.id.outBy);
        return text(row.findViewById(R.id.txtPlayerName)) + " " + text(row.findViewById(R.id.txtPlayerScore)) + " "
                + text(row.findViewById(R.id.txtPlayerBalls)) + " " + text(row.findViewById(R.id.txtPlayerSR)) + " "
                + (outBy.getVisibility() == View.VISIBLE ? text(outBy) : "");
    }

    @Test
    public void unsuccessfulAnswersStopTheRefreshIndicators() throws Exception {
        WelmeVia_MainActivityLiveCricket activity = open("1001");
        MainPlayerFragment players = tab(activity, MainPlayerFragment.class);
        // Waiting for the first load's indicator to stop keeps that load from being the one that
        // turns it off below.
        waitFor(() -> players.tabLayout.getTabCount() == 2 && !players.swipeRefresh.isRefreshing());
        // Status 200 but success false with empty data, so the failure comes from the body, not
        // the status.
        players.apiUrl = answering(200, "{\"success\":false,\"data\":[]}");
        // loadTeams turns the indicator on before its request completes, and the unsuccessful
        // answer must turn it off again.
        players.loadTeams();
        assertTrue(players.swipeRefresh.isRefreshing());
        waitFor(() -> !players.swipeRefresh.isRefreshing());

        MatchScoreFragment board = tab(activity, MatchScoreFragment.class);
        waitFor(() -> text(board.matchTitle).length() > 0 && !board.swipeRefresh.isRefreshing());
        // Status 500 with an empty object drives the scoreboard's error path.
        board.apiUrl = answering(500, "{}");
        MatchScoreFragment.refreshScores(board);
        assertTrue(board.swipeRefresh.isRefreshing());
        waitFor(() -> !board.swipeRefresh.isRefreshing());
    }

    @Test
    public void statusTabsShowTheMatchsPages() throws Exception {
        MatchStatusFragment status = tab(open("1001"), MatchStatusFragment.class);
        // Needs both the adapter and all three tabs before the titles are read.
        waitFor(() -> status.viewPager.getAdapter() != null && status.tabLayout.getTabCount() == 3);
        assertEquals("Info Squads Commentary", status.tabLayout.getTabAt(0).getText() + " " + status.tabLayout.getTabAt(1).getText()
                + " " + status.tabLayout.getTabAt(2).getText());
        // Selecting page 2 and idling the looper creates the commentary page's view.
        status.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // The page's root view is a WebView, and its HTML arrives through loadDataWithBaseURL,
        // which the shadow records.
        WebView page = (WebView) ((TabPagerAdapter) status.viewPager.getAdapter()).fragments.get(2).getView();
        assertEquals("<p>37.4 Starc to Kohli, FOUR</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void unknownMatchShowsNoData() throws Exception {
        // For this id both list tabs swap their content for the no-data layout, and the scoreboard
        // stops refreshing with its title still empty.
        WelmeVia_MainActivityLiveCricket activity = open("9999");
        MainPlayerFragment players = tab(activity, MainPlayerFragment.class);
        MatchStatusFragment status = tab(activity, MatchStatusFragment.class);
        waitFor(() -> players.noDataLayout.getVisibility() == View.VISIBLE && status.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, players.mainLayout.getVisibility());
        assertEquals(View.GONE, status.dataLayout.getVisibility());
        MatchScoreFragment board = tab(activity, MatchScoreFragment.class);
        waitFor(() -> !board.swipeRefresh.isRefreshing());
        assertEquals("", text(board.matchTitle));
    }

    @Test
    public void closeFinishesAndReloadOpensTheMatchAgain() {
        WelmeVia_MainActivityLiveCricket activity = open("1001");
        // Reload starts the match screen again with the same id and finishes this one, so a second
        // copy is not left behind the new one.
        activity.findViewById(R.id.imgReload).performClick();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals("1001", again.getStringExtra("MatchId"));
        assertEquals(WelmeVia_MainActivityLiveCricket.class.getName(), again.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        WelmeVia_MainActivityLiveCricket other = open("1002");
        // Close only finishes the screen; no started activity is checked.
        other.findViewById(R.id.imgClose).performClick();
        assertTrue(other.isFinishing());
    }
}
