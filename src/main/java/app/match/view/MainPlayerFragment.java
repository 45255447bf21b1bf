/*
 * Loads one match's players from the network and shows them as two team lists in a tabbed pager.
 * onCreateView binds the views, hooks pull-to-refresh to loadTeams, starts the first load, then
 * builds the pager from two child fragments. loadTeams enqueues an asynchronous request. Its
 * callback splits the players into teamAPlayers and teamBPlayers, titles the tabs through
 * setTabTitles and gives each child fragment's recyclerView a new BattingRowsAdapter. The callback
 * reads pagerAdapter, which onCreateView assigns only after calling loadTeams, so it relies on the
 * response arriving after onCreateView returns.
 */
package app.match.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;
import com.welmevia.cricketapp.livecricketscore.WelmeVia_UtilityTeam.LiveCricket_SwipePagerView;
import com.welmevia.cricketapp.livecricketscore.R;
import com.google.android.material.tabs.TabLayout;
import com.personal.adsdk.My_App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import app.adapter.FragmentListPagerAdapter;
import app.adapter.BattingRowsAdapter;
import ads.AdManager;
import model.PlayerResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two-page player view: one tab per team, a pager holding TeamAPlayersFragment then
 * TeamBPlayersFragment, and pull-to-refresh that reloads the lists.
 */
