/*
 * Forwards each pull-to-refresh gesture to the given MainPlayerFragment's loadTeams; onCreateView
 * registers it on swipeRefresh.
 */
package app.match.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MainPlayerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainPlayerFragment fragment;

    public MainPlayerRefreshListener(MainPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadTeams();
    }
}
