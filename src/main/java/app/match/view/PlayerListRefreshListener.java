package app.match.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh callback that reloads PlayerListFragment's teams.
 */
public class PlayerListRefreshListener implements SwipeRefreshLayout.h_2 {
    public final PlayerListFragment fragment;

    public PlayerListRefreshListener(PlayerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.loadTeams();
    }
}
