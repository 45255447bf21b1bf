/*
 * Shows upcoming IPL matches in a pull-to-refresh list. onCreateView wires up the RecyclerView and
 * SwipeRefreshLayout and starts the first load; later loads come from MatchRefreshListener.
 * loadUpcomingMatches checks for a network and enqueues an asynchronous match-list request through
 * BaseFragment helpers. On a successful body it copies only the entries whose title starts with
 * IPL into matches, then installs a new MixedAdapter. Failures stop the spinner and show a toast.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchesFragment extends BaseFragment {

    /**
     * Replaced with a new list on each successful response, never appended to, so a refresh drops
     * earlier results.
     */
    public ArrayList<MatchResponse.MatchData> matches;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Saved in onCreateView and used by the request callbacks to show toasts.
     */
    public Context activityContext;
    /**
     * Rebuilt on every successful non-empty response rather than updated in place.
     */
    public MixedAdapter adapter;

    public UpcomingMatchesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_i_p_l, container, false);
        activityContext = getActivity();
        recyclerView = view.findViewById(R.id.recyclerUpcoming);
        // The layout manager is built from the application context, but the adapter later gets the
        // activity itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new MatchRefreshListener(UpcomingMatchesFragment.this));
        refreshLayout.setColorSchemeResources(R.color.colorAccent ,
                R.color.colorPrimaryDark ,
                R.color.colorPrimary ,
                R.color.colorAccent);

        // The first load runs only after recyclerView and refreshLayout are assigned, since the
        // callbacks use both.
        loadUpcomingMatches();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadUpcomingMatches() {
        try {
            // With no activity attached, nothing is requested and no toast is shown.
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    // The spinner starts before the request is queued. Each callback stops it as
                    // its first step.
                    startRefreshing(refreshLayout);
                    Call<MatchResponse> call = createApiService(apiUrl).getMatchList();

                    // enqueue returns at once. The callbacks run later, and on Android Retrofit
                    // delivers them on the main thread.
                    call.enqueue(new Callback<MatchResponse>() {
                        @Override
                        public void onFailure(Call<MatchResponse> call, Throwable t) {
                            stopRefreshing(refreshLayout);
                            showToast(activityContext, activityContext.getString(R.string.inter_conn_weak));
                        }

                        @Override
                        public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
                            try {
                                stopRefreshing(refreshLayout);
                                // If the body is null, this throws and the catch below only stops
                                // the spinner, so the list on screen stays as it was.
                                if (response.body().isSuccess()) {
                                    matches = new ArrayList<>();
                                    int responseSize = response.body().getData().size();
                                    // An empty data list leaves the old adapter in place, even
                                    // though matches has already been reset to an empty list.
                                    if (responseSize > 0) {
                                        // Keep only IPL matches
                                        for (int i = 0; i < responseSize; i++) {
                                            MatchResponse.MatchData item = new MatchResponse.MatchData();
                                            // The match is case sensitive on the first three
                                            // characters. "IPL 2023, Match 5" is kept and "ipl
                                            // final" is dropped. A title shorter than three
                                            // characters, or a null title, is dropped too.
                                            if (String.valueOf(response.body().getData().get(i).getTitle()).startsWith("IPL")) {
                                                item.setTitle(response.body().getData().get(i).getTitle());
                                                item.setTeamA(response.body().getData().get(i).getTeamA());
                                                item.setVenue(response.body().getData().get(i).getVenue());
                                                item.setTeamB(response.body().getData().get(i).getTeamB());
                                                item.setTeamAImage(response.body().getData().get(i).getTeamAImage());
                                                item.setMatchDate(response.body().getData().get(i).getMatchDate());
                                                item.setTeamBImage(response.body().getData().get(i).getTeamBImage());
                                                item.setMatchTime(response.body().getData().get(i).getMatchTime());
                                                item.setMatchId(response.body().getData().get(i).getMatchId());
                                                // Each kept item takes its image base URL from the
                                                // fragment, not from the response.
                                                item.setImageBaseUrl(imageUrl);
                                                matches.add(item);
                                            }
                                        }

                                        // For example, 5 entries with 2 IPL titles give an adapter
                                        // over 2 matches. If no title matches, an empty adapter
                                        // replaces the old one. The false flag is passed unchanged
                                        // to MixedAdapter.
                                        adapter = new MixedAdapter(getActivity(), matches,false);
                                        recyclerView.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                        stopRefreshing(refreshLayout);
                                    }
                                } else {
                                    stopRefreshing(refreshLayout);
                                    showToast(activityContext, getString(R.string.api_error));
                                }
                            } catch (Exception e) {
                                // Any exception while building the list only stops the spinner. No
                                // toast is shown.
                                stopRefreshing(refreshLayout);
                            }
                        }
                    });
                    // Returning here limits the no-internet toast to the offline case.
                    return;
                }
                showToast(activityContext, getString(R.string.no_internet));
            }
        }catch (Exception ignore){}
    }


}
