/*
 * Keeps the fragment passed at construction and calls its loadTeams on each gesture; loadTeams
 * checks attachment and network itself and drives the refresh indicator.
 */
package app.match.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh callback that reloads MainPlayerFragment's teams.
 */
public class PlayerListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainPlayerFragment fragment;

    public PlayerListRefreshListener(MainPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadTeams();
    }
}
