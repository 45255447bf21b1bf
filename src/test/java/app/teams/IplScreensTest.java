/*
 * Robolectric tests open the IPL screens through the same clicks and intents the app uses, then
 * check squads, player details, the winners list, record lists and venue details. setUp swaps the
 * AdManager singleton for a subclass whose showNativeAd only records the container, and zeroes the
 * interstitial counters, so no ad loads and requests can be counted. The helpers chain together:
 * host places a fragment in an activity, click returns the intent a click started, launch checks
 * that intent's target and builds the screen, and row binds any RecyclerView position on demand.
 * tearDown clears Glide and the manager statics, which would otherwise outlive the test.
 */
package app.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.personal.adsdk.InterstitialAdManager;
import com.welmevia.cricketapp.livecricketscore.R;
import com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL.PlayerDetails;
import com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL.RecordPreviewActivity;
import com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL.Team_Preview;
import com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL.Vennu_Details;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ads.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The IPL screens, launched as the app launches them, with no ad to show. */
@RunWith(RobolectricTestRunner.class)
public class IplScreensTest {
    /** Containers the screens asked a native ad for. */
    final List<ViewGroup> nativeRequests = new ArrayList<>();

    @Before
    public void setUp() {
        // adEnabled, innerClickCountSwAd and backPressAdLimit start at 0 in every test; the resume
        // test turns adEnabled on itself.
        AdManager.adEnabled = 0;
        AdManager.innerClickCountSwAd = 0;
        AdManager.backPressAdLimit = 0;
        // The override records each native request instead of loading one, so screens never attach
        // ad views and nativeRequests keeps calls in order.
        AdManager.instance = new AdManager() {
            @Override
            public void showNativeAd(ViewGroup container, String[] colors, String size, String admobId,
                                     String admob2Id, String fbId, String topOnId) {
                nativeRequests.add(container);
            }
        };
        // The static singleton, pending callback and show count are reset so the back-press test
        // can expect a count of exactly 1.
        InterstitialAdManager.instance = null;
        InterstitialAdManager.pendingCallback = null;
        InterstitialAdManager.showCounter = 0;
    }

    @After
    public void tearDown() {
        // Statics outlive the test: Glide keeps this test's context, AdManager the recording instance.
        Glide.tearDown();
        AdManager.instance = null;
        AdManager.adEnabled = 0;
    }

    /** A fragment alone in an activity, as the navigation screens host it. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Clicks the view and returns the screen it started. */
    static Intent click(Activity activity, View view) {
        view.performClick();
        // Idling runs any posted click handling first; getNextStartedActivity also consumes the
        // intent, so each click yields its own.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // Fails early if the click opened a different screen than the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets work posted during setup, such as resume-time ad requests, run before the checks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Binds row position of the RecyclerView's adapter into a new holder. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Creates and binds through the adapter rather than the laid-out list, so any position can
        // be read even when off screen; the view type is asked first so mixed lists get the right
        // holder.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    static PlayerAdapter squad(Team_Preview preview) {
        // The cast fails if a screen sets an adapter other than PlayerAdapter on this ListView.
        return (PlayerAdapter) ((ListView) preview.findViewById(R.id.TeamDetailsListView)).getAdapter();
    }

