package app.match.view;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Listener for swipe refresh in the results tab
 */
public class ResultRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    public final ResultMatchesFragment owner;
    
    /**
     * Constructor
     * @param owner The ResultMatchesFragment that owns this listener
     */
    public ResultRefreshListener(ResultMatchesFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Load the next range of results
        int from = owner.endRow + 1;
        // Each pull doubles endRow and requests from the old end plus one. Starting at 15, the
        // first pull asks for 16 to 30, the next for 31 to 60, then 61 to 120.
        owner.endRow *= 2;
        
        // Load more matches
        owner.loadMatches(from, owner.endRow);

        // The spinner stops immediately; loadMatches returns before its response arrives.
        owner.resultRefresh.setRefreshing(false);
    }
}
