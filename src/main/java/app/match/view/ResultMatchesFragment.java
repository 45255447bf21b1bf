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

import app.ads.AdManager;
import app.adapter.MatchAdapter;
import app.listener.MatchListAdapter;
import app.model.MatchListResponse;
import app.model.MatchListResponse.MatchInfo;

import java.util.ArrayList;
import java.util.HashMap;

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
     * Used only for the first request; later ranges come from pageSize alone.
     */
    public int currentPage;

    /**
     * Also the last row requested so far. ResultRefreshListener doubles it on each pull.
     */
    public int pageSize;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_result_match, container, false);

        // Initialize data collections
        resultMatches = new ArrayList<>();
        
        // Set up results list
        resultList = rootView.findViewById(R.id.recyclerMatches);
        resultList.setLayoutManager(new LinearLayoutManager(i()));
        resultList.setItemAnimator(new DefaultItemAnimator());
        resultList.F.add(
                new MatchListAdapter(i(), resultList, new app.match.view.ResultMatchClickListener(this))
        );

        // Set up swipe refresh
        resultRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        resultRefresh.setOnRefreshListener(new app.match.view.ResultRefreshListener(this));
        resultRefresh.setColorSchemeResources(
                R.color.colorAccent, R.color.colorPrimaryDark, 
                R.color.colorPrimary, R.color.colorAccent
        );
        
        // Initialize pagination
        currentPage = 1;
        pageSize = 15;
        // Requests rows 1 to 15.
        loadMatches(currentPage, pageSize);

        return rootView;
    }

    @Override
    public void onResume() {
        T = true;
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
                
                createApiService(apiUrl).getMatchResults(params).c(new jc.d_2<MatchListResponse>() {
                    @Override
                    public void b(jc.b_2<MatchListResponse> call, jc.z_2<MatchListResponse> response) {
                        try {
                            // Non-200 responses leave the list unchanged.
                            if (response.a.s == 200) {
                                // Add matches to list if available
                                if (response.b.getMatches().size() > 0) {
                                    for (int i = 0; i < response.b.getMatches().size(); i++) {
                                        // Rows are appended and never cleared, so the list grows
                                        // with each pull. Nothing here removes duplicates.
                                        resultMatches.add((MatchInfo) response.b.getMatches().get(i));
                                    }
                                    
                                    // Set up adapter and display matches
                                    resultList.setLayoutManager(new LinearLayoutManager(i()));
                                    // The layout manager and adapter are rebuilt for every
                                    // non-empty response, and j0 then receives the requested start
                                    // row.
                                    resultAdapter = new MatchAdapter(i(), resultMatches, imageUrl);
                                    resultList.setAdapter(resultAdapter);
                                    resultList.j0(start);
                                    resultAdapter.a.b();
                                }
                                
                                // Update UI
                                resultAdapter.a.b();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void a(jc.b_2<MatchListResponse> call, Throwable t) {
                        // Failures only log; rows already loaded stay in place.
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            }
        } catch (Exception e) {
        }
    }
}
