package app.match.view;

import android.content.Intent;
import android.view.View;

import app.adapter.MatchAdapter;
import app.listener.RecyclerItemClickListener;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;

/**
 * Click listener for match list items in the results tab
 */
public class ResultMatchClickListener implements RecyclerItemClickListener.OnItemClickListener {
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
        int index = MatchAdapter.matchIndex(position);
        if (index < 0) return;
        // Create intent to open match detail view
        Intent intent = new Intent(owner.getActivity(), WelmeVia_MainActivityLiveCricket.class);
        // The adapter position is turned into resultMatches' index (a tap on an ad row opens
        // nothing). The id and title are sent as strings by appending an empty string.
        intent.putExtra("MatchId", owner.resultMatches.get(index).getMatchId() + "");
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", owner.resultMatches.get(index).getMatchT());
        intent.putExtra("Match", owner.resultMatches.get(index).getMatchTitle() + "");
        owner.startActivity(intent);
    }
}
