package app.match.view;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import model.MatchDetail;
import model.MatchDetailWrapper;
import model.MatchListItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for handling live matches API response
 */
public class LiveMatchesCallback implements Callback<ArrayList<MatchListItem>> {
    public final HomeMatchesFragment owner;
    
    /**
     * Constructor
     * @param owner The HomeMatchesFragment that owns this callback
     */
    public LiveMatchesCallback(HomeMatchesFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onFailure(Call<ArrayList<MatchListItem>> call, Throwable t) {
        // A failed request only logs. The list keeps its last contents, and the next timer tick
        // sends a new request.
        Log.e("onFailure ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<ArrayList<MatchListItem>> call, Response<ArrayList<MatchListItem>> response) {
        try {
            // Only status 200 rebuilds the list. Any other status leaves the previous matches on
            // screen.
            if (response.code() == 200) {
                // Clear existing matches
                owner.matches.clear();
                
                // Process each match in the response
                for (int i = 0; i < response.body().size(); i++) {
                    // A detail that does not parse, or holds no match detail, only skips these
                    // checks. The match is still listed and the rest of the answer is read.
                    try {
                        // Parse match detail if available
                        if (response.body().get(i).getDetailJson().length() > 0) {
                            // Detail JSON is parsed only when it is non-empty. Every item is added to
                            // matches either way, so parsing never filters the list.
                            MatchDetailWrapper wrapper = new Gson().fromJson(
                                response.body().get(i).getDetailJson(),
                                MatchDetailWrapper.class
                            );
                            
                            if (wrapper != null) {
                                MatchDetail detail = wrapper.getMatchDetail();
                                
                                // The parsed detail values are checked but not used further
                                if (!TextUtils.isEmpty(detail.getFirstInnings())) {
                                }
                                
                                // refreshCount is read when the response arrives, not when the request
                                // was sent.
                                if (!TextUtils.isEmpty(detail.getSecondInnings()) && owner.refreshCount == 3) {
                                }
                                
                                if (!TextUtils.isEmpty(detail.getCurrentScore())) {
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    
                    // Add match to list
                    owner.matches.add(response.body().get(i));
                }
                
                // Update UI
                owner.matchesAdapter.notifyDataSetChanged();
                // Ends the spinner started in onCreateView once a 200 response has been handled.
                owner.stopRefreshing(owner.swipeRefresh);
            }
        } catch (Exception e) {
            owner.matchesAdapter.notifyDataSetChanged();
            owner.stopRefreshing(owner.swipeRefresh);
        }
    }
}
