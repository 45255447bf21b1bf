package app.match.view;

import android.util.Log;

import app.adapter.MatchAdapter;
import app.model.MatchListResponse;
import app.model.MatchListResponse.MatchInfo;

import java.util.ArrayList;

/**
 * Callback for handling upcoming matches API response
 */
public class UpcomingMatchesCallback implements jc.d_2<MatchListResponse> {
    public final HomeMatchesFragment owner;
    public final int start;
    
    /**
     * Constructor
     * @param owner The HomeMatchesFragment that owns this callback
     * @param start The position the list is moved to after loading
     */
    public UpcomingMatchesCallback(HomeMatchesFragment owner, int start) {
        this.owner = owner;
        this.start = start;
    }
    
    @Override
    public void a(jc.b_2<MatchListResponse> call, Throwable t) {
        Log.e("onFailure ", "" + t.getMessage());
    }

    @Override
    public void b(jc.b_2<MatchListResponse> call, jc.z_2<MatchListResponse> response) {
        try {
            // Non-200 responses change nothing, including the spinner.
            if (response.a.s == 200) {
                // A fresh list on each response, so the adapter built below is never handed an
                // earlier list.
                owner.upcomingItems = new ArrayList<>();

                // Process matches if available
                if (response.b.getMatches().size() > 0) {
                    // Add matches to list
                    for (int i = 0; i < response.b.getMatches().size(); i++) {
                        owner.upcomingItems.add((MatchInfo) response.b.getMatches().get(i));
                    }
                    
                    // Set up adapter and display matches
                    owner.upcomingAdapter = new MatchAdapter(owner.i(), owner.upcomingItems, owner.imageUrl);
                    // A new adapter for each non-empty response, set on the list before j0 is
                    // called with start.
                    owner.upcomingList.setAdapter(owner.upcomingAdapter);
                    owner.upcomingList.j0(start);
                    owner.upcomingAdapter.a.b();
                    owner.stopRefreshing(owner.swipeRefresh);
                }
                
                // Update UI
                owner.upcomingAdapter.a.b();
                owner.stopRefreshing(owner.swipeRefresh);
            }
        } catch (Exception e) {
        }
    }
}
