/*
 * Shows the roster for dc_layout the same way TeamCskFragment does. onCreateView builds a fresh
 * list of PlayerInfo literals and hands it to PlayerAdapter for the TeamDetailsListView. onResume
 * requests a native ad in the activity's native_container whenever AdManager.adEnabled is 1. The
 * roster and the ad share no state.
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

public class TeamDcFragment extends Fragment {

    /**
     * Both public fields are replaced on every onCreateView, so they refer only to the latest view
     * and stay null until the first one.
     */
    public ListView listView;
    public ArrayList<PlayerInfo> players;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dc_layout, container, false);

        // Starting from an empty list each time stops a recreated view from showing the roster
        // twice.
        players = new ArrayList<>();
        // The ListView id must be present in dc_layout, or setAdapter below fails with a
        // NullPointerException.
        listView = view.findViewById(R.id.TeamDetailsListView);
        ImageView captionImage = view.findViewById(R.id.CaptionImage);
        TextView captionName = view.findViewById(R.id.CaptionName);
        TextView Role = view.findViewById(R.id.Role);

// Batsmen:
        players.add(new PlayerInfo(R.drawable.dc1_12,"Prithvi Shaw","Batsmen","Null","India","Right hand Bat","Right arm Offbreak","November 09, 1999","2018","-"));
        // R.drawable.dc is the fallback image for players without their own drawable.
        players.add(new PlayerInfo(R.drawable.dc,"Yash Dhull","Batsmen","Null","India","Right hand Bat","Right arm Offbreak","November 11, 2002","-","-"));
        players.add(new PlayerInfo(R.drawable.dc,"Rovman Powell","Batsmen","Null","West Indies","Right hand Bat","Right arm Medium fast","July 23, 1993","2022","-"));
        players.add(new PlayerInfo(R.drawable.dc1_5,"Sarfaraz Khan","Batsmen","Null","India","Right hand Bat","Legbreak","October 22, 1997","2015","-"));
        players.add(new PlayerInfo(R.drawable.dc1_1,"David Warner","Batsmen","Null","Australia","Left hand Bat","Legbreak","October 27, 1986","2009","-"));
        // The last argument is a rupee amount as text with Indian digit grouping, or "-" where
        // none is given; it is never converted to a number.
        players.add(new PlayerInfo(R.drawable.dc,"Rilee Rossouw","Batsmen","Null","South Africa","Left hand Bat","Right arm Offbreak","October 09, 1989","2014","₹4,60,00,000"));
        players.add(new PlayerInfo(R.drawable.dc,"Philip Salt","Batsmen","Null","England","Right hand Bat","Right arm Offbreak","August 28, 1996","-","₹2,00,00,000"));
        players.add(new PlayerInfo(R.drawable.dc,"Manish Pandey","Batsmen","Null","India","Right hand Bat","Right arm Medium","September 10, 1989","2008","₹2,40,00,000"));

// All_Rounder:
        players.add(new PlayerInfo(R.drawable.dc1_4,"Axar Patel","All Rounder","Null","India","Left hand Bat","Slow Left arm Orthodox","January 20, 1994","2014","-"));
        players.add(new PlayerInfo(R.drawable.dc,"Lalit Yadav","All Rounder","Null","India","Right hand Bat","Right arm Offbreak","January 03, 1997","2021","-"));
        players.add(new PlayerInfo(R.drawable.dc,"Vicky Ostwal","All Rounder","Null","India","Right hand Bat","Slow Left arm Orthodox","September 01, 2002","-","-"));
        players.add(new PlayerInfo(R.drawable.dc,"Ripal Patel","All Rounder","Null","India","Right hand Bat","Right arm Medium fast","September 28, 1995","2021","-"));
        // Each constructor call takes the same ten positional strings as in TeamCskFragment, with
        // "Null" as literal text in the tag slot.
        players.add(new PlayerInfo(R.drawable.dc1_2,"Mitchell Marsh","All Rounder","Null","Australia","Right hand Bat","Right arm Medium","October 20, 1991","2010","-"));

// Wicket Keepers:
        players.add(new PlayerInfo(R.drawable.dc1_8,"Rishabh Pant","WK","Captain |","India","Left hand Bat","-","October 04, 1997","2016","-"));

// Bowlers:
        players.add(new PlayerInfo(R.drawable.dc1_14,"Anrich Nortje","Bowler","Null","South Africa","Right hand Bat","Right arm Fast","November 16, 1993","2020","-"));
        // The keeper entry above is the only one here whose tag is "Captain |", and its
        // bowling-style slot holds "-".
        players.add(new PlayerInfo(R.drawable.dc1_7,"Khaleel Ahmed","Bowler","Null","India","Right hand Bat","Left arm Medium","December 05, 1997","2018","-"));
        players.add(new PlayerInfo(R.drawable.dc1_11,"Lungi Ngidi","Bowler","Null","South Africa","Right hand Bat","Right arm Fast medium","March 29, 1996","2018","-"));
        players.add(new PlayerInfo(R.drawable.dc1_16,"Chetan Sakariya","Bowler","Null","India","Left hand Bat","Left arm medium Fast","February 28, 1998","2021","-"));
        // Styles such as "Legbreak Googly" are free text, and spellings differ in case between
        // rows ("Left arm medium Fast").
        players.add(new PlayerInfo(R.drawable.dc,"Praveen Dubey","Bowler","Null","India","Right hand Bat","Legbreak Googly","July 01, 1993","2016","-"));
        players.add(new PlayerInfo(R.drawable.dc,"Kamlesh Nagarkoti","Bowler","Null","India","Right hand Bat","Right arm Fast","December 28, 1999","2018","-"));
        players.add(new PlayerInfo(R.drawable.dc1_3,"Kuldeep Yadav","Bowler","Null","India","Left hand Bat","Left arm Wrist spin","December 14, 1994","2016","-"));
        players.add(new PlayerInfo(R.drawable.dc,"Ishant Sharma","Bowler","Null","India","Right hand Bat","Right arm Fast medium","September 02, 1988","2008","₹50,00,000"));
        players.add(new PlayerInfo(R.drawable.dc,"Mukesh Kumar","Bowler","Null","India","Right hand Bat","Right arm Medium","October 12, 1993","-","₹5,50,00,000"));
        players.add(new PlayerInfo(R.drawable.dc,"Aman Hakim Khan","Bowler","Null","India","Right hand Bat","Right arm Medium","November 23, 1996","2022","-"));
        players.add(new PlayerInfo(R.drawable.dc1_6,"Mustafizur Rahman","Bowler","Null","Bangladesh","Left hand Bat","Left arm Fast medium","September 06, 1995","2016","-"));

        // Rows follow the insertion order of this list, because the adapter receives the same list
        // object.
        PlayerAdapter playerAdapter = new PlayerAdapter(view.getContext(),R.layout.team_details_design,players);
        listView.setAdapter(playerAdapter);

        // Returned unattached since attachToRoot was false; the fragment manager inserts it into
        // container.
        return view;
    }

    @Override
    public void onResume() {
        // Must stay first; Fragment throws SuperNotCalledException if the super call is missing.
        super.onResume();


        // Checked on every resume, so each return to the foreground issues a new ad request while
        // the flag is 1.
        if (AdManager.adEnabled == 1){
            // native_container is found via getActivity(), not in this fragment's own view. The lookup fails
            // if that id is not a ViewGroup. The arguments match TeamCskFragment's call.
            AdManager.getInstance(getActivity())
                    .showNativeAd(getActivity().findViewById(R.id.native_container),
                            new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3",
                            AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
        }
    }
}
