/*
 * Builds a fixed roster screen. onCreateView inflates csk_layout and fills a list of PlayerInfo
 * records from string and drawable literals. It then binds that list to a ListView through
 * PlayerAdapter, using the team_details_design row layout. Each onResume asks the AdManager
 * singleton to show a native ad in the host activity's native_container, but only while
 * AdManager.adEnabled equals 1. The two callbacks share no state, and the roster is rebuilt from
 * scratch every time the view is created.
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

public class TeamCskFragment extends Fragment {

    /**
     * Public and reassigned on every onCreateView, so outside code only ever sees the list and
     * view of the most recent creation; both are null before the first one.
     */
    public ListView listView;
    public ArrayList<PlayerInfo> players;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.csk_layout, container, false);

        // A new list on each call means a recreated view, for example after coming back from the
        // back stack, does not append a second copy of the roster to the old one.
        players = new ArrayList<>();
        // TeamDetailsListView must exist in csk_layout; if it does not, findViewById returns null
        // and setAdapter below throws a NullPointerException.
        listView = view.findViewById(R.id.TeamDetailsListView);
        ImageView captionImage = view.findViewById(R.id.CaptionImage);
        TextView captionName = view.findViewById(R.id.CaptionName);
        TextView Role = view.findViewById(R.id.Role);

// Batsmen:

        players.add(new PlayerInfo(R.drawable.csk1_9,"Ruturaj Gaikwad","Batsmen","Null","India","Right-handed","Right-Arm Medium fast","31 January 1997","2020","6 Crore"));
        // Arguments by position: drawable, name, role label, a tag that is the literal text "Null"
        // (not a null reference), country, batting style, bowling style, a date string, a year
        // string or "-", and a rupee amount or "-".
        players.add(new PlayerInfo(R.drawable.csk1_13,"Devon Conway","Batsmen","Null","New Zealand","Left hand Bat","Right arm Medium","July 08, 1991","2022","-"));
        // Players without a photo of their own reuse the team drawable R.drawable.csk, so several
        // rows can share one image.
        players.add(new PlayerInfo(R.drawable.csk,"Subhranshu Senapati","Batsmen","Null","India","Right hand Bat","Right arm Medium","December 30, 1996","-","-"));
        players.add(new PlayerInfo(R.drawable.csk,"Ajinkya Rahane","Batsmen","Null","India","Right hand Bat","Right arm Medium","June 06, 1988","2008","₹50,00,000"));
        // Amounts such as "₹20,00,000" are plain text with Indian digit grouping and are passed
        // along as text, not numbers.
        players.add(new PlayerInfo(R.drawable.csk,"Shaikh Rasheed","Batsmen","Null","India","Right hand Bat","Legbreak","24 September 2004","-","₹20,00,000"));


// All_Rounder:

        players.add(new PlayerInfo(R.drawable.csk1_2,"Ravindra Jadeja","All Rounder","Null","India","Left hand Bat","Slow Left arm Orthodox","December 06, 1988","2008","-"));
        players.add(new PlayerInfo(R.drawable.csk1_5,"Moeen Ali","All Rounder","Null","England","Left hand Bat","Right arm Offbreak","June 18, 1987","2018","-"));
        players.add(new PlayerInfo(R.drawable.csk1_8,"Shivam Dube","All Rounder","Null","India","Left hand Bat","Right arm Medium","June 26, 1993","2019","-"));
        players.add(new PlayerInfo(R.drawable.csk,"Ben Stokes","All Rounder","Null","England","Left hand Bat","Right arm Fast medium","June 04, 1991","2017","₹16,25,00,000"));
        players.add(new PlayerInfo(R.drawable.csk1_15,"Bhagath Varma","All Rounder","Null","India","Right hand Bat","Right arm Offbreak","September 21, 1998","-","₹20,00,000"));
        players.add(new PlayerInfo(R.drawable.csk1_6,"Mitchell Santner","All Rounder","Null","New Zealand","Left hand Bat","Slow Left arm Orthodox","February 05, 1992","2019","-"));
        players.add(new PlayerInfo(R.drawable.csk,"Kyle Jamieson","All Rounder","Null","New Zealand","Right hand Bat","Right arm Fast medium","December 30, 1994","2021","₹1,00,00,000"));
        players.add(new PlayerInfo(R.drawable.csk1_14,"Dwaine Pretorius","All Rounder","Null","South Africa","Right hand Bat","Right arm Medium fast","March 29, 1989","2022","-"));
        // Date strings do not share one format (month-first and day-first both appear here), so
        // nothing should parse them as dates without handling each form.
        players.add(new PlayerInfo(R.drawable.csk,"Ajay Jadav Mandal","All Rounder","Null","India","Left hand Bat","Slow Left arm Orthodox","February 25,1996","-","₹20,00,000"));
        players.add(new PlayerInfo(R.drawable.csk,"Nishant Sindhu","All Rounder","Null","India","Left hand Bat","Slow Left arm Orthodox","April 09, 2004","-","₹60,00,000"));

