/*
 * Forwards each swipe-to-refresh gesture to the fragment given at construction, so a pull on the
 * list reruns the upcoming-match load.
 */
package app.teams;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UpcomingMatchesFragment fragment;
    public MatchRefreshListener(UpcomingMatchesFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        fragment.loadUpcomingMatches();
    }
}
