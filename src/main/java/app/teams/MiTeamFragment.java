/*
 * Builds a fixed roster of 24 PlayerInfo entries in code, binds it through a PlayerAdapter to the
 * ListView in mi_layout, and requests a native ad from AdManager on each resume. onCreateView owns
 * the whole data path: a new list is filled, wrapped in the adapter and set on the ListView, with
 * the players and playerList fields keeping references. onResume is independent of the roster and
 * uses the same ad arguments as the other team fragments.
 */
package app.teams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

import ads.AdManager;

/**
 * players and playerList are null until onCreateView first runs and are replaced on every later
 * call.
 */
public class MiTeamFragment extends Fragment {


    /**
     * Nothing is restored from savedInstanceState; the roster is hard-coded and rebuilt each time
     * the view is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view to
        // container; attaching it here too would fail with the view already having a parent.
        View v = inflater.inflate(R.layout.mi_layout,container, false);
        // A fresh list per call keeps a recreated view from showing duplicated rows.
        players = new ArrayList<PlayerInfo>();
        playerList = v.findViewById(R.id.TeamDetailsListView);
        ImageView captionImage = v.findViewById(R.id.CaptionImage);
        TextView captionName = v.findViewById(R.id.CaptionName);
        TextView role = v.findViewById(R.id.Role);
        // The first entry is the only one with "Captain |" as its fourth argument; the others pass
        // "Null". Entries run in groups by the third argument: five Batsmen, eight All Rounder,
        // three WK, eight Bowler.
        PlayerInfo newPlayer = new PlayerInfo(R.drawable.mi1_1, "Rohit Sharma", "Batsmen","Captain |", "India", "Right hand Bat", "Right arm Fast Medium", "June 28, 1993", "2008", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi1_2, "Suryakumar Yadav", "Batsmen","Null", "India", "Right hand Bat", "Right arm Medium, Right arm Offbreak", "September 14, 1990", "2012", "-");
        players.add(newPlayer);

        // Entries without a numbered mi1_ drawable fall back to R.drawable.mi, shared by many
        // rows.
        newPlayer = new PlayerInfo(R.drawable.mi, "Tilak Varma", "Batsmen","Null", "India", "Right hand Bat", "Right arm Offbreak", "November 08, 2002", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Ramandeep Singh", "Batsmen","Null", "India", "Right hand Bat", "Right arm Medium", "April 13, 1997", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Dewald Brevis", "Batsmen","Null", "South Africa", "Right hand Bat", "Legbreak", "April 29, 2003", "-", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Hrithik Shokeen", "All Rounder","Null", "India", "Right hand Bat", "Right arm Offbreak", "August 14, 2000", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi1_6, "Arjun Tendulkar", "All Rounder","Null", "India", "Left hand Bat", "Left arm Medium fast", "September 24, 1999", "-", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi1_5, "Tim David", "All Rounder","Null", "Singapore", "Right hand Bat", "Right arm Offbreak", "March 16, 1996", "2021", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Kumar Kartikeya", "All Rounder","Null", "India", "Right hand Bat", "Slow Left arm Orthodox, Left arm Wrist spin", "December 26, 1997", "2022", "-");
        players.add(newPlayer);

        // The last argument is either "-" or a rupee amount string such as this one; the same
        // column uses "-" throughout the earlier entries.
        newPlayer = new PlayerInfo(R.drawable.mi, "Duan Jansen", "All Rounder","Null", "South Africa", "Right hand Bat", "Left arm Fast", "May 01, 2000", "-", "₹20,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Cameron Green", "All Rounder","Null", "Australia", "Right hand Bat", "Right arm Fast Medium", "June 03, 1999", "-", "₹17,50,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Shams Mulani", "All Rounder","Null", "India", "Left hand Bat", "Slow Left arm Orthodox", "March 13, 1997", "-", "₹20,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Nehal Vadhera", "All Rounder","Null", "India", "Left hand Bat", "Legbreak", "September 04, 2000", "-", "₹20,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi1_4, "Ishan Kishan", "WK","Null", "India", "Left hand Bat", "-", "July 18, 1998", "2016", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Tristan Stubbs", "WK","Null", "South Africa", "Right hand Bat", "Right arm Offbreak", "August 14, 2000", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Vishnu Vinod", "WK","Null", "India", "Right hand Bat", "-", "December 02, 1993", "2017", "₹20,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi1_3, "Jasprit Bumrah", "Bowler","Null", "India", "Right hand Bat", "Right arm Fast", "December 06, 1993", "2013", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Mohd Arshad Khan", "Bowler","Null", "India", "Left hand Bat", "Left arm Medium", "December 20, 1997", "-", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Jofra Archer", "Bowler","Null", "England", "Right hand Bat", "Right arm Fast", "April 01, 1995", "2018", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Jason Behrendorff", "Bowler","Null", "Australia", "Right hand Bat", "Left arm Fast medium", "April 20, 1990", "2019", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Jhye Richardson", "Bowler","Null", "Australia", "Right hand Bat", "Right arm Fast", "September 20, 1996", "2021", "₹1,50,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Akash Madhwal", "Bowler","Null", "India", "Right hand Bat", "Right arm Medium Fast", "November 25, 1993", "-", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Piyush Chawla", "Bowler","Null", "India", "Left hand Bat", "Legbreak", "December 24, 1988", "2008", "₹50,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.mi, "Raghav Goyal", "Bowler","Null", "India", "Left hand Bat", "Slow Left arm Orthodox", "January 26, 2001", "-", "₹20,00,000");
        players.add(newPlayer);



        // Built after the final add, so the adapter starts with all 24 entries; it shares the list
        // object stored in players and uses team_details_design for each row.
        PlayerAdapter teamAdapter = new PlayerAdapter(v.getContext(), R.layout.team_details_design, players);
        playerList.setAdapter(teamAdapter);





        return v;
    }
    /**
     * Public fields reassigned on each view creation, so they always reflect the latest view only.
     */
    public ArrayList<PlayerInfo> players;
    public ListView playerList;
    /**
     * Called on each resume, so every return to this fragment sends another ad request when ads
     * are enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Proceeds only when the static adEnabled equals 1. native_container is found in the
        // activity's view tree via getActivity(), not in this fragment's view, so the host layout
        // must provide it.
        if(AdManager.adEnabled == 1)
            AdManager.getInstance(getActivity())
                    .showNativeAd(getActivity().findViewById(R.id.native_container),
                            new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}
                            ,"3",
                            AdManager.admobNativeIds[2],
                            AdManager.admob2NativeIds[2],
                            AdManager.facebookNativeIds[1],
                            AdManager.topOnIds[1]);
    }
}
