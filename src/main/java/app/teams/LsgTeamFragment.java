/*
 * Builds a fixed roster of 25 PlayerInfo entries in code and shows it in the ListView of the
 * inflated lsg_layout, then requests a native ad from AdManager each time the fragment resumes.
 * onCreateView creates a fresh list, fills it in a set order and hands it to a PlayerAdapter bound
 * to that ListView; the players and playerList fields keep references to both. The ad request
 * reads only static AdManager state and the hosting activity's layout, never the roster.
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
 * Both fields are assigned only in onCreateView, so they stay null for an instance whose view has
 * never been created.
 */
public class LsgTeamFragment extends Fragment {


    /**
     * Rebuilds the roster on every view creation and reads nothing from savedInstanceState, so the
     * entries and adapter belong to this view instance only.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view a second parent.
        View v = inflater.inflate(R.layout.lsg_layout,container, false);
        // A new list is made on each call rather than reused, so a view recreated from the back
        // stack shows 25 entries, not 50.
        players = new ArrayList<PlayerInfo>();
        playerList = v.findViewById(R.id.TeamDetailsListView);
        ImageView captionImage = v.findViewById(R.id.CaptionImage);
        TextView captionName = v.findViewById(R.id.CaptionName);
        TextView role = v.findViewById(R.id.Role);
        // Each PlayerInfo takes a drawable resource ID followed by nine strings, with "-" in
        // string slots that have no value. Entries are grouped by the third argument: one Batsmen,
        // twelve All Rounder, three WK, then nine Bowler.
        PlayerInfo newPlayer = new PlayerInfo(R.drawable.lsg1_3, "Manan Vohra", "Batsmen","Null", "India", "Right hand Bat", "Right arm Medium Fast", "July 18, 1993", "2013", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg1_2, "Marcus Stoinis", "All Rounder","Null", "Australia", "Right hand Bat", "Right arm Medium", "August 16, 1989", "2016", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg1_13, "Kyle Mayers", "All Rounder","Null", "West Indies", "Left hand Bat", "Right arm Medium", "September 08, 1992", "2022", "-");
        players.add(newPlayer);

        // Entries without a numbered lsg1_ drawable reuse R.drawable.lsg, so several rows share
        // that one image.
        newPlayer = new PlayerInfo(R.drawable.lsg, "Karan Sharma", "All Rounder","Null", "India", "Right hand Bat", "Right arm Offbreak", "October 31, 1998", "2013", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg1_8, "Krishnappa Gawtham", "All Rounder","Null", "India", "Right hand Bat", "Right arm Offbreak", "October 20, 1988", "2018", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg1_12, "Ayush Badoni", "All Rounder","Null", "India", "Right hand Bat", "Right arm Offbreak", "December 03, 1999", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg1_5, "Deepak Hooda", "All Rounder","Null", "India", "Right hand Bat", "Right arm Offbreak", "April 19, 1995", "2015", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg1_7, "Krunal Pandya", "All Rounder","Null", "India", "Left hand Bat", "Slow Left arm Orthodox", "March 24, 1991", "2016", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Prerak Mankad", "All Rounder","Null", "India", "Right hand Bat", "Right arm Medium", "April 23, 1994", "2022", "₹20,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Daniel Sams", "All Rounder","Null", "Australia", "Right hand Bat", "Left arm Fast medium", "October 27, 1992", "2020", "₹75,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Naveen-ul-Haq", "All Rounder","Null", "Afghanistan", "Right hand Bat", "Right arm Medium Fast", "September 23, 1999", "2022", "₹50,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Yudhvir Singh Charak", "All Rounder","Null", "India", "Right hand Bat", "Right arm Medium Fast", "September 13, 1997", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Swapnil Singh", "All Rounder","Null", "India", "Right hand Bat", "Slow Left arm Orthodox", "January 22, 1991", "2016", "₹20,00,000");
        players.add(newPlayer);

        // This is the only entry whose fourth argument is "Captain |"; every other entry passes
        // "Null" there.
        newPlayer = new PlayerInfo(R.drawable.lsg1_4, "KL Rahul", "WK","Captain |", "India", "Right hand Bat", "-", "April 18, 1992", "2013", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg1_1, "Quinton de Kock", "WK","Null", "South Africa", "Right hand Bat", "-", "December 17, 1992", "2013", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Nicholas Pooran", "WK","Null", "West Indies", "Left hand Bat", "Right arm Offbreak", "October 02, 1995", "2019", "₹16,00,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg1_10, "Ravi Bishnoi", "Bowler","Null", "India", "Right hand Bat", "Legbreak Googly", "September 05, 2000", "2020", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Mohsin Khan", "Bowler","Null", "India", "Left hand Bat", "Left arm Medium fast", "July 15, 1998", "2022", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Mayank Yadav", "Bowler","Null", "India", "Right hand Bat", "Right arm Medium Fast", "June 17, 2002", "-", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg1_6, "Avesh Khan", "Bowler","Null", "India", "Right hand Bat", "Right arm Medium Fast", "December 13, 1996", "2017", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Mark Wood", "Bowler","Null", "England", "Right hand Bat", "Right arm Fast", "January 11, 1990", "2018", "-");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Jaydev Unadkat", "Bowler","Null", "India", "Right hand Bat", "Left arm Medium", "October 18, 1991", "2010", "₹50,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Yash Thakur", "Bowler","Null", "India", "Right hand Bat", "Right arm Fast Medium", "December 28, 1998", "-", "₹45,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Romario Shepherd", "Bowler","Null", "West Indies", "Right hand Bat", "Right arm Fast Medium", "November 26, 1994", "2022", "₹50,00,000");
        players.add(newPlayer);

        newPlayer = new PlayerInfo(R.drawable.lsg, "Amit Mishra", "Bowler","Null", "India", "Right hand Bat", "Legbreak", "November 24, 1982", "2008", "₹50,00,000");
        players.add(newPlayer);





        // The adapter is built only after all 25 adds and receives the same list object the
        // players field holds, with team_details_design as its row layout.
        PlayerAdapter teamAdapter = new PlayerAdapter(v.getContext(), R.layout.team_details_design, players);
        playerList.setAdapter(teamAdapter);





        return v;
    }
    /**
     * Public and reassigned on each onCreateView, so outside readers see only the most recently
     * built list and ListView.
     */
    public ArrayList<PlayerInfo> players;
    public ListView playerList;
    /**
     * Runs on every resume, including a return from another screen, so the ad request repeats each
     * time rather than once per view.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only adEnabled == 1 sends the request. native_container is looked up through
        // getActivity(), so it must exist in the hosting activity's layout, not in lsg_layout; the
        // colour strings, "3" and the array indices match those the other team fragments pass.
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
