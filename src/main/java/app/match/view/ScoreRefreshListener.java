/*
 * Passes the pull gesture to MatchScoreFragment.refreshScores for the fragment it was built with,
 * so a pull repeats the first load's network check and request.
 */
package app.match.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh callback that reloads the fragment's match scores.
 */
public class ScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchScoreFragment fragment;

    public ScoreRefreshListener(MatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MatchScoreFragment.refreshScores(this.fragment);
    }
}
