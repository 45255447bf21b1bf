/*
 * Builds a fixed roster of 22 PlayerInfo entries in code, shows it through a PlayerAdapter in the
 * ListView of pbks_layout, and requests a native ad from AdManager whenever the fragment resumes.
 * All data setup happens in onCreateView: a new list is filled, wrapped in the adapter and set on
 * the ListView, and the players and playerList fields keep the results. The ad code in onResume is
 * independent of the roster.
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
 * The two public fields are null until the first onCreateView and are replaced on each later call.
 */
public class PbksTeamFragment extends Fragment {


    /**
     * Reads no saved state; every view creation rebuilds the same hard-coded entries from scratch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container;
        // attaching it here would give it two parents.
        View v = inflater.inflate(R.layout.pbks_layout,container, false);
        // A new list per call prevents rows doubling when the view is recreated.
        players = new ArrayList<PlayerInfo>();
        playerList = v.findViewById(R.id.TeamDetailsListView);
        ImageView captionImage = v.findViewById(R.id.CaptionImage);
        TextView captionName = v.findViewById(R.id.CaptionName);
        TextView role = v.findViewById(R.id.Role);
        // Entries are grouped by the third argument: four Batsmen, eight All Rounder, three WK and
        // seven Bowler, 22 in all; each takes a drawable ID plus nine strings.
        PlayerInfo newPlayer = new PlayerInfo(R.drawable.pk1_15, "Bhanuka Rajapaksa", "Batsmen","Null", "Sri Lanka", "Left hand Bat", "Right arm Medium", "October 24, 1991", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.pk1_11, "Shahrukh Khan", "Batsmen","Null", "India", "Right hand Bat", "Right arm Offbreak", "May 27, 1995", "2021", "-");
        players.add(newPlayer);

        // This third entry is the only one passing "Captain |" as the fourth argument; all others
        // pass "Null".
        newPlayer = new PlayerInfo(R.drawable.pk1_1, "Sikhar Dhawan", "Batsmen","Captain |", "India", "Left hand Bat", "Right arm Offbreak", "December 05, 1985", "2008", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.pk1_10, "Harpreet Singh Bhatia", "Batsmen","Null", "India", "Left hand Bat", "Right arm Medium", "August 11, 1991", "2010", "₹40,00,000");
        players.add(newPlayer);

        // Drawables here use the pk1_ and kings names rather than the pbks prefix of the layout;
        // entries with no pk1_ image share R.drawable.kings.
        newPlayer = new PlayerInfo(R.drawable.kings, "Baltej Singh", "All Rounder","Null", "India", "Right hand Bat", "Right arm Medium", "November 04, 1990", "-", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.pk1_6, "Liam Livingstone", "All Rounder","Null", "England", "Right hand Bat", "Right arm Offbreak, Legbreak", "August 04, 1993", "2019", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.pk1_3, "Rishi Dhawan", "All Rounder","Null", "India", "Right hand Bat", "Right arm Medium Fast", "February 19, 1990", "2013", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Atharva Taide", "All Rounder","Null", "India", "Left hand Bat", "Slow Left arm Orthodox", "April 26, 2000", "-", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Sam Curran", "All Rounder","Null", "England", "Left hand Bat", "Left arm Medium fast", "June 03, 1998", "2019", "₹18,50,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Sikandar Raza", "All Rounder","Null", "Zimbabwe", "Right hand Bat", "Right arm Offbreak", "April 24, 1986", "-", "₹50,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Mohit Rathee", "All Rounder","Null", "India", "Right hand Bat", "Legbreak", "January 13, 1999", "-", "₹20,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Shivam Singh", "All Rounder","Null", "India", "Right hand Bat", "Right arm Offbreak", "November 25, 1995", "-", "₹20,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Prabhsimran Singh", "WK","Null", "India", "Right hand Bat", "-", "August 10, 2000", "2019", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Jitesh Sharma", "WK","Null", "India", "Right hand Bat", "-", "October 22, 1993", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.pk1_2, "Jonny Bairstow", "WK","Null", "England", "Right hand Bat", "Right arm Medium", "September 26, 1989", "2019", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.pk1_8, "Arshdeep Singh", "Bowler","Null", "India", "Left hand Bat", "Left arm Medium Fast", "February 05, 1999", "2019", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Raj Bawa", "Bowler","Null", "India", "Left hand Bat", "Right arm Medium Fast", "November 12, 2002", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Nathan Ellis", "Bowler","Null", "Australia", "Right hand Bat", "Right arm Fast Medium", "September 22, 1994", "2021", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Harpreet Brar", "Bowler","Null", "India", "Left hand Bat", "Slow Left arm Orthodox", "September 16, 1995", "2019", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.pk1_7, "Rahul Chahar", "Bowler","Null", "India", "Right hand Bat", "Legbreak Googly", "August 04, 1999", "2017", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.pk1_4, "Kagiso Rabada", "Bowler","Null", "South Africa", "Left hand Bat", "Right arm Fast", "May 25, 1995", "2017", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.kings, "Vidhwath Kaverappa", "Bowler","Null", "India", "Right hand Bat", "Right arm Fast Medium", "February 25, 1999", "-", "₹20,00,000");
        players.add(newPlayer);



        // Created after every add, so the adapter starts with the complete list; players and the
        // adapter refer to the same list object.
        PlayerAdapter teamAdapter = new PlayerAdapter(v.getContext(), R.layout.team_details_design, players);
        playerList.setAdapter(teamAdapter);





        return v;
    }
    /**
     * Reassigned on each onCreateView, so they hold only the latest view's list and ListView.
     */
    public ArrayList<PlayerInfo> players;
    public ListView playerList;
    /**
     * Fires on every resume, so the ad request repeats each time the fragment comes back to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped unless the static adEnabled equals 1. native_container is resolved through
        // getActivity(), so the host activity's layout must contain it; the arguments are the same
        // as in the other team fragments.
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
