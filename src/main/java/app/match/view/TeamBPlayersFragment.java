/*
 * Builds the same view as TeamAPlayersFragment: fragment_team with a vertical LinearLayoutManager
 * and DefaultItemAnimator on recyclerTeamA.
 */
package app.match.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevia.cricketapp.livecricketscore.R;

/**
 * One team's player page. recyclerView gets no adapter here. MainPlayerFragment sets one through
 * the pager after the player list arrives.
 */
public class TeamBPlayersFragment extends BaseFragment {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);

        // The id is recyclerTeamA even on this page because both pages share one layout, so a
        // change to that id must be made in both fragments.
        recyclerView = view.findViewById(R.id.recyclerTeamA);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        return view;
    }
}
