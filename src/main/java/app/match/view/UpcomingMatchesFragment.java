/*
 * Loads upcoming matches from the API into a vertical list, and reloads them when the user pulls
 * down. onCreateView sets up the list, registers UpcomingRefreshListener on the refresh layout and
 * loads once. Each load that finds a network starts the spinner and enqueues one request. Both the
 * response and failure callbacks stop the spinner again.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchesFragment extends BaseFragment {
    /**
     * Saved from getActivity in onCreateView. The toasts use it, including the one in onFailure.
     */
    public Context context;
    public RecyclerView upcomingList;
    public SwipeRefreshLayout swipeRefresh;
    public MixedAdapter upcomingAdapter;
    /**
     * Replaced by a new list on each successful response rather than added to, so a pull shows
     * only the latest answer.
     */
    public ArrayList<MatchResponse.MatchData> upcomingMatches;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_navigation_upcomming, container, false);
        
        // Initialize context
        context = getActivity();

        // Set up upcoming matches list
        upcomingList = rootView.findViewById(R.id.recyclerUpcoming);
        upcomingList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        upcomingList.setItemAnimator(new DefaultItemAnimator());

        // Set up swipe refresh
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        // Each pull calls loadUpcomingMatches through UpcomingRefreshListener.
        swipeRefresh.setOnRefreshListener(new UpcomingRefreshListener(this));
        swipeRefresh.setColorSchemeResources(
                R.color.colorAccent, R.color.colorPrimaryDark, 
                R.color.colorPrimary, R.color.colorAccent
        );

        // Load matches
        loadUpcomingMatches();

        return rootView;
    }

    /**
     * Nothing is reloaded on resume. The list changes only when the fragment is created or the
     * user pulls.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Load upcoming matches from the API
     */
    public void loadUpcomingMatches() {
        // Any exception thrown while building or enqueuing the request is swallowed.
        try {
            // When getActivity() returns null, nothing is requested and no toast is shown.
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    // The spinner is started only when a request is actually about to be enqueued.
                    startRefreshing(swipeRefresh);

                    createApiService(apiUrl)
                        .getUpcomingMatches()
                        .enqueue(new Callback<MatchResponse>() {
                            @Override
                            public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
                                try {
                                    // The spinner is stopped first, so every onResponse path ends
                                    // with it off, including one that throws. The later
                                    // stopRefreshing calls repeat this.
                                    stopRefreshing(swipeRefresh);
                                    
                                    // For a non-2xx reply Retrofit gives a null body, and the
                                    // exception this raises lands in the catch below. That path
                                    // stops the spinner but shows no toast. Only an answer whose
                                    // isSuccess() is false shows the api_error toast.
                                    if (response.body().isSuccess()) {
                                        // Initialize list
                                        upcomingMatches = new ArrayList<>();

                                        // Process matches if available
                                        int listSize = response.body().getData().size();
                                        // When the answer holds zero matches, the old adapter
                                        // stays attached and no notify happens. The screen keeps
                                        // whatever it showed before.
                                        if (listSize > 0) {
                                            for (int i = 0; i < listSize; i++) {
                                                // Copy match data
                                                MatchResponse.MatchData match = 
                                                    new MatchResponse.MatchData();
                                                // Each match is rebuilt field by field into a new
                                                // object. A field added to MatchData must be
                                                // copied here too, or it is lost.
                                                match.setMatchDate(response.body().getData().get(i).getMatchDate());
                                                match.setTitle(response.body().getData().get(i).getTitle());
                                                match.setMatchTime(response.body().getData().get(i).getMatchTime());
                                                match.setTeamA(response.body().getData().get(i).getTeamA());
                                                match.setTeamAImage(response.body().getData().get(i).getTeamAImage());
                                                match.setTeamBImage(response.body().getData().get(i).getTeamBImage());
                                                match.setTeamB(response.body().getData().get(i).getTeamB());
                                                match.setVenue(response.body().getData().get(i).getVenue());
                                                match.setMatchId(response.body().getData().get(i).getMatchId());
                                                // Each match gets the fragment's imageUrl as its
                                                // image base.
                                                match.setImageBaseUrl(imageUrl);

                                                // Add to list
                                                upcomingMatches.add(match);
                                            }

                                            // Set up adapter and display matches
                                            upcomingAdapter = new MixedAdapter(getActivity(), upcomingMatches, false);
                                            // A new MixedAdapter is attached on every non-empty
                                            // answer, and the false flag is passed each time.
                                            upcomingList.setAdapter(upcomingAdapter);
                                            upcomingAdapter.notifyDataSetChanged();
                                            stopRefreshing(swipeRefresh);
                                        }
                                    } else {
                                        // Handle error
                                        stopRefreshing(swipeRefresh);
                                        showToast(context, getString(R.string.api_error));
                                    }
                                } catch (Exception e) {
                                    stopRefreshing(swipeRefresh);
                                }
                            }

                            @Override
                            public void onFailure(Call<MatchResponse> call, Throwable t) {
                                // Handle network failure
                                stopRefreshing(swipeRefresh);
                                // Uses the context saved in onCreateView to read the
                                // weak-connection message.
                                showToast(context, context.getString(R.string.inter_conn_weak));
                            }
                        });
                } else {
                    // Show no internet message
                    showToast(context, getString(R.string.no_internet));
                }
            }
        } catch (Exception e) {
        }
    }
}