    @Test
    public void eachTeamTileOpensItsSquadAndARowOpensThePlayer() {
        FragmentActivity grid = host(new IplTeamsFragment());
        // Each row holds the tile id, the fragment class Team_Preview should show, the squad size,
        // the first player's name and the team picture resource.
        Object[][] teams = {
                {R.id.team_mi, MiTeamFragment.class, 24, "Rohit Sharma", R.drawable.mi},
                {R.id.team_csk, TeamCskFragment.class, 25, "Ruturaj Gaikwad", R.drawable.csk},
                {R.id.team_kkr, KkrTeamFragment.class, 22, "Rinku Singh", R.drawable.kkr},
                {R.id.team_sh, SrhTeamFragment.class, 25, "Aiden Markram", R.drawable.srh},
                {R.id.team_rcb, RcbTeamFragment.class, 25, "Virat Kohli", R.drawable.rcb},
                {R.id.team_dc, TeamDcFragment.class, 25, "Prithvi Shaw", R.drawable.dc},
                {R.id.team_pk, PbksTeamFragment.class, 22, "Bhanuka Rajapaksa", R.drawable.kings},
                {R.id.team_gt, GtSquadFragment.class, 25, "Shubman Gill", R.drawable.gt},
                {R.id.team_lsg, LsgTeamFragment.class, 25, "Manan Vohra", R.drawable.lsg},
                {R.id.team_rr, RrTeamFragment.class, 25, "Yashasvi Jaiswal", R.drawable.rr}};
        Team_Preview preview = null;
        // Gathers photos across all squads; add returns false on a repeat, which only the team
        // picture may cause.
        Set<Integer> photos = new HashSet<>();
        for (Object[] team : teams) {
            // Every click is on the same grid; the last Team_Preview is kept for the checks after
            // the loop.
            preview = launch(Team_Preview.class, click(grid, grid.findViewById((Integer) team[0])));
            Fragment shown = preview.getSupportFragmentManager().findFragmentById(R.id.Team_Preview);
            assertEquals(team[1], shown.getClass());
            PlayerAdapter players = squad(preview);
            assertEquals(team[2], players.getCount());
            assertEquals(team[3], players.getItem(0).name);
            // A player photo is that player's own; players without one show the team picture.
            for (int i = 0; i < players.getCount(); i++) {
                int photo = players.getItem(i).image;
                // Two players sharing a drawable other than their team's picture fail here, with
                // the second player's name as the message.
                assertTrue(players.getItem(i).name, photos.add(photo) || photo == (Integer) team[4]);
            }
        }

        // The last squad opened is Rajasthan's: the captain's row carries the role, overseas players the marker.
        PlayerAdapter rr = squad(preview);
        ListView list = preview.findViewById(R.id.TeamDetailsListView);
        // A role other than the string "Null" marks a captain and a nation other than India marks
        // an overseas player; the loop keeps the last match of each, while parag is a row that is
        // neither.
        int captain = -1, overseas = -1, parag = -1;
        for (int i = 0; i < rr.getCount(); i++) {
            if (!rr.getItem(i).role.equals("Null")) captain = i;
            if (!rr.getItem(i).nation.equals("India")) overseas = i;
            if (rr.getItem(i).name.equals("Riyan Parag")) parag = i;
        }
        // getView with a null convertView inflates a fresh row each call, so no check reads a
        // recycled row.
        assertEquals(View.VISIBLE, rr.getView(captain, null, list).findViewById(R.id.Role).getVisibility());
        assertEquals(View.GONE, rr.getView(parag, null, list).findViewById(R.id.Role).getVisibility());
        assertEquals(View.VISIBLE, rr.getView(overseas, null, list).findViewById(R.id.imageForeign).getVisibility());
        assertEquals(View.GONE, rr.getView(parag, null, list).findViewById(R.id.imageForeign).getVisibility());

        PlayerInfo player = rr.getItem(parag);
        // The row from getView is never attached to the list, so opening PlayerDetails shows the
        // click listener sits on the row view itself.
        PlayerDetails details = launch(PlayerDetails.class, click(preview, rr.getView(parag, null, list)));
        assertEquals("Riyan Parag", text(details, R.id.PlayerName));
        assertEquals(player.category, text(details, R.id.PlayerCat));
        assertEquals(player.nation, text(details, R.id.PlayerNation));
        assertEquals(player.batting, text(details, R.id.BattingStyle));
        assertEquals(player.bowling, text(details, R.id.BowlingStyle));
        assertEquals(player.dob, text(details, R.id.DOB));
        // Debut and price are compared with fixed strings rather than with PlayerInfo fields.
        assertEquals("2019", text(details, R.id.IplDebut));
        assertEquals("-", text(details, R.id.PricePaid));
        ImageView photo = details.findViewById(R.id.PlayerImg);
        // getCreatedFromResId compares the drawable's source resource instead of its pixels.
        assertEquals(R.drawable.rr1_9, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void screensAskForTheirNativeAdsWhenResumed() {
        // With ads on, resuming Team_Preview asks for one native, placed into its own
        // native_container.
        AdManager.adEnabled = 1;
        Team_Preview kkr = launch(Team_Preview.class, new Intent(Robolectric.setupActivity(Activity.class), Team_Preview.class)
                .putExtra("Team", "Kkr"));
        assertEquals(1, nativeRequests.size());
        assertSame(kkr.findViewById(R.id.native_container), nativeRequests.get(0));
        // The teams and venues grids fill the three slots of their host.
        host(new IplTeamsFragment());
        host(new VennuFragment());
        assertEquals(7, nativeRequests.size());
    }

    @Test
    public void backOnADetailScreenLeavesThroughTheInterstitialStep() {
        Team_Preview preview = launch(Team_Preview.class, new Intent(Robolectric.setupActivity(Activity.class), Team_Preview.class)
                .putExtra("Team", "Mi"));
        // Leaving counts one interstitial show even with ads off, so back always passes through
        // InterstitialAdManager.
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
        assertEquals(1, InterstitialAdManager.showCounter);
    }

    @Test
    public void winnersListShowsEverySeasonBetweenAdRows() throws InterruptedException {
        FragmentActivity activity = host(new IplWinnersFragment());
        RecyclerView list = activity.findViewById(R.id.rvList);
        // Of the 23 rows, every third position from 0 is an ad row, 8 in all, leaving 15 seasons
        // from 2022 down to 2008.
        assertEquals(23, list.getAdapter().getItemCount());
        int season = 2022;
        RecyclerView.ViewHolder row2019 = null;
        for (int position = 0; position < 23; position++) {
            RecyclerView.ViewHolder holder = row(list, position);
            // The rows keep the sizes of their layouts.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, holder.itemView.getLayoutParams().width);
            // Ad rows sit at 0, 3, 6 and so on; only the native container is checked there and the
            // season does not move.
            if (position % 3 == 0) {
                assertNotNull(holder.itemView.findViewById(R.id.native_container));
                continue;
            }
            assertEquals(String.valueOf(season), ((TextView) holder.itemView.findViewById(R.id.tvTitle)).getText().toString());
            // The comparison happens before the decrement, so the holder kept is the one titled
            // 2019.
            if (season-- == 2019) row2019 = holder;
        }
        // 15 decrements from 2022 leave 2007.
        assertEquals(2007, season);
        IplWinnersFragment.WinnersAdapter.WinnerViewHolder winner = (IplWinnersFragment.WinnersAdapter.WinnerViewHolder) row2019;
        assertEquals("Mumbai Indians", winner.winnerView.getText().toString());
        assertEquals("Chennai Super Kings", winner.runnerUpView.getText().toString());
        assertEquals("David Warner(SRH)", winner.orangeCapView.getText().toString());
        assertEquals("Imran Tahir(CSK)", winner.purpleCapView.getText().toString());
        assertEquals("Jasprit Bumrah(MI)", winner.manOfMatchView.getText().toString());
        assertEquals("Andre Russell(KKR)", winner.playerOfMatchView.getText().toString());
        // Glide loads the champion image asynchronously, so the loop idles the main looper for up
        // to ten seconds until a drawable appears.
        for (long end = System.currentTimeMillis() + 10000; winner.imageView.getDrawable() == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull("the champion image did not load", winner.imageView.getDrawable());

        // Back from a screen opened over it, the list is made again with each season once.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(23, ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    @Test
    public void aRecordCategoryOpensItsTopList() {
        FragmentActivity activity = host(new RecordCornersFragment());
        RecyclerView categories = activity.findViewById(R.id.rvList);
        // Eleven categories; position 0 is the one whose row is clicked.
        assertEquals(11, categories.getAdapter().getItemCount());
        RecyclerView.ViewHolder mostRun = row(categories, 0);
        assertEquals("Most Run", ((TextView) mostRun.itemView.findViewById(R.id.ivName)).getText().toString());

        RecordPreviewActivity preview = launch(RecordPreviewActivity.class, click(activity, mostRun.itemView));
        RecyclerView records = preview.findViewById(R.id.rvList);
        // Ten entries, each position zero-padded to two digits, so 1 shows as "01".
        assertEquals(10, records.getAdapter().getItemCount());
        View first = row(records, 0).itemView;
        assertEquals("01", ((TextView) first.findViewById(R.id.ivPos)).getText().toString());
        assertEquals("Virat Kholi", ((TextView) first.findViewById(R.id.ivName)).getText().toString());
        assertEquals("6411 Run", ((TextView) first.findViewById(R.id.ivScore)).getText().toString());
    }

    @Test
    public void aVenueOpensItsDetails() {
        FragmentActivity activity = host(new VennuFragment());
        // The tile with id stad6 opens Vennu_Details, whose texts are compared exactly.
        Vennu_Details venue = launch(Vennu_Details.class, click(activity, activity.findViewById(R.id.stad6)));
        assertEquals("DY Patil Stadium", text(venue, R.id.title));
        assertEquals("55000", text(venue, R.id.capacity));
        assertEquals("Sector 7, Nerul, Navi Mumbai, Maharashtra 400706", text(venue, R.id.address));
    }
}
