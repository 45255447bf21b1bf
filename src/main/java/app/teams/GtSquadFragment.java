/*
 * Builds a hard-coded roster of PlayerInfo records when the view is created and hands it to a
 * PlayerAdapter, which fills the list view with team_details_design rows. The list is rebuilt from
 * scratch in every onCreateView, so the rows always follow the order of the add calls. On each
 * resume, a single native ad is requested into the host activity's native_container when
 * AdManager.adEnabled allows it.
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
 * Shows a fixed squad list. Nothing is loaded at run time, so changing the squad means editing the
 * entries built in onCreateView.
 */
public class GtSquadFragment extends Fragment {

    /**
     * Assigned in every onCreateView and points at the list in the view inflated most recently; it
     * stays null until the first onCreateView runs.
     */
    public ListView teamListView;
    /**
     * Replaced with a new list in each onCreateView, so re-creating the view, for example on
     * return from the back stack, does not add a second copy of the squad.
     */
    public ArrayList<PlayerInfo> players;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would give the view a parent twice.
        View view = inflater.inflate(R.layout.gt_layout, container, false);

        players = new ArrayList<>();
        teamListView = view.findViewById(R.id.TeamDetailsListView);
        ImageView captionImage = view.findViewById(R.id.CaptionImage);
        TextView captionName = view.findViewById(R.id.CaptionName);
        TextView role = view.findViewById(R.id.Role);


