/*
 * Builds the roster screen for another team the same way. onCreateView inflates rr_layout, creates
 * a new list of hard-coded PlayerInfo entries in batsman, all-rounder, wicket-keeper and bowler
 * order, and binds it to the layout's ListView through a PlayerAdapter using team_details_design
 * rows. onResume shows a native ad in the activity's container when AdManager's flag is on. Both
 * lifecycle methods depend on resource ids and static AdManager fields that must exist with the
 * expected array sizes.
 */
package app.teams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ads.AdManager;
import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

public class RrTeamFragment extends Fragment {

    /**
     * Replaced by a new list on each onCreateView call, so a recreated view never holds duplicate
     * entries.
     */
    public ArrayList<PlayerInfo> playerList;
    public ListView teamListView;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // view.
        View v = inflater.inflate(R.layout.rr_layout,container,false);
        playerList = new ArrayList<>();

        // If rr_layout lacks this id, teamListView is null and setAdapter below throws.
        teamListView = v.findViewById(R.id.TeamDetailsListView);
        ImageView captionImage = v.findViewById(R.id.CaptionImage);
        TextView captionName = v.findViewById(R.id.CaptionName);
        TextView role = v.findViewById(R.id.Role);


        // BATSMEN'S
        playerList.add(new PlayerInfo(R.drawable.rr1_13,"Yashasvi Jaiswal","Batsmen","Null","India","Left hand Bat","Legbreak","December 28, 2001","2020","-"));
        // Each PlayerInfo takes an image resource and nine positional strings. The strings are
        // stored verbatim, so their spacing and punctuation go straight into the object.
        playerList.add(new PlayerInfo(R.drawable.rr1_11,"Devdutt Padikkal","Batsmen","Null","India","Left hand Bat","Right arm Offbreak","July 07, 2000","2020","-"));
        playerList.add(new PlayerInfo(R.drawable.rr1_6,"Shimron Hetmyer","Batsmen","Null","West Indies","Left hand Bat","-","December 26, 1996","2019","-"));
        // The bowling-style slot is a single string, even though it contains a comma.
        playerList.add(new PlayerInfo(R.drawable.rr,"Joe Root","Batsmen","Null","England","Right hand Bat","Right arm Offbreak, Legbreak","December 30, 1990","-","₹1,00,00,000"));
        // ALL ROUNDER'S
        playerList.add(new PlayerInfo(R.drawable.rr1_9,"Riyan Parag","All Rounder","Null","India","Right hand Bat","Legbreak","November 10, 2001","2019","-"));
        // Entries without a numbered rr1_ image fall back to the shared R.drawable.rr resource.
        playerList.add(new PlayerInfo(R.drawable.rr1_1,"Ravichandran Ashwin","All Rounder","Null","India","Right hand Bat","Right arm Medium","September 17, 1986","-","₹5,75,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rr,"Jason Holder","All Rounder","Null","West Indies","Right hand Bat","Right arm Medium Fast","November 05, 1991","-","-"));
        playerList.add(new PlayerInfo(R.drawable.rr,"Akash Vashist","All Rounder","Null","India","Left hand Bat","Slow Left arm Orthodox","December 17, 1994","-","₹20,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rr,"Abdul Basith","All Rounder","Null","India","Right hand Bat","Right arm Offbreak","October 09, 1998","-","₹20,00,000"));
        // WICKET KEEPER
        playerList.add(new PlayerInfo(R.drawable.rr1_3,"Sanju Samson","WK","Captain |","India","Right hand Bat","-","November 11, 1994","2013","-"));
        playerList.add(new PlayerInfo(R.drawable.rr1_4,"Jos Buttler","WK","Null","England","Right hand Bat","-","September 08, 1990","2016","-"));
        playerList.add(new PlayerInfo(R.drawable.rr,"Dhruv Jurel","WK","Null","India","Right hand Bat","-","January 21, 2001","-","-"));
        playerList.add(new PlayerInfo(R.drawable.rr,"Donanon Ferreira","WK","Null","South Africa","Right hand Bat","-","July 21, 1998","-","₹50,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rr,"Kunal Singh Rathore","WK","Null","India","Left hand Bat","-","October 09, 2002","-","₹20,00,000"));
        // BOWLER'S
        playerList.add(new PlayerInfo(R.drawable.rr,"Kuldip Yadav","Bowler","Null","India","Left hand Bat","Left arm Medium ","15 October 1996","2021","-"));
        playerList.add(new PlayerInfo(R.drawable.rr1_8,"Navdeep Saini","Bowler","Null","India","Right hand Bat","Right arm Fast","November 23, 1992","2019","-"));
        playerList.add(new PlayerInfo(R.drawable.rr,"Kuldeep Sen","Bowler","Null","India","Right hand Bat","Right arm Fast","October 22, 1996","2022","-"));
        playerList.add(new PlayerInfo(R.drawable.rr,"Obed McCoy","Bowler","Null","West Indies","Left hand Bat","Left arm Fast medium","January 04, 1997","2022","-"));
        playerList.add(new PlayerInfo(R.drawable.rr,"KC Cariappa","Bowler","Null","India","Right hand Bat","Legbreak","April 13, 1994","2015","-"));
        playerList.add(new PlayerInfo(R.drawable.rr1_2,"Yuzvendra Chahal","Bowler","Null","India","Right hand Bat","Legbreak Googly","July 23, 1990","2013","-"));
        playerList.add(new PlayerInfo(R.drawable.rr1_10,"Prasidh Krishna","Bowler","Null","India","Right hand Bat","Right arm Fast Medium","February 19, 1996","2018","-"));
        playerList.add(new PlayerInfo(R.drawable.rr1_5,"Trent Boult","Bowler","Null","New Zealand","Right hand Bat","Left arm Fast Medium","July 22, 1989","2015","-"));
        // Unlike the earlier entries, these last three fill both the year slot and the rupee
        // amount.
        playerList.add(new PlayerInfo(R.drawable.rr,"Adam Zampa","Bowler","Null","Australia","Right hand Bat","Legbreak Googly","March 31, 1992","2016","₹1,50,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rr,"KM Asif","Bowler","Null","India","Right hand Bat","Right arm Medium","July 24, 1993","2018","₹30,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rr,"Murugan Ashwin","Bowler","Null","India","Right hand Bat","Legbreak Googly","September 08, 1990","2016","₹20,00,000"));


        // Row order in the list view follows the order in which entries were added above.
        PlayerAdapter adapter = new PlayerAdapter(v.getContext(),R.layout.team_details_design,playerList);
        teamListView.setAdapter(adapter);

        return v;
    }

    @Override
    public void onResume() {
        // The superclass call runs first, as the Fragment lifecycle requires.
        super.onResume();
        // The check runs on every resume, so the ad is re-requested each time this screen comes
        // back into view.
        if(AdManager.adEnabled==1) {
            // The arguments are a five-colour array, three fixed hex strings then AdManager's two
            // button colours, followed by "3" and one fixed index into each of four static ID
            // arrays. The view is looked up in the activity's layout, not in this fragment's.
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3",AdManager.admobNativeIds[2],AdManager.admob2NativeIds[2],AdManager.facebookNativeIds[1],AdManager.topOnIds[1]);
        }
    }
}