// Wicket Keepers:

        players.add(new PlayerInfo(R.drawable.csk1_1,"MS Dhoni","WK","Captain |","India","Right hand Bat","Right arm Medium","July 07, 1981","2008","-"));
        // The keeper entry just above is the only one in this list whose tag is "Captain |"
        // instead of "Null".
        players.add(new PlayerInfo(R.drawable.csk1_3,"Ambati Rayudu","WK","Null","India","Right hand Bat","Right arm Offbreak","September 23, 1985","2010","-"));

// Bowlers:

        players.add(new PlayerInfo(R.drawable.csk1_11,"Maheesh Thekshana","Bowler","Null","Sri Lanka","Right hand Bat","Right arm Offbreak","August 01, 2000","2022","-"));
        players.add(new PlayerInfo(R.drawable.csk1_12,"Rajvardhan Hangargekar","Bowler","Null","India","Right hand Bat","Right arm Fast medium","November 10, 2002","-","-"));
        players.add(new PlayerInfo(R.drawable.csk1_10,"Simarjeet Singh","Bowler","Null","India","Right hand Bat","Right arm Medium fast","January 17, 1998","2022","-"));
        players.add(new PlayerInfo(R.drawable.csk1_16,"Mukesh Choudhary","Bowler","Null","India","Left hand Bat","Left arm Medium","July 06, 1996","2022","-"));
        // Bowling-style text is free-form ("Legbreak", "Right arm Medium fast"), so any code
        // matching on it must use these exact spellings.
        players.add(new PlayerInfo(R.drawable.csk1_17,"Prashant Solanki","Bowler","Null","India","Right hand Bat","Legbreak","February 22, 2000","2022","-"));
        players.add(new PlayerInfo(R.drawable.csk1_7,"Tushar Deshpande","Bowler","Null","India","Left hand Bat","Right arm Medium","May 15, 1995","2022","-"));
        players.add(new PlayerInfo(R.drawable.csk1_4,"Deepak Chahar","Bowler","Null","India","Right hand Bat","Right arm Medium","August 07, 1992","2016","-"));
        players.add(new PlayerInfo(R.drawable.csk1_18,"Matheesha Pathirana","Bowler","Null","Sri Lanka","Right hand Bat","Right arm Medium","December 18, 2002","2022","-"));

        // The adapter gets the inflated view's context, the row layout and this same list object,
        // so rows appear in the insertion order above.
        PlayerAdapter playerAdapter = new PlayerAdapter(view.getContext(),R.layout.team_details_design,players);
        listView.setAdapter(playerAdapter);

        // The view is returned unattached because attachToRoot was false; the fragment manager
        // adds it to container, and passing true would add it twice.
        return view;
    }

    @Override
    public void onResume() {
        // Fragment requires this super call and throws SuperNotCalledException if it is skipped.
        super.onResume();


        // This check runs on every resume, so a native ad is requested each time the fragment
        // returns to the foreground; any value other than 1 skips it.
        if (AdManager.adEnabled == 1){
            // The container is looked up through getActivity(), not in the view inflated in onCreateView.
            // The lookup throws ClassCastException if native_container is not a ViewGroup.
            // TeamDcFragment passes the same arguments, so keep the two in step.
            AdManager.getInstance(getActivity())
                    .showNativeAd(getActivity().findViewById(R.id.native_container),
                            new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3",
                            AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
        }
    }
}
