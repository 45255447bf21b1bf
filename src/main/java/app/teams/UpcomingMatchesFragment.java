package app.teams;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import app.adapter.MixedAdapter;
import app.match.view.BaseFragment;
import app.model.MatchResponse;

import com.welmevia.cricketapp.livecricketscore.R;

import jc.b_2;
import jc.d_2;
import jc.z_2;

/**
 * Lists upcoming matches whose titles start with "IPL". A swipe down reloads them.
 */
public class UpcomingMatchesFragment extends BaseFragment {

    public ArrayList<MatchResponse.MatchData> matches;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public Context context4;
    public MixedAdapter adapter;

    public UpcomingMatchesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_i_p_l, container, false);
        // Kept for showing toasts from the callbacks.
        context4 = getActivity();
        recyclerView = view.findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new MatchRefreshListener(UpcomingMatchesFragment.this));
        refreshLayout.setColorSchemeResources(R.color.colorAccent ,
                R.color.colorPrimaryDark ,
                R.color.colorPrimary ,
                R.color.colorAccent);

        // The first load runs here, after recyclerView and refreshLayout are set.
        // loadUpcomingMatches depends on both.
        loadUpcomingMatches();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing while detached from an activity. Exceptions thrown here are dropped by the
     * outer catch, but that catch does not cover code inside the callbacks.
     */
    public void loadUpcomingMatches() {
        try {
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    startRefreshing(refreshLayout);
                    b_2<MatchResponse> call = createApiService(apiUrl).getMatchList();

                    call.c(new d_2<MatchResponse>() {
                        @Override
                        public void a(b_2<MatchResponse> call, Throwable t) {
                            stopRefreshing(refreshLayout);
                            showToast(context4, getString(R.string.inter_conn_weak));
                        }

                        @Override
                        public void b(b_2<MatchResponse> call, z_2<MatchResponse> response) {
                            try {
                                stopRefreshing(refreshLayout);
                                if (response.b.isSuccess()) {
                                    // The list is replaced, not added to, so repeated refreshes do
                                    // not duplicate matches.
                                    matches = new ArrayList<>();
                                    int responseSize = response.b.getData().size();
                                    // When the response has no data the adapter is left alone, and
                                    // the previous list stays on screen.
                                    if (responseSize > 0) {
                                        // Keep only IPL matches
                                        for (int i = 0; i < responseSize; i++) {
                                            MatchResponse.MatchData item = new MatchResponse.MatchData();
                                            // The match is case sensitive on the first three
                                            // characters. "IPL 2023, Match 5" is kept and "ipl
                                            // final" is dropped. A title shorter than three
                                            // characters, or a null title, throws. The catch below
                                            // then stops the whole update without a message.
                                            if (response.b.getData().get(i).getTitle().substring(0, 3).equals("IPL")) {
                                                item.setTitle(response.b.getData().get(i).getTitle());
                                                item.setTeamA(response.b.getData().get(i).getTeamA());
                                                item.setVenue(response.b.getData().get(i).getVenue());
                                                item.setTeamB(response.b.getData().get(i).getTeamB());
                                                item.setTeamAImage(response.b.getData().get(i).getTeamAImage());
                                                item.setMatchDate(response.b.getData().get(i).getMatchDate());
                                                item.setTeamBImage(response.b.getData().get(i).getTeamBImage());
                                                item.setMatchTime(response.b.getData().get(i).getMatchTime());
                                                item.setMatchId(response.b.getData().get(i).getMatchId());
                                                matches.add(item);
                                            }
                                        }

                                        // A new adapter is made on every successful load.
                                        adapter = new MixedAdapter(getActivity(), matches,false);
                                        recyclerView.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                        stopRefreshing(refreshLayout);
                                    }
                                } else {
                                    stopRefreshing(refreshLayout);
                                    showToast(context4, getString(R.string.api_error));
                                }
                            } catch (Exception e) {
                                stopRefreshing(refreshLayout);
                            }
                        }
                    });
                    // Returning here keeps the no-internet toast for the offline path only.
                    return;
                }
                showToast(context4, getString(R.string.no_internet));
            }
        }catch (Exception ignore){}
    }


}