        // Each entry passes ten positional strings after the image resource, and a dash fills any
        // unknown value. Entries using R.drawable.gt share one generic picture. Rows appear
        // grouped as Batsmen, All Rounder, WK and Bowler only because the calls are written in
        // that order.
        players.add(new PlayerInfo(R.drawable.gt1_12,"Shubman Gill", "Batsmen","Null","India", "Right hand Bat", "Right arm Offbreak","September 08, 1999", "2018","-"));
        players.add(new PlayerInfo(R.drawable.gt,"Sai Sudharsan", "Batsmen","Null","India", "Left hand Bat", "Legbreak","October 15, 2001", "2022","-"));
        players.add(new PlayerInfo(R.drawable.gt,"Abhinav Manohar Sadarangani", "Batsmen","Null","India", "Right hand Bat", "Legbreak Googly","September 16, 1994", "2022","-"));
        players.add(new PlayerInfo(R.drawable.gt,"Kane Williamson", "Batsmen","Null","New Zealand", "Right hand Bat", "Right arm Offbreak","August 08, 1990", "2015","₹2,00,00,000"));
        players.add(new PlayerInfo(R.drawable.gt1_4,"David Miller", "Batsmen","Null", "South Africa","Left hand Bat", "Right arm Offbreak","June 10, 1989", "2012","-"));
        // This is the only entry whose fourth value is "Captain |" instead of "Null", so moving
        // the captaincy means swapping that text between two entries.
        players.add(new PlayerInfo(R.drawable.gt1_9,"Hardik Pandya", "All Rounder","Captain |", "India", "Right hand Bat", "Right arm Medium fast","October 11, 1993", "2015","-"));
        players.add(new PlayerInfo(R.drawable.gt1_6,"Vijay Shankar", "All Rounder","Null", "India","Right hand Bat", "Right arm Medium","January 26, 1991", "2014","-"));
        players.add(new PlayerInfo(R.drawable.gt1_7,"Jayant Yadav", "All Rounder","Null", "India","Right hand Bat", "Right arm Offbreak","January 22, 1990", "2015","-"));
        players.add(new PlayerInfo(R.drawable.gt,"Odean Smith", "All Rounder","Null", "West Indies","Right hand Bat", "Right arm Fast Medium","November 01, 1996", "2022","₹50,00,000"));
        players.add(new PlayerInfo(R.drawable.gt1_8,"Rahul Tewatia", "All Rounder","Null", "India","Left hand Bat", "Legbreak","May 20, 1993", "2014","-"));
        players.add(new PlayerInfo(R.drawable.gt1_5,"Matthew Wade", "WK","Null", "Australia","Left hand Bat", "Right arm Medium","December 26, 1987", "2011","-"));
        players.add(new PlayerInfo(R.drawable.gt1_1,"Wriddhiman Saha", "WK","Null", "India","Right hand Bat", "-","October 24, 1984", "2008","-"));
        players.add(new PlayerInfo(R.drawable.gt,"Urvil Patel", "WK","Null", "India","Right hand Bat", "-","October 17, 1998", "-","₹20,00,000"));
        players.add(new PlayerInfo(R.drawable.gt,"Srikar Bharat", "WK","Null", "India","Right hand Bat", "-","October 03, 1993", "2021","₹1,20,00,000"));
        players.add(new PlayerInfo(R.drawable.gt1_10,"Rashid Khan", "Bowler","Null", "Afghanistan","Right hand Bat", "Legbreak Googly","September 20, 1998", "2017","-"));
        players.add(new PlayerInfo(R.drawable.gt,"Darshan Nalkande", "Bowler","Null", "India","Right hand Bat", "Right arm Fast Medium","October 04, 1998", "2022","-"));
        players.add(new PlayerInfo(R.drawable.gt,"Yash Dayal", "Bowler","Null", "India","Right hand Bat", "Left arm Medium fast","December 13, 1997", "2022","-"));
        players.add(new PlayerInfo(R.drawable.gt,"Pradeep Sangwan", "Bowler","Null", "India","Right hand Bat", "Left arm Medium","November 05, 1990", "2008","-"));
        players.add(new PlayerInfo(R.drawable.gt1_11,"Alzarri Joseph", "Bowler","Null", "West Indies","Right hand Bat", "Right arm Fast","November 20, 1996", "2019","-"));
        players.add(new PlayerInfo(R.drawable.gt,"Ravisrinivasan Sai Kishore", "Bowler","Null", "India","Left hand Bat", "Slow Left arm Orthodox","November 06, 1996", "2022","-"));
        // Nothing parses these strings, so this day-first date is shown exactly as written, as is
        // every other value.
        players.add(new PlayerInfo(R.drawable.gt,"Noor Ahmad", "Bowler","Null", "Afghanistan","Right hand Bat", "Right arm Medium Fast","15 August 2000", "-","-"));
        players.add(new PlayerInfo(R.drawable.gt1_3,"Mohammed Shami", "Bowler","Null", "India","Right hand Bat", "Right arm Fast","September 03, 1990", "2009","-"));
        players.add(new PlayerInfo(R.drawable.gt1_17,"Shivam Mavi", "Bowler","Null", "India","Right hand Bat", "Left arm Medium","November 05, 1990", "2008","₹6,00,00,000"));
        players.add(new PlayerInfo(R.drawable.gt,"Joshua Little", "Bowler","Null", "Ireland","Right hand Bat", "Left arm Fast medium","November 01, 1999", "-","₹4,40,00,000"));
        players.add(new PlayerInfo(R.drawable.gt,"Mohit Sharma", "Bowler","Null", "India","Left hand Bat", "-","December 19, 1991", "2013","-"));


        // view.getContext() is the context the layout was inflated with. team_details_design is
        // the row layout the adapter is given for each player.
        PlayerAdapter adapter = new PlayerAdapter(view.getContext(), R.layout.team_details_design, players);
        teamListView.setAdapter(adapter);


        return view;

    }
    @Override
    public void onResume() {
        // The superclass is called first, as the Fragment lifecycle requires. Because onResume
        // runs on every resume, the ad request repeats each time the fragment returns to the
        // foreground, not once per view.
        super.onResume();
        //Native Ads
        if (AdManager.adEnabled == 1) {
            // The native ad is requested only when adEnabled is exactly 1; any other value skips
            // it. The container is looked up through getActivity() rather than the inflated view. The call
            // reads index 2 of both admob arrays and index 1 of facebookNativeIds and topOnIds,
            // so those arrays need at least three and two entries.
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container),
                    new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor},
                    "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
        }

    }
}