public class MainPlayerFragment extends BaseFragment {
    /**
     * Handed to FragmentListPagerAdapter; cleared and refilled in each onCreateView so a recreated
     * view starts from exactly two fresh child fragments.
     */
    public List<Fragment> fragments = new Vector<>();
    public TabLayout tabLayout;
    public LiveCricket_SwipePagerView viewPager;
    public FragmentListPagerAdapter pagerAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout mainLayout;
    public LinearLayout noDataLayout;
    /**
     * Replaced with fresh lists on each successful response, even before the emptiness check, so a
     * refresh never appends to an earlier result.
     */
    public ArrayList<PlayerResponse.Player> teamAPlayers, teamBPlayers;
    /**
     * Set from getActivity() in onCreateView and used by the request callbacks for toast text,
     * separately from the context field set in onCreate.
     */
    public Context activeContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_player, container, false);
        My_App.getInstance();
        this.activeContext = getActivity();

        mainLayout = view.findViewById(R.id.mainLL);
        noDataLayout = view.findViewById(R.id.noDataLy);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.pager);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);

        // A pull gesture calls loadTeams again through MainPlayerRefreshListener.
        swipeRefresh.setOnRefreshListener(new MainPlayerRefreshListener(this));


        swipeRefresh.setColorSchemeResources(
                R.color.purple_200,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.purple_200
        );

        // Started before the pager exists; the callback that needs pagerAdapter runs only when the
        // response arrives.
        loadTeams();


        // Page 0 is TeamAPlayersFragment and page 1 is TeamBPlayersFragment. The casts in loadTeams
        // depend on this order.
        this.fragments.clear();
        this.fragments.add(new TeamAPlayersFragment());
        this.fragments.add(new TeamBPlayersFragment());
        // The tab count is read once, now, before any response has arrived; setTabTitles adds or
        // renames the tabs later.
        this.pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), this.tabLayout.getTabCount(), this.fragments);
        this.viewPager.setAdapter(this.pagerAdapter);
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The native ad is requested on every resume, only when AdManager.adEnabled is 1, into a
        // container looked up in the activity's layout rather than this fragment's view.
        if (AdManager.adEnabled == 1) {
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
        }
    }


    /**
     * Does nothing while detached and only shows a toast when offline. Otherwise it shows the
     * refresh indicator and enqueues the player request, whose callback both fills the lists and
     * stops the indicator.
     */
    public void loadTeams() {
        try {
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    startRefreshing(swipeRefresh);
                    HashMap<String, String> params = new HashMap<>();
                    // The match id comes from the static field on WelmeVia_MainActivityLiveCricket
                    // and is sent as text under the key MatchId.
                    params.put("MatchId", "" + WelmeVia_MainActivityLiveCricket.matchId);

                    createApiService(apiUrl).getPlayerList(params).enqueue(new Callback<PlayerResponse>() {
                        @Override
                        public void onFailure(Call<PlayerResponse> call, Throwable t) {
                            // A transport failure stops the indicator and shows the
                            // weak-connection toast through activeContext.
                            stopRefreshing(swipeRefresh);
                            showToast(activeContext, activeContext.getString(R.string.inter_conn_weak));
                        }

                        @Override
                        public void onResponse(Call<PlayerResponse> call, Response<PlayerResponse> response) {
                            try {
                                // A null body throws here and lands in the catch below, which only
                                // stops the indicator.
                                if (response.body().isSuccess()) {
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                    mainLayout.setVisibility(View.VISIBLE);
                                    noDataLayout.setVisibility(View.GONE);
                                    teamAPlayers = new ArrayList<>();
                                    teamBPlayers = new ArrayList<>();

                                    int playerCount = response.body().getData().size();
                                    // Zero players switches to the no-data layout instead of
                                    // touching the pager.
                                    if (playerCount > 0) {
                                        String teamATitle = null, teamBTitle = null;
                                        for (int i = 0; i < playerCount; i++) {
                                            // Case-insensitive exact match: "team a" goes to team
                                            // A, while "Team B", "Team C" or any other name goes
                                            // to team B. A null team name throws and abandons the
                                            // whole update through the catch.
                                            if (response.body().getData().get(i).getTeamName().equalsIgnoreCase("Team A")) {
                                                // Each title is overwritten by every entry of its
                                                // team, so the last one wins, formatted as name,
                                                // score in brackets and a trailing space, e.g. "Name
                                                // (120/3) ". A team with no entries keeps a null
                                                // title.
                                                teamATitle = response.body().getData().get(i).getName() + " (" + response.body().getData().get(i).getScore() + ") ";
                                                teamAPlayers.add(response.body().getData().get(i));
                                            } else {
                                                teamBTitle = response.body().getData().get(i).getName() + " (" + response.body().getData().get(i).getScore() + ") ";
                                                teamBPlayers.add(response.body().getData().get(i));
                                            }
                                        }
                                        setTabTitles(teamATitle, teamBTitle);

                                        // Each list is handed to BattingRowsAdapter with that
                                        // child fragment's own activity and playerImageUrl; this
                                        // needs the child's recyclerView field to be set already.
                                        TeamAPlayersFragment firstFragment = (TeamAPlayersFragment) pagerAdapter.getItem(0);
                                        BattingRowsAdapter teamAAdapter = new BattingRowsAdapter(firstFragment.getActivity(), teamAPlayers, firstFragment.playerImageUrl);
                                        firstFragment.recyclerView.setAdapter(teamAAdapter);

                                        TeamBPlayersFragment secondFragment = (TeamBPlayersFragment) pagerAdapter.getItem(1);
                                        BattingRowsAdapter teamBAdapter = new BattingRowsAdapter(secondFragment.getActivity(), teamBPlayers, secondFragment.playerImageUrl);
                                        secondFragment.recyclerView.setAdapter(teamBAdapter);


                                        // The indicator stops only after both adapters are set; an
                                        // exception before this point reaches the catch, which
                                        // stops it instead.
                                        stopRefreshing(swipeRefresh);
                                    } else {
                                        stopRefreshing(swipeRefresh);

                                        noDataLayout.setVisibility(View.VISIBLE);
                                        mainLayout.setVisibility(View.GONE);
                                        swipeRefresh.setVisibility(View.GONE);
                                    }
                                } else {
                                    // An answer without success only stops the indicator.
                                    stopRefreshing(swipeRefresh);
                                }

                            } catch (Exception e) {
                                // Any failure while reading the body or updating views stops the
                                // indicator and keeps whatever the views showed before.
                                stopRefreshing(swipeRefresh);
                            }
                        }
                    });

                } else {
                    // Offline: only a toast appears; the indicator is not started and no request
                    // is made.
                    showToast(activeContext, getString(R.string.no_internet));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * When the tab layout is empty, creates two tabs in order team1, team2; with any other count
     * it renames tabs 0 and 1 in place, skipping positions that do not exist. A null title gives
     * that tab null text. Example: with two tabs present, only the titles change and no tab is
     * added.
     */
    public void setTabTitles(String team1, String team2) {
        try {
            if (tabLayout.getTabCount() == 0) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(team1);
                tabLayout.addTab(tab);

                tab = tabLayout.newTab();
                tab.setText(team2);
                tabLayout.addTab(tab);
            } else if (tabLayout.getTabCount() >= 0) {
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                if (tab != null) tab.setText(team1);
                tab = tabLayout.getTabAt(1);
                if (tab != null) tab.setText(team2);
            }
        } catch (Exception ignored) {
        }
        // Runs after the try, whether or not it failed.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}
