/*
 * Builds a fixed roster screen for one team. onCreateView inflates rcb_layout, fills a new list
 * with hard-coded PlayerInfo entries grouped by the section comments, and hands that list to a
 * PlayerAdapter bound to the layout's ListView. onResume then asks the shared AdManager singleton
 * to show a native ad in the host activity's container whenever ads are switched on. Nothing is
 * fetched at runtime, so changing the roster means editing the entries below.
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

public class RcbTeamFragment extends Fragment {
    /**
     * Reassigned on every onCreateView call; it holds the entries the adapter was built from.
     */
    public ArrayList<PlayerInfo> playerList;
    public ListView teamListView;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // passing true would try to add it to the container twice.
        View v = inflater.inflate(R.layout.rcb_layout,container,false);
        // A fresh list on each call means a recreated view starts from an empty roster instead of
        // appending a second copy of every entry.
        playerList = new ArrayList<>();

        // findViewById returns null if rcb_layout has no view with this id, and the setAdapter
        // call below would then throw a NullPointerException.
        teamListView = v.findViewById(R.id.TeamDetailsListView);
        ImageView captionImage = v.findViewById(R.id.CaptionImage);
        TextView captionName = v.findViewById(R.id.CaptionName);
        TextView role = v.findViewById(R.id.Role);

        // BATSMEN'S
        playerList.add(new PlayerInfo(R.drawable.rcb1_4,"Virat Kohli","Batsmen","Null","India","Right hand Bat","Right arm Medium","November 05, 1988","2008","-"));
        // Each PlayerInfo takes an image resource followed by nine strings in fixed positions, so
        // the argument order must match the constructor; "-" fills any slot without a value.
        playerList.add(new PlayerInfo(R.drawable.rcb,"Suyash Prabhudessai","Batsmen","Null","India","Right hand Bat","Right arm Medium","December 06, 1997","2022","-"));
        // The fourth string is the literal text "Null" in every entry of this list except this
        // one, which holds "Captain |".
        playerList.add(new PlayerInfo(R.drawable.rcb1_1,"Faf du Plessis","Batsmen","Captain |","South Africa","Right hand Bat","Legbreak","July 13, 1984","2012","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_14,"Rajat Patidar","Batsmen","Null","India","Right hand Bat","Right arm Offbreak","June 01, 1993","2021","-"));
        // ALL ROUNDERS
        playerList.add(new PlayerInfo(R.drawable.rcb1_5,"Glenn Maxwell","All Rounder","Null","Australia","Right hand Bat","Right arm Offbreak","October 14, 1988","2012","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_9,"David Willey","All Rounder","Null","England","Left hand Bat","Left arm fast Medium","February 28, 1990,","2018","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb,"Mahipal Lomror","All Rounder","Null","India","Left hand Bat","Slow Left arm Orthodox","November 16, 1999","2018","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_17,"Shahbaz Ahmed","All Rounder","Null","India","Left hand Bat","Slow Left arm Orthodox","December 11, 1994","2020","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_12,"Wanindu Hasaranga","All Rounder","Null","Sri Lanka","Right hand Bat","Legbreak","July 29, 1997","2021","-"));
        // From here, some entries use the shared R.drawable.rcb image instead of a numbered rcb1_
        // resource. In this list, an entry whose year slot is "-" has a rupee amount in the last
        // slot, and the others have "-" there.
        playerList.add(new PlayerInfo(R.drawable.rcb,"Manoj Bhandage","All Rounder","Null","India","Left hand Bat","Right arm Medium Fast","October 05, 1998","-","₹20,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rcb,"Will Jacks","All Rounder","Null","England","Right hand Bat","Right arm Offbreak","November 21, 1998","-","₹3,20,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rcb,"Sonu Yadav","All Rounder","Null","India","Right hand Bat","Right arm Medium Fast","November 11, 1999","-","₹20,00,000"));
        // WICKET KEEPER
        playerList.add(new PlayerInfo(R.drawable.rcb,"Finn Allen","WK","Null","New Zealand","Right hand Bat","-","April 22, 1999","-","-"));
        // Two of the three wicket-keeper entries pass "-" as the bowling style.
        playerList.add(new PlayerInfo(R.drawable.rcb,"Anuj Rawat","WK","Null","India","Left hand Bat","-","October 17, 1999","2021","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_2,"Dinesh Karthik","WK","Null","India","Right hand Bat","Right arm Offbreak","June 01, 1985","2008","-"));

        // BOWLER'S
        playerList.add(new PlayerInfo(R.drawable.rcb1_13,"Mohammaed Siraj","Bowler","Null","India","Right hand Bat","Right arm Fast","March 13, 1994","2017","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_8,"Karn Sharma","Bowler","Null","India","Left hand Bat","Legbreak Googly","October 23, 1987","2013","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_7,"Siddharth Kaul","Bowler","Null","India","Right hand Bat","Right arm Medium","May 19, 1990","2013","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_6,"Josh Hazlewood","Bowler","Null","Australia","Left hand Bat","Right arm Fast Medium","January 08, 1991","2012","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_3,"Harshal Patel","Bowler","Null","India","Right hand Bat","Right arm Medium","November 23, 1990","2012","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb1_18,"Akash Deep","Bowler","Null","India","Right hand Bat","Right arm Fast Medium","December 15, 1996","2022","-"));
        playerList.add(new PlayerInfo(R.drawable.rcb,"Reece Topley","Bowler","Null","England","Right hand Bat","Left arm Fast Medium","February 21, 1994","-","₹1,90,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rcb,"Rajan Kumar","Bowler","Null","India","Left hand Bat","Left arm Medium Fast","July 08, 1996","-","₹70,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rcb,"Avinash Singh","Bowler","Null","India","Right hand Bat","Right arm Fast","January 04, 1998","-","₹60,00,000"));
        playerList.add(new PlayerInfo(R.drawable.rcb,"Himanshu Sharma","Bowler","Null","India","Right hand Bat","Legbreak","June 06, 1998","-","₹20,00,000"));


        // The adapter gets the team_details_design row layout and this list, so row order follows
        // the order of the add calls above.
        PlayerAdapter adapter = new PlayerAdapter(v.getContext(),R.layout.team_details_design,playerList);
        teamListView.setAdapter(adapter);

        return v;


    }

    @Override
    public void onResume() {
        // The superclass call comes first, as the Fragment lifecycle requires before any work
        // here.
        super.onResume();
        // The ad is requested on every resume, not just once, and only when the static flag equals
        // exactly 1.
        if(AdManager.adEnabled==1) {
            // The container is looked up in the activity's view tree, not in this fragment's view,
            // so the activity layout must contain native_container. The ID arrays must have at
            // least three entries, and the others at least two, or indexing throws
            // ArrayIndexOutOfBoundsException.
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3",AdManager.admobNativeIds[2],AdManager.admob2NativeIds[2],AdManager.facebookNativeIds[1],AdManager.topOnIds[1]);
        }
    }
}
