/*
 * Robolectric tests that start the news list, team news and details activities against the server
 * StandInServer brings up. Each test waits on the main looper for the activity's load, then reads
 * the bound rows and the intents that a click or tap records. setUp and tearDown bracket every
 * test with a running server and the India time zone. The static helpers are meant to be used in
 * order: waitFor until an adapter exists, then layOut so rows get holders, then row and text to
 * read them.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import static com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.MatchScreenTest.answering;
import static com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.MatchScreenTest.stopServers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmevia.cricketapp.livecricketscore.R;

import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import common.NewsApi;
import news.Article;
import standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The news screens against the stand-in news services of stubs/data/news.json. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    /**
     * Holds the JVM-wide default zone from before setUp, so tearDown can restore it; the default
     * is global, so leaving India set would leak into later tests in the same JVM.
     */
    TimeZone deviceZone;

    @Before
    public void setUp() {
        StandInServer.start();
        deviceZone = TimeZone.getDefault();
        // Row times are formatted in the default zone, so pinning it makes the expected strings
        // hold on any machine: 14:30 UTC plus 5:30 shows as 8:00 PM.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(deviceZone);
        stopServers();
    }

    /**
     * Polls every 20 ms for at most 10 seconds, then fails with "timed out". Each round runs what
     * is queued on the main looper, so results posted there by a load are applied before the next
     * check. A condition that is already true returns at once.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Robolectric runs no layout pass by itself, and findViewHolderForAdapterPosition gives null
     * for rows never laid out. The exact 1080 by 6000 size is tall enough to bind every row of
     * these lists.
     */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Throws NullPointerException when the position has no bound holder, as when layOut was not
     * called after the adapter was set.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void newsScreenListsCricketStoriesAndFiveHeadlinesAndOpensAnArticleInTheDeviceZone() throws Exception {
        WelmeVia_NewsActivity screen = Robolectric.buildActivity(WelmeVia_NewsActivity.class).setup().get();
        waitFor(() -> screen.cricketNewsAdapter != null && screen.sportsNewsAdapter != null);
        layOut(screen.cricketNewsList);
        layOut(screen.sportsNewsList);

        // Seven cricket stories: an ad row at 0 and 6, the stories around them.
        assertEquals(7 + 1 + 1, screen.cricketNewsList.getAdapter().getItemCount());
        // With ads at 0 and 6, the stories fill 1 to 5 and 7 to 8, so the seventh and last story
        // is at 8.
        View first = row(screen.cricketNewsList, 1);
        assertEquals("India clinch the series with a last-over win in Chennai", text(first, R.id.news_title));
        assertEquals("Mar 10, 8:00 PM", text(first, R.id.latestTime)); // 14:30 UTC in India
        assertEquals("Young fast bowler ruled out with a side strain", text(row(screen.cricketNewsList, 8), R.id.news_title));

        // Seven Indian sports headlines, five shown.
        assertEquals(5, screen.sportsNewsList.getAdapter().getItemCount());
        // Only five of the seven are kept, so position 4 is the last headline listed.
        assertEquals("Kerala win the Super Cup on penalties", text(row(screen.sportsNewsList, 4), R.id.news_title));
        assertEquals("Sun, Mar 10, 2024, 11:30 PM", text(row(screen.sportsNewsList, 4), R.id.latestTime));

        // Robolectric records the started intent instead of launching it. getNextStartedActivity
        // gives null if nothing was started, which would fail on the next line.
        first.findViewById(R.id.parent).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        Article article = (Article) opened.getSerializableExtra("data");
        assertEquals("India clinch the series with a last-over win in Chennai", article.getTitle());

        Activity details = Robolectric.buildActivity(NewsDetailsActivity.class, opened).setup().get();
        View content = details.findViewById(android.R.id.content);
        assertEquals(article.getTitle(), text(content, R.id.news_title));
        assertEquals("A calm unbeaten fifty steered the chase home with two balls to spare.", text(content, R.id.news_description));
        assertTrue(text(content, R.id.news_content).startsWith("The cricket series was decided in the final over"));
        // This is the same instant as the row's 8:00 PM, in the longer format with weekday and
        // year.
        assertEquals("Sun, Mar 10, 2024, 8:00 PM", text(content, R.id.latestTime));
    }

    /**
     * Sends a DOWN and, 50 ms later, an UP at the row's centre through the RecyclerView, instead
     * of calling performClick on the row. Left and top are already in the list's coordinates,
     * which its dispatchTouchEvent expects.
     */
    void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns the details image view so the caller can check whether a picture was set.
     */
    ImageView openDetails(WelmeVia_TeamNewsActivity screen, int position, String title, String text, String image) {
        tap(screen.recyclerView, row(screen.recyclerView, position));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WelmeVia_TeamNewsDetailsActivityLiveCricket.class.getName(), opened.getComponent().getClassName());
        assertEquals(image, opened.getStringExtra("newsImage"));
        WelmeVia_TeamNewsDetailsActivityLiveCricket details =
                Robolectric.buildActivity(WelmeVia_TeamNewsDetailsActivityLiveCricket.class, opened).setup().get();
        assertEquals(title, details.newsTitle.getText().toString());
        assertEquals(text, details.newsDetails.getText().toString());
        return details.newsImage;
    }

    @Test
    public void teamNewsListsEveryItemAndATapOpensItsDetails() throws Exception {
        WelmeVia_TeamNewsActivity screen = Robolectric.buildActivity(WelmeVia_TeamNewsActivity.class).setup().get();
        waitFor(() -> screen.newsAdapter != null);
        layOut(screen.recyclerView);

        assertEquals(6, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("Captain confirms he is fit for the opener", text(row(screen.recyclerView, 0), R.id.newsHeading));
        // Position 4, a view type of its own, is bound too.
        assertEquals("Home ground gets new floodlights", text(row(screen.recyclerView, 4), R.id.newsHeading));
        assertEquals("Day-night matches can be played there from next season.", text(row(screen.recyclerView, 4), R.id.newsText));

        // start() is called again only for its return value, the base address used to build the
        // expected image URL.
        String base = StandInServer.start();
        ImageView image = openDetails(screen, 0, "Captain confirms he is fit for the opener",
                "He batted in the nets for an hour on Tuesday.", base + "news/images/news-team.png");
        assertNotNull(image.getDrawable());
        // An item without an image sends none, and the details load nothing in its place.
        image = openDetails(screen, 4, "Home ground gets new floodlights",
                "Day-night matches can be played there from next season.", null);
        assertNull(image.getDrawable());
    }

    /** The team news screen, asking base instead of the stand-in once base is set. */
    public static class TeamNewsFrom extends WelmeVia_TeamNewsActivity {
        /**
         * While base is null, createApi keeps the address the activity chose, so the first load in
         * setup goes to the usual server. Setting base redirects only the loads after it.
         */
        String base;

        @Override
        public NewsApi createApi(String newsApiData) {
            return super.createApi(base != null ? base : newsApiData);
        }
    }

    /**
     * Sets base before loadTeamNews so the reload asks that address. The spinner must already show
     * when loadTeamNews returns. The wait then needs it to stop, which the test expects on success
     * and on failure.
     */
    void refresh(TeamNewsFrom screen, String base) throws InterruptedException {
        screen.base = base;
        screen.loadTeamNews();
        assertTrue(screen.swipeRefresh.isRefreshing());
        waitFor(() -> !screen.swipeRefresh.isRefreshing());
    }

    @Test
    public void aTeamNewsRefreshWithoutNewsKeepsTheRowsAndAFailedOneSaysSo() throws Exception {
        TeamNewsFrom screen = Robolectric.buildActivity(TeamNewsFrom.class).setup().get();
        waitFor(() -> screen.newsAdapter != null);
        layOut(screen.recyclerView);

        // An answer without news leaves the rows on screen, and a tap still opens its item.
        refresh(screen, answering(200, "{\"success\": true, \"items\": []}"));
        // An empty items list keeps the six rows from setup, and they still open their items.
        assertEquals(6, screen.recyclerView.getAdapter().getItemCount());
        openDetails(screen, 0, "Captain confirms he is fit for the opener",
                "He batted in the nets for an hour on Tuesday.", StandInServer.start() + "news/images/news-team.png");

        // An answer that is not the news, or no answer, stops the spinner and says so.
        String missing = answering(404, "{}");
        // The server answers, but with 404 and no news, which gives the api_error toast.
        refresh(screen, missing);
        assertEquals(screen.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        // After stopServers nothing answers at that address, so the refresh cannot connect and
        // shows inter_conn_weak instead.
        stopServers();
        refresh(screen, missing);
        assertEquals(screen.getString(R.string.inter_conn_weak), ShadowToast.getTextOfLatestToast());
        assertEquals(6, screen.recyclerView.getAdapter().getItemCount());
    }
}
