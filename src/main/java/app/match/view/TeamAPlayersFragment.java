/*
 * Inflates fragment_team and returns it with the list set up; recyclerView is the only state it
 * keeps.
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
 * No adapter is set here, so the list stays empty until one is attached to the public recyclerView
 * field. Rows stack vertically and use the default item animations.
 */
public class TeamAPlayersFragment extends BaseFragment {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);
        // TeamBPlayersFragment looks up the same recyclerTeamA id in the same layout. Each
        // fragment inflates its own copy, so the two lists are separate views.
        this.recyclerView = view.findViewById(R.id.recyclerTeamA);
        // getActivity() must be non-null here; the layout manager gets the application context,
        // not the activity.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }
}
