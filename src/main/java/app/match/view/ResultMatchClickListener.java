package app.match.view;

import android.content.Intent;
import android.view.View;

import app.listener.MatchListAdapter;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;

/**
 * Click listener for match list items in the results tab
 */
public class ResultMatchClickListener implements MatchListAdapter.OnItemClickListener {
    public final ResultMatchesFragment owner;
    
    /**
     * Constructor
     * @param owner The ResultMatchesFragment that owns this listener
     */
    public ResultMatchClickListener(ResultMatchesFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onItemClick(View view, int position) {
        // Create intent to open match detail view
        Intent intent = new Intent(owner.i(), WelmeVia_MainActivityLiveCricket.class);
        // position indexes resultMatches directly, so it must fall within the list the current
        // adapter was built from. The id and match values are sent as strings by appending an
        // empty string.
        intent.putExtra("MatchId", owner.resultMatches.get(position).getMatchId() + "");
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", owner.resultMatches.get(position).getMatchTitle());
        intent.putExtra("Match", owner.resultMatches.get(position).getMatch() + "");
        owner.l0(intent);
    }
}
