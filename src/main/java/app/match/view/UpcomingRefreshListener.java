package app.match.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Listener for swipe refresh in the upcoming matches tab
 */
public class UpcomingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UpcomingMatchesFragment owner;
    
    /**
     * Constructor
     * @param owner The UpcomingMatchesFragment that owns this listener
     */
    public UpcomingRefreshListener(UpcomingMatchesFragment owner) {
        this.owner = owner;
    }
    
    /**
     * Each pull reloads the whole upcoming list; nothing is paged or appended here.
     */
    @Override
    public void onRefresh() {
        // Reload upcoming matches
        owner.loadUpcomingMatches();
    }
}
