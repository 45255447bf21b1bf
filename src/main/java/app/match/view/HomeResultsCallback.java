/*
 * Handles the reply to the home tab's results request. On HTTP 200 it copies the match rows into
 * owner.resultItems, builds a MatchAdapter over them with owner.imageUrl, attaches it to
 * owner.resultList, scrolls to the row numbered start and stops the spinner. Any exception while
 * reading the reply, such as a null body or a null match list, is swallowed after the spinner is
 * stopped.
 */
package app.match.view;

import android.util.Log;

import app.adapter.MatchAdapter;
import app.model.MatchListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for handling the home tab's match results API response
 */
public class HomeResultsCallback implements Callback<MatchListResponse> {
    public final HomeMatchesFragment owner;
    public final int start;
    
    /**
     * Constructor
     * @param owner The HomeMatchesFragment that owns this callback
     * @param start The position the list is moved to after loading
     */
    public HomeResultsCallback(HomeMatchesFragment owner, int start) {
        this.owner = owner;
        this.start = start;
    }
    
    @Override
    public void onFailure(Call<MatchListResponse> call, Throwable t) {
        // Only the message is logged; stopRefreshing is not called on this path, so a running
        // spinner stays as it is.
        Log.e("onFailure ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
        try {
            // Non-200 responses change nothing, including the spinner.
            if (response.code() == 200) {
                // A fresh list on each response, so the adapter built below is never handed an
                // earlier list.
                owner.resultItems = new ArrayList<>();

                // Process matches if available
                if (response.body().getMatches().size() > 0) {
                    // Add matches to list
                    for (int i = 0; i < response.body().getMatches().size(); i++) {
                        // Rows are copied in reply order, so they appear as the server sent them.
                        owner.resultItems.add(response.body().getMatches().get(i));
                    }
                    
                    // Set up adapter and display matches
                    owner.resultAdapter = new MatchAdapter(owner.getActivity(), owner.resultItems, owner.imageUrl);
                    // A new adapter for each non-empty response, set on the list before it is
                    // scrolled to row start (counted from 1, ad rows left out).
                    owner.resultList.setAdapter(owner.resultAdapter);
                    owner.resultList.scrollToPosition(MatchAdapter.positionOf(start - 1));
                    owner.resultAdapter.notifyDataSetChanged();
                    owner.stopRefreshing(owner.swipeRefresh);
                }
                
                // Update UI
                owner.resultAdapter.notifyDataSetChanged();
                owner.stopRefreshing(owner.swipeRefresh);
            }
        } catch (Exception e) {
            owner.stopRefreshing(owner.swipeRefresh);
        }
    }
}
