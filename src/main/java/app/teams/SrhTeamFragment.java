/*
 * onCreateView inflates srh_layout, fills players with 25 entries in category order (Batsmen, All
 * Rounder, WK, Bowler) and hands the list to PlayerAdapter on TeamDetailsListView. onResume is
 * independent of that list: when ads are enabled it asks AdManager for a native ad in the
 * activity's native_container.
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

import ads.AdManager;

import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

/**
 * Shows a fixed squad built in code, one row per player through PlayerAdapter. Nothing is loaded
 * from the network.
 */
public class SrhTeamFragment extends Fragment {

    /**
     * Found in this fragment's view; KkrTeamFragment uses the same TeamDetailsListView id in
     * kkr_layout.
     */
    public ListView playerList;
    /**
     * Public and rebuilt on every onCreateView; the adapter is given this same list.
     */
    public ArrayList<PlayerInfo> players;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this
     * constructor must stay even if others are added.
     */
    public SrhTeamFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.srh_layout, container, false);

        // The list is rebuilt on every onCreateView, so coming back to this fragment does not add
        // the squad a second time.
        players = new ArrayList<>();

        // Looked up in v rather than in the activity, so it is found before the view is attached.
        playerList = v.findViewById(R.id.TeamDetailsListView);

        ImageView captionImage = v.findViewById(R.id.CaptionImage);
        TextView captionName = v.findViewById(R.id.CaptionName);
        TextView role = v.findViewById(R.id.Role);


        // The literal string "Null" means no role, and PlayerAdapter shows the role label only for
        // other values. A nation of exactly "India" hides the overseas marker. "-" fills a missing
        // debut or price. Dates and prices are display text only and are never parsed, so their
        // mixed formats are shown exactly as written.
        players.add(new PlayerInfo(R.drawable.sh1_1,"Aiden Markram","Batsmen","Captain |","South Africa","Right hand Bat","Right arm Offbreak","October 04, 1994","2021","-"));
        // Every entry after the captain has role "Null"; only the first entry carries "Captain |".
        players.add(new PlayerInfo(R.drawable.sh1_7,"Rahul Tripathi","Batsmen","Null","India","Right hand Bat","Right arm Medium","March 02, 1991","2017","-"));
        // Example of a price: "₹8,25,00,000" is 82,500,000 rupees, written with Indian grouping.
        players.add(new PlayerInfo(R.drawable.srh,"Mayank Agarwal","Batsmen","Null","India","Right hand Bat","Right arm Offbreak","February 16,1991","2011","₹8,25,00,000"));
        // A debut of "-" can sit beside a set price, because the fields mark missing values
        // independently.
        players.add(new PlayerInfo(R.drawable.srh,"Harry Brook","Batsmen","Null","England","Right hand Bat","Right arm Medium","February 22, 1999","-","₹13,25,00,000"));
        // Dates switch here from "Month DD, YYYY" to "DD Month YYYY" and keep that form for the
        // rest of the list.
        players.add(new PlayerInfo(R.drawable.srh,"Anmolpreet Singh","Batsmen","Null","India","Right hand Bat","Right arm Offbreak","28 March 1998","2021","₹20,00,000"));
        // The All Rounder block starts here; grouping comes only from the order of these calls,
        // and nothing sorts by category.
        players.add(new PlayerInfo(R.drawable.srh,"Abdul Samad","All Rounder","Null","India","Right hand Bat","Legbreak","28 October 2001","2020","-"));
        // Left-handed batters are marked only by "Left hand Bat" in the batting text.
        players.add(new PlayerInfo(R.drawable.srh,"Marco Jansen","All Rounder","Null","South Africa","Right hand Bat","Left arm Medium fast","01 May 2000","2021","-"));
        players.add(new PlayerInfo(R.drawable.srh,"Abhishek Sharma","All Rounder","Null","India","Left hand Bat","Slow Left arm Orthodox","04 September 2000","2018","-"));
        // Entries with their own photo use an sh1_N drawable; the rest share R.drawable.srh.
        players.add(new PlayerInfo(R.drawable.sh1_3,"Washington Sundar","All Rounder","Null","India","Left hand Bat","Right arm Offbreak","05 October 1999","2017","-"));
        players.add(new PlayerInfo(R.drawable.srh,"Mayank Dagar","All Rounder","Null","India","Right hand Bat","Slow Left arm Orthodox","11 November 1996","-","₹1,80,00,000"));
        players.add(new PlayerInfo(R.drawable.srh,"Vivrant Sharma","All Rounder","Null","India","Left hand Bat","Legbreak Googly","30 October 1999","-","₹2,60,00,000"));
        players.add(new PlayerInfo(R.drawable.srh,"Sanvir Singh","All Rounder","Null","India","Right hand Bat","Right arm Medium","12 October 1996","-","₹20,00,000"));
        players.add(new PlayerInfo(R.drawable.srh,"Samarth Vyas","All Rounder","Null","India","Right hand Bat","Legbreak Googly","28 November 1995","-","₹20,00,000"));
        // The WK block starts here and is four entries long.
        players.add(new PlayerInfo(R.drawable.sh1_2,"Glenn Phillips","WK","Null","New Zealand","Right hand Bat","Right arm Offbreak","06 December 1996","2021","-"));
        players.add(new PlayerInfo(R.drawable.srh,"Heinrich Klaasen","WK","Null","South Africa","Right hand Bat","Right arm Offbreak","30 July 1991","2018","₹5,25,00,000"));
        players.add(new PlayerInfo(R.drawable.srh,"Nitish Reddy","WK","Null","India","Right hand Bat","Right arm Medium fast","26 May 2003","-","₹20,00,000"));
        players.add(new PlayerInfo(R.drawable.srh,"Upendra Yadav","WK","Null","India","Right hand Bat","Right arm Offbreak","08 October 1996","-","₹25,00,000"));
        // The Bowler block runs from here to the end of the list.
        players.add(new PlayerInfo(R.drawable.sh1_9,"Umran Malik","Bowler","Null","India","Right hand Bat","Right arm Fast","22 November 1999","2021","-"));
        players.add(new PlayerInfo(R.drawable.srh,"Fazalhaq Farooqi","Bowler","Null","Afghanistan","Right hand Bat","Left arm Fast medium","22 September 2000","2022","-"));
        players.add(new PlayerInfo(R.drawable.sh1_8,"Kartik Tyagi","Bowler","Null","India","Right hand Bat","Right arm Fast","08 November 2000","2020","-"));
        players.add(new PlayerInfo(R.drawable.sh1_6,"T Natarajan","Bowler","Null","India","Left hand Bat","Left arm Medium","27 May 1991","2017","-"));
        players.add(new PlayerInfo(R.drawable.srh,"Bhuvneshwar Kumar","Bowler","Null","India","Right hand Bat","Right arm Medium","05 February 1990","2011","-"));
        // Bowling styles are free text and repeat exact forms such as "Slow Left arm Orthodox".
        players.add(new PlayerInfo(R.drawable.srh,"Akeal Hosein","Bowler","Null","West Indies","Left hand Bat","Slow Left arm Orthodox","25 April 1993","-","₹1,00,00,000"));
        players.add(new PlayerInfo(R.drawable.srh,"Mayank Markande","Bowler","Null","India","Right hand Bat","Legbreak","11 November 1997","2018","₹50,00,000"));
        // Last entry, giving 25 players in all: 5 Batsmen, 8 All Rounders, 4 WK and 8 Bowlers.
        players.add(new PlayerInfo(R.drawable.srh,"Adil Rashid","Bowler","Null","England","Right hand Bat","Legbreak","17 February 1988","2021","₹2,00,00,000"));



        // The adapter keeps this same list object, so changing players later changes what the rows
        // show. The layout id passed here goes to the ArrayAdapter constructor, but getView
        // inflates team_details_design on its own.
        PlayerAdapter adapter = new PlayerAdapter(v.getContext(), R.layout.team_details_design, players);

        // Set after the list is complete, so the first layout pass already has all 25 rows.
        playerList.setAdapter(adapter);

        return v;
    }
    /**
     * The ad is requested in onResume, so it is requested again each time the fragment becomes
     * visible, not once per view.
     */
    @Override
    public void onResume() {
        // super.onResume() is required; Fragment throws SuperNotCalledException if a subclass
        // skips it.
        super.onResume();
        // Ads run only when adEnabled is exactly 1. The container is looked up in the activity's
        // layout, not in this fragment's view, so the hosting activity must provide
        // native_container.
        if (AdManager.adEnabled==1) {
            // The arguments match KkrTeamFragment's call exactly, so the two squad screens show
            // the ad the same way. A null container from findViewById is passed on unchecked.
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
        }
    }
}
