package app.match.view;

import android.content.Intent;
import android.view.View;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;

import adapters.MatchListAdapter;

public class ResultItemClickListener implements MatchListAdapter.OnItemClickListener {
    public final HomeMatchesFragment fragment;

    public ResultItemClickListener(HomeMatchesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads from upcomingItems, not matches, so position must index that list. MatchT is passed
     * without string conversion.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), WelmeVia_MainActivityLiveCricket.class);
        intent.putExtra("MatchId", "" + fragment.upcomingItems.get(position).getMatchId());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", fragment.upcomingItems.get(position).getMatchT());
        intent.putExtra("Match", "" + fragment.upcomingItems.get(position).getMatchTitle());
        fragment.startActivity(intent);
    }
}
