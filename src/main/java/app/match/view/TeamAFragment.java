package app.match.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.welmevia.cricketapp.livecricketscore.R;

/**
 * One team's player page. recyclerView gets no adapter here. MainPlayerFragment sets one through
 * the pager after the player list arrives.
 */
public class TeamAFragment extends BaseFragment {
    public RecyclerView recyclerView;

    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);

        recyclerView = view.findViewById(R.id.recyclerTeamA);
        recyclerView.setLayoutManager(new LinearLayoutManager(i().getApplicationContext()));
        recyclerView.setItemAnimator(new l_2());

        return view;
    }
}
