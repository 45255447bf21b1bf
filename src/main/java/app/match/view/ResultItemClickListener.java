package app.match.view;

import android.content.Intent;
import android.view.View;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;

import app.adapter.MatchAdapter;
import app.listener.RecyclerItemClickListener;

public class ResultItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final HomeMatchesFragment fragment;

    public ResultItemClickListener(HomeMatchesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads from resultItems, not matches: the adapter position is turned into that list's index
     * (a tap on an ad row opens nothing). MatchT is passed without string conversion.
     */
    @Override
    public void onItemClick(View view, int position) {
        int index = MatchAdapter.matchIndex(position);
        if (index < 0) return;
        Intent intent = new Intent(fragment.getActivity(), WelmeVia_MainActivityLiveCricket.class);
        intent.putExtra("MatchId", "" + fragment.resultItems.get(index).getMatchId());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", fragment.resultItems.get(index).getMatchT());
        intent.putExtra("Match", "" + fragment.resultItems.get(index).getMatchTitle());
        fragment.startActivity(intent);
    }
}
