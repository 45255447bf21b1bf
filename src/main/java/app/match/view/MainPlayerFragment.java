package app.match.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.o_2;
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

import app.adapter.SimilarPlayersAdapter;
import ads.AdManager;
import common.MatchPagerAdapter;
import dto.PlayerListResponse;
import jc.b_2;
import jc.d_2;
import jc.z_2;

/**
 * Two-page player view: one tab per team, a pager holding TeamBFragment then TeamAFragment, and
 * pull-to-refresh that reloads the lists.
 */
public class MainPlayerFragment extends BaseFragment {
    public List<o_2> fragments = new Vector<>();
    public TabLayout tabLayout;
    public LiveCricket_SwipePagerView viewPager;
    public MatchPagerAdapter pagerAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout mainLayout;
    public LinearLayout noDataLayout;
    public ArrayList<PlayerListResponse.Player> teamAPlayers, teamBPlayers;
    public Context activeContext;

    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_player, container, false);
        My_App.a();
        Context context = i();
        this.activeContext = context;

        mainLayout = view.findViewById(R.id.mainLL);
        noDataLayout = view.findViewById(R.id.noDataLy);
        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (LiveCricket_SwipePagerView) view.findViewById(R.id.pager);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        swipeRefresh.setOnRefreshListener(new MainPlayerRefreshListener(this));


        swipeRefresh.setColorSchemeResources(
                R.color.purple_200,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.purple_200
        );

        // The response callback reads pagerAdapter, which is assigned below. The adapter therefore
        // has to exist before the response is handled.
        loadTeams();


        // Page 0 is TeamBFragment and page 1 is TeamAFragment. The casts in loadTeams depend on
        // this order.
        this.fragments.clear();
        this.fragments.add(new TeamBFragment());
        this.fragments.add(new TeamAFragment());
        // The tab count is read before setTabTitles has added any tabs.
        this.pagerAdapter = new MatchPagerAdapter(i().p(), this.tabLayout.getTabCount(), this.fragments);
        this.viewPager.setAdapter(this.pagerAdapter);
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
        return view;
    }

    @Override
    public void Q() {
        T = true;
        // The native ad is requested only when AdManager.adEnabled is 1.
        if (AdManager.adEnabled == 1) {
            AdManager.getInstance(i()).showNativeAd((ViewGroup) i().findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookBannerIds2[1], AdManager.topOnIds[1]);
        }
    }


    public void loadTeams() {
        try {
            if (i() != null) {
                if (isNetworkAvailable()) {
                    startRefreshing(swipeRefresh);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("MatchId", "" + WelmeVia_MainActivityLiveCricket.L);

                    createApiService(apiUrl).getPlayerList(hashMap).c(new d_2<PlayerListResponse>() {
                        @Override
                        public void a(b_2<PlayerListResponse> call, Throwable t) {
                            stopRefreshing(swipeRefresh);
                            showToast(activeContext, C(R.string.inter_conn_weak));
                        }

                        @Override
                        public void b(b_2<PlayerListResponse> call, z_2<PlayerListResponse> response) {
                            try {
                                if (response.b.b()) {
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                    mainLayout.setVisibility(View.VISIBLE);
                                    noDataLayout.setVisibility(View.GONE);
                                    teamAPlayers = new ArrayList<>();
                                    teamBPlayers = new ArrayList<>();

                                    int lenght = response.b.a().size();
                                    if (lenght > 0) {
                                        String team1NameStr = null, team2NameStr = null;
                                        for (int i = 0; i < lenght; i++) {
                                            // "Team A" (any case) goes to teamAPlayers, every
                                            // other name to teamBPlayers. Each tab title comes
                                            // from the last entry seen for its team, e.g. "Name
                                            // (Score) ". A team with no entries gets a null title.
                                            if (response.b.a().get(i).getTeamName().equalsIgnoreCase("Team A")) {
                                                team1NameStr = response.b.a().get(i).getName() + " (" + response.b.a().get(i).getScore() + ") ";
                                                teamAPlayers.add(response.b.a().get(i));
                                            } else {
                                                team2NameStr = response.b.a().get(i).getName() + " (" + response.b.a().get(i).getScore() + ") ";
                                                teamBPlayers.add(response.b.a().get(i));
                                            }
                                        }
                                        setTabTitles(team1NameStr, team2NameStr);

                                        // teamAPlayers go to page 0 and teamBPlayers to page 1. If
                                        // a page's recyclerView is not created yet, the exception
                                        // ends in the catch below.
                                        TeamBFragment firstFragment = (TeamBFragment) pagerAdapter.getFragment(0);
                                        SimilarPlayersAdapter adapter = new SimilarPlayersAdapter(firstFragment.i(), teamAPlayers, firstFragment.tabKey);
                                        firstFragment.recyclerView.setAdapter(adapter);

                                        TeamAFragment secondFragment = (TeamAFragment) pagerAdapter.getFragment(1);
                                        SimilarPlayersAdapter adapter2 = new SimilarPlayersAdapter(secondFragment.i(), teamBPlayers, secondFragment.tabKey);
                                        secondFragment.recyclerView.setAdapter(adapter2);


                                        stopRefreshing(swipeRefresh);
                                    } else {
                                        // An empty list shows the no-data layout and hides
                                        // swipeRefresh. That also removes the pull gesture that
                                        // calls loadTeams.
                                        stopRefreshing(swipeRefresh);

                                        noDataLayout.setVisibility(View.VISIBLE);
                                        mainLayout.setVisibility(View.GONE);
                                        swipeRefresh.setVisibility(View.GONE);
                                    }
                                }

                            } catch (Exception e) {
                                // Any failure while filling the lists only stops the indicator.
                                stopRefreshing(swipeRefresh);
                            }
                        }
                    });

                } else {
                    // Offline: a toast only. The indicator is never started.
                    showToast(activeContext, C(R.string.no_internet));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * With no tabs, adds two tabs titled team1 then team2. Otherwise retitles the first two in
     * place, skipping missing ones. Errors are ignored, and gravity is set either way.
     */
    public void setTabTitles(String team1, String team2) {
        try {
            if (tabLayout.getTabCount() == 0) {
                TabLayout.g_2 tab = tabLayout.i();
                tab.a(team1);
                tabLayout.a(tab, tabLayout.q.isEmpty());

                tab = tabLayout.i();
                tab.a(team2);
                tabLayout.a(tab, tabLayout.q.isEmpty());
            } else if (tabLayout.getTabCount() >= 0) {
                TabLayout.g_2 tab = tabLayout.g(0);
                if (tab != null) tab.a(team1);
                tab = tabLayout.g(1);
                if (tab != null) tab.a(team2);
            }
        } catch (Exception ignored) {
        }
        tabLayout.setTabGravity(0);
    }
}
