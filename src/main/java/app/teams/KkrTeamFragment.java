/*
 * Builds a fixed squad list in code and shows it in a ListView, one team_details_design row per
 * PlayerInfo through PlayerAdapter. onCreateView inflates kkr_layout, fills players in a fixed
 * order grouped by category, then hands that same list to the adapter. Nothing is fetched from the
 * network, so changing the squad means editing the add calls. onResume separately requests a
 * native ad into a container in the activity's layout, and only when ads are enabled.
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
 * Shows a fixed squad list for one team in a ListView, with one team_details_design row per
 * player, inside kkr_layout.
 */
public class KkrTeamFragment extends Fragment {

    /**
     * Rebuilt on every onCreateView and shared with the adapter. It is public, so outside code
     * that reaches it sees the rows the list shows.
     */
    public ArrayList<PlayerInfo> players;
    /**
     * Found in this fragment's view, unlike native_container, which onResume looks up in the
     * activity.
     */
    public ListView teamListView;

    @Override
    public View onCreateView
            (LayoutInflater inflater,
             ViewGroup container,
             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate
                (R.layout.kkr_layout,
                        container,
                        false);

        // The list is created fresh on every onCreateView, so recreating the view rebuilds the
        // squad instead of adding to it.
        players = new ArrayList<>();
        // TeamDetailsListView is also the list id SrhTeamFragment uses in srh_layout.
        teamListView = rootView.findViewById(R.id.TeamDetailsListView);

        ImageView captionPic = rootView.findViewById(R.id.CaptionImage);

        TextView captionName = rootView.findViewById(R.id.CaptionName);
        TextView captionRole = rootView.findViewById(R.id.Role);

        // Entries are grouped by the second argument (Batsmen, All Rounder, WK, Bowler), and the
        // ListView shows them in this order. "Null" is literal text, not a null reference. "-"
        // fills fields that have no value.
        players.add(new PlayerInfo(R.drawable.kkr1_8,
                "Rinku Singh",
                "Batsmen",
                "Null",
                "India",
                "Left hand Bat",
                "Right arm Offbreak",
                "October 12, 1997",
                "2017",
                "-"));

        // The only entry whose role is not "Null". "Captain |" is stored with its trailing bar as
        // part of the text.
        players.add(new PlayerInfo(R.drawable.kkr1_5,
                "Shreyas Iyer",
                "Batsmen",
                "Captain |",
                "India",
                "Right hand Bat",
                "Right arm Offbreak, Legbreak Googly",
                "December 06, 1994",
                "2015",
                "-"));

        // Amounts are stored as ready-made display strings in Indian digit grouping, not as
        // numbers.
        players.add(new PlayerInfo(R.drawable.kkr,
                "Mandeep Singh",
                "Batsmen",
                "Null",
                "India",
                "Right hand Bat",
                "Right arm Medium",
                "December 18, 1991",
                "2010",
                "₹50,00,000"));

        // Entries with their own photo use a kkr1_N drawable; the rest, such as the one above,
        // share R.drawable.kkr.
        players.add(new PlayerInfo(R.drawable.kkr1_2,
                "Andre Russell",
                "All Rounder",
                "Null",
                "West Indies",
                "Right hand Bat",
                "Right arm Fast",
                "April 29, 1988",
                "2012",
                "-"));

        // Grouping comes only from the order of these calls and nothing sorts by category, so a
        // new all-rounder must be inserted inside this block to appear with the others.
        players.add(new PlayerInfo(R.drawable.kkr1_10,
                "Venkatesh Iyer",
                "All Rounder",
                "Null",
                "India",
                "Left hand Bat",
                "Right arm Medium",
                "December 25, 1994",
                "2021",
                "-"));

        players.add(new PlayerInfo(R.drawable.kkr1_3,
                "Sunil Narine",
                "All Rounder",
                "Null",
                "West Indies",
                "Left hand Bat",
                "Right arm Offbreak",
                "May 26, 1988",
                "2012",
                "-"));

        // Bowling styles are free text; the form "Slow Left arm Orthodox" repeats here and lower
        // down exactly as written.
        players.add(new PlayerInfo(R.drawable.kkr,
                "Anukul Roy",
                "All Rounder",
                "Null",
                "India",
                "Left hand Bat",
                "Slow Left arm Orthodox",
                "November 30, 1998",
                "2019",
                "-"));

        // Two bowling styles are joined with ", " in one string, as in the captain's entry, so the
        // field can hold any number of styles.
        players.add(new PlayerInfo(R.drawable.kkr1_6,
                "Nitish Rana",
                "All Rounder",
                "Null",
                "India",
                "Left hand Bat",
                "Right arm Medium, Right arm Offbreak",
                "December 27, 1993",
                "2016",
                "-"));

        // Example of the price format: "₹1,50,00,000" is 15,000,000 rupees, grouped as the last
        // three digits and then pairs.
        players.add(new PlayerInfo(R.drawable.kkr,
                "Shakib Al Hasan",
                "All Rounder",
                "Null",
                "Bangladesh",
                "Left hand Bat",
                "Slow Left arm Orthodox",
                "March 24, 1987",
                "2011",
                "₹1,50,00,000"));

        // Prices are set only for some players; the others carry "-".
        players.add(new PlayerInfo(R.drawable.kkr,
                "Vaibhav Arora",
                "All Rounder",
                "Null",
                "India",
                "Right hand Bat",
                "Right arm Fast Medium",
                "December 14, 1997",
                "2022",
                "₹60,00,000"));

        // Nation text is shown as written; nothing checks it against a list of countries.
        players.add(new PlayerInfo(R.drawable.kkr,
                "David Wiese",
                "All Rounder",
                "Null",
                "Nambia",
                "Right hand Bat",
                "Right arm Medium Fast",
                "May 18, 1985",
                "2015",
                "₹1,00,00,000"));

        // Debut is "-" while price is set, because each field marks its own missing value
        // independently.
        players.add(new PlayerInfo(R.drawable.kkr,
                "Litton Das",
                "WK",
                "Null",
                "Bangladesh",
                "Right hand Bat",
                "Right arm Offbreak",
                "October 13, 1994",
                "-",
                "₹50,00,000"));

        // Bowling can also be "-", for an entry with no bowling style recorded.
        players.add(new PlayerInfo(R.drawable.kkr,
                "N Jagadeesan",
                "WK",
                "Null",
                "India",
                "Right hand Bat",
                "-",
                "December 24, 1995",
                "2020",
                "₹90,00,000"));

        // Bowling, debut and price are all "-" here; the constructor stores each as given.
        players.add(new PlayerInfo(R.drawable.kkr,
                "Rahmanullah Gurbaz",
                "WK",
                "Null",
                "Afghanistan",
                "Right hand Bat",
                "-",
                "November 28, 2001",
                "-",
                "-"));

        // The Bowler block starts here and runs to the end of the list, so it is the last group
        // shown.
        players.add(new PlayerInfo(R.drawable.kkr1_9,
                "Varun Chakarvarthy",
                "Bowler",
                "Null",
                "India",
                "Right hand Bat",
                "Legbreak Googly",
                "August 29, 1991",
                "2019",
                "-"));

        players.add(new PlayerInfo(R.drawable.kkr1_4,
                "Tim Southee",
                "Bowler",
                "Null",
                "New Zealand",
                "Right hand Bat",
                "Right arm Medium Fast",
                "December 11, 1988",
                "2011",
                "-"));

        // Debut years are text, like every other field, so "2010" is shown and never compared as a
        // number.
        players.add(new PlayerInfo(R.drawable.kkr1_1,
                "Umesh Yadav",
                "Bowler",
                "Null",
                "India",
                "Right hand Bat",
                "Right arm Fast",
                "October 25, 1987",
                "2010",
                "-"));

        // Several entries share the same texts, such as "Right arm Medium", but each call still
        // builds its own PlayerInfo.
        players.add(new PlayerInfo(R.drawable.kkr,
                "Shardul Thakur",
                "Bowler",
                "Null",
                "India",
                "Right hand Bat",
                "Right arm Medium",
                "October 16, 1991",
                "2015",
                "-"));


        players.add(new PlayerInfo(R.drawable.kkr,
                "Lokie Ferguson",
                "Bowler",
                "Null",
                "New Zealand",
                "Right hand Bat",
                "Right arm Fast",
                "June 13, 1991",
                "2017",
                "-"));


        // Dates of birth are display text in "Month DD, YYYY" form throughout this list.
        players.add(new PlayerInfo(R.drawable.kkr,
                "Suyash Sharma",
                "Bowler",
                "Null",
                "India",
                "Right hand Bat",
                "Legbreak",
                "May 15, 2003",
                "-",
                "₹20,00,000"));


        // Left-handed batters are marked only by the batting text "Left hand Bat"; there is no
        // separate flag.
        players.add(new PlayerInfo(R.drawable.kkr,
                "Kulwant Khejroliya",
                "Bowler",
                "Null",
                "India",
                "Left hand Bat",
                "Left arm Medium fast",
                "March 13, 1992",
                "2018",
                "₹20,00,000"));

        // Last entry, giving 22 players in all: 3 Batsmen, 8 All Rounders, 3 WK and 8 Bowlers.
        players.add(new PlayerInfo(R.drawable.kkr,
                "Harshit Rana",
                "Bowler",
                "Null",
                "India",
                "Right hand Bat",
                "Right arm Medium Fast",
                "December 22, 2001",
                "2022",
                "-"));

        // The adapter gets this same list, so the list must be complete before setAdapter. Rows
        // appear in list order.
        PlayerAdapter adapter = new PlayerAdapter(rootView.getContext(),
                R.layout.team_details_design, players);

        teamListView.setAdapter(adapter);

        return rootView;
    }

    /**
     * The ad request runs every time onResume is called, but only when AdManager.adEnabled is exactly 1.
     */
    @Override
    public void onResume() {
        // super.onResume() is required; Fragment throws SuperNotCalledException if a subclass
        // skips it.
        super.onResume();

        // The flag is read on every resume, so a change to adEnabled takes effect on the next
        // resume; an ad already shown is not removed here.
        if (AdManager.adEnabled == 1) {

            // The container is looked up by id when the call runs, so the layout holding
            // R.id.native_container must be in place by then. The colours and id indexes are the
            // same as the ad rows in IplWinnersFragment. Change both if the two screens should
            // keep matching.
            AdManager.getInstance(getActivity()).showNativeAd(
                    getActivity().findViewById(R.id.native_container),
                    new String[]{ "#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor},
                    "3",
                    AdManager.admobNativeIds[2],
                    AdManager.admob2NativeIds[2],
                    AdManager.facebookNativeIds[1],
                    AdManager.topOnIds[1]);
        }


    }
}
