package app.match.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener that passes every pull to the owner's loadUpcomingMatches.
 */
public class NavigationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UpcomingMatchesFragment owner;
    
    /**
     * Constructor
     * @param owner The owner that is reloaded on refresh
     */
    public NavigationRefreshListener(UpcomingMatchesFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onRefresh() {
        owner.loadUpcomingMatches();
    }
}
