package app.match.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevia.cricketapp.livecricketscore.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import ads.AdManager;
import app.adapter.MatchAdapter;
import app.listener.RecyclerItemClickListener;
import app.model.MatchListResponse;
import app.model.MatchListResponse.MatchInfo;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Results tab: loads rows 1 to 15 first, then a wider range on each pull, and appends every
 * response to resultMatches.
 */
public class ResultMatchesFragment extends BaseFragment {

    public View rootView;

    public ArrayList<MatchInfo> resultMatches;

    public SwipyRefreshLayout resultRefresh;

    public RecyclerView resultList;

    public MatchAdapter resultAdapter;

    /**
     * Used only for the first request; later ranges come from endRow alone.
     */
    public int startRow;

    /**
     * The last row requested so far. ResultRefreshListener doubles it on each pull.
     */
    public int endRow;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_result_match, container, false);

        // Initialize data collections
        resultMatches = new ArrayList<>();
        
        // Set up results list
        resultList = rootView.findViewById(R.id.recyclerMatches);
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultList.setItemAnimator(new DefaultItemAnimator());
        resultList.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), resultList, new ResultMatchClickListener(this))
        );

        // Set up swipe refresh
        resultRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        resultRefresh.setOnRefreshListener(new ResultRefreshListener(this));
        resultRefresh.setColorSchemeResources(
                R.color.colorAccent, R.color.colorPrimaryDark, 
                R.color.colorPrimary, R.color.colorAccent
        );
        
        // Initialize pagination
        startRow = 1;
        endRow = 15;
        // Requests rows 1 to 15.
        loadMatches(startRow, endRow);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AdManager.adEnabled == 1) {
        }
    }

    /**
     * Load match results from the API
     * @param start Starting index for pagination
     * @param end Ending index for pagination
     */
    public void loadMatches(final int start, final int end) {
        // start and end are sent as decimal strings. Without network nothing is requested and the
        // user is not told.
        try {
            if (isNetworkAvailable()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("start", start + "");
                params.put("end", end + "");
                
                createApiService(apiUrl).getMatchResults(params).enqueue(new Callback<MatchListResponse>() {
                    @Override
                    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
                        try {
                            // Non-200 responses leave the list unchanged.
                            if (response.code() == 200) {
                                // Add matches to list if available
                                if (response.body().getMatches().size() > 0) {
                                    for (int i = 0; i < response.body().getMatches().size(); i++) {
                                        // Rows are appended and never cleared, so the list grows
                                        // with each pull. Nothing here removes duplicates.
                                        resultMatches.add(response.body().getMatches().get(i));
                                    }
                                    
                                    // Set up adapter and display matches
                                    resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    // The layout manager and adapter are rebuilt for every
                                    // non-empty response, and the list is then scrolled to the
                                    // requested start row (counted from 1, ad rows left out).
                                    resultAdapter = new MatchAdapter(getActivity(), resultMatches, imageUrl);
                                    resultList.setAdapter(resultAdapter);
                                    resultList.scrollToPosition(MatchAdapter.positionOf(start - 1));
                                    resultAdapter.notifyDataSetChanged();
                                }
                                
                                // Update UI
                                if (resultAdapter != null) {
                                    resultAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Call<MatchListResponse> call, Throwable t) {
                        // Failures only log; rows already loaded stay in place.
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            }
        } catch (Exception e) {
        }
    }
}
