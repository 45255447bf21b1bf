package app.match.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh callback that reloads the activity's match scores.
 */
public class RefreshDelegate implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchActivity activity;

    public RefreshDelegate(MatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MatchActivity.refreshScores(this.activity);
    }
}
