package app.match.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MixedAdapter;
import app.model.MatchResponse;

import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

/**
 * Upcoming tab: fetches the full list on create and on every pull, replacing the previous
 * contents.
 */
public class UpcomingMatchesFragment extends BaseFragment {
    /**
     * Set once in onCreateView and used for the toasts shown from the callbacks.
     */
    public Context context;
    public RecyclerView upcomingList;
    public SwipeRefreshLayout swipeRefresh;
    public MixedAdapter upcomingAdapter;
    public ArrayList<MatchResponse.MatchData> upcomingMatches;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_navigation_upcomming, container, false);
        
        // Initialize context
        context = i();

        // Set up upcoming matches list
        upcomingList = rootView.findViewById(R.id.recyclerUpcoming);
        upcomingList.setLayoutManager(new LinearLayoutManager(i().getApplicationContext()));
        upcomingList.setItemAnimator(new DefaultItemAnimator());

        // Set up swipe refresh
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new UpcomingRefreshListener(this));
        swipeRefresh.setColorSchemeResources(
                R.color.colorAccent, R.color.colorPrimaryDark, 
                R.color.colorPrimary, R.color.colorAccent
        );

        // Load matches
        loadUpcomingMatches();

        return rootView;
    }

    @Override
    public void onResume() {
        T = true;
    }

    /**
     * Load upcoming matches from the API
     */
    public void loadUpcomingMatches() {
        try {
            // When i() returns null, nothing is requested and no toast is shown.
            if (i() != null) {
                if (isNetworkAvailable()) {
                    // Started only when a request is actually sent. Every outcome below stops it.
                    startRefreshing(swipeRefresh);

                    createApiService(apiUrl)
                        .getUpcomingMatches()
                        .c(new jc.d_2<MatchResponse>() {
                            @Override
                            public void b(jc.b_2<MatchResponse> call, jc.z_2<MatchResponse> response) {
                                try {
                                    // Stopped first, so the spinner ends even if handling the body
                                    // throws. The later stop calls repeat it.
                                    stopRefreshing(swipeRefresh);
                                    
                                    // Success comes from a flag in the body, not from the HTTP
                                    // status.
                                    if (response.b.isSuccess()) {
                                        // Initialize list
                                        upcomingMatches = new ArrayList<>();

                                        // Process matches if available
                                        int listSize = response.b.getData().size();
                                        // A successful but empty list leaves the current adapter
                                        // as it is.
                                        if (listSize > 0) {
                                            for (int i = 0; i < listSize; i++) {
                                                // Copy match data
                                                MatchResponse.MatchData match = 
                                                    new MatchResponse.MatchData();
                                                // Each match is rebuilt field by field into a new
                                                // object. A field added to MatchData must be
                                                // copied here too, or it is lost.
                                                match.setMatchDate(((MatchResponse.MatchData) response.b.getData().get(i)).getMatchDate());
                                                match.setTitle(((MatchResponse.MatchData) response.b.getData().get(i)).getTitle());
                                                match.setMatchTime(((MatchResponse.MatchData) response.b.getData().get(i)).getMatchTime());
                                                match.setTeamA(((MatchResponse.MatchData) response.b.getData().get(i)).getTeamA());
                                                match.setTeamAImage(((MatchResponse.MatchData) response.b.getData().get(i)).getTeamAImage());
                                                match.setTeamBImage(((MatchResponse.MatchData) response.b.getData().get(i)).getTeamBImage());
                                                match.setTeamB(((MatchResponse.MatchData) response.b.getData().get(i)).getTeamB());
                                                match.setVenue(((MatchResponse.MatchData) response.b.getData().get(i)).getVenue());
                                                match.setMatchId(((MatchResponse.MatchData) response.b.getData().get(i)).getMatchId());

                                                // Add to list
                                                upcomingMatches.add(match);
                                            }

                                            // Set up adapter and display matches
                                            upcomingAdapter = new MixedAdapter(i(), upcomingMatches, false);
                                            // A new adapter for each load, built from the new
                                            // list.
                                            upcomingList.setAdapter(upcomingAdapter);
                                            upcomingAdapter.a.b();
                                            stopRefreshing(swipeRefresh);
                                        }
                                    } else {
                                        // Handle error
                                        stopRefreshing(swipeRefresh);
                                        // A body that reports failure shows the API error toast; a
                                        // transport failure shows the weak-connection toast below.
                                        showToast(context, C(R.string.api_error));
                                    }
                                } catch (Exception e) {
                                    // Any exception while handling the response clears the spinner
                                    // but shows no toast.
                                    stopRefreshing(swipeRefresh);
                                }
                            }

                            @Override
                            public void a(jc.b_2<MatchResponse> call, Throwable t) {
                                // Handle network failure
                                stopRefreshing(swipeRefresh);
                                showToast(context, C(R.string.inter_conn_weak));
                            }
                        });
                } else {
                    // Show no internet message
                    showToast(context, C(R.string.no_internet));
                }
            }
        } catch (Exception e) {
        }
    }
}
